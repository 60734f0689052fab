/*
 * Lets the user choose a starting theme from a swipeable pager of previews while the full-screen
 * background cross-fades to each page's wallpaper. initView sets up the pager and asks the view
 * model for the theme list; createObserver builds the adapter when the list arrives. Apply, skip,
 * a page tap and back all end at the conversation list; apply and back also hand the shown theme
 * to the view model. The fade uses two stacked image views: imageBgShadowIv fades in the new
 * wallpaper, then WallpaperAnimatorListener copies it into imageBgIv.
 */
package com.calvofen.sms.messenger.messages.setup

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.android.messaging.R
import com.android.messaging.databinding.ActivitySetupThemeBinding
import com.android.messaging.ui.UIIntents
import com.bumptech.glide.Glide
import com.calvofen.sms.messenger.messages.block.FunctionObserver
import com.calvofen.sms.messenger.messages.utils.setStatusBarColor2
import com.soltetix.architecture.anim.elastic.ElasticAnimation
import com.soltetix.architecture.base.activity.BaseVmVbActivity
import com.soltetix.architecture.util.BitmapUtils
import com.soltetix.architecture.util.DisplayUtils
import com.soltetix.architecture.util.HandlerUtils
import com.soltetix.architecture.util.ScreenUtils
import com.soltetix.architecture.util.ToastUtils
import com.soltetix.architecture.util.onClick
import com.soltetix.customize.view.ThemePagerTransformer

class ThemeSetupActivity :
    BaseVmVbActivity<ThemeSetupViewModel, ActivitySetupThemeBinding>() {

    /**
     * Stays null until the first theme list arrives in createObserver.
     */
    private var pagerAdapter: ThemeSetupPagerAdapter? = null
    override fun createObserver() {
        // Each emission builds a new adapter. The list must not be empty, because first() supplies
        // the starting background and button colour.
        mViewModel.themesLiveData.observe(this, FunctionObserver { themes ->
            pagerAdapter =
                ThemeSetupPagerAdapter(this, themes).apply {
                    // A page tap leaves without applying any theme.
                    setOnPageClickListener(SetupCallback {
                        launchConversationListAndFinish()
                    })
                }
            mViewBind.viewPager.adapter = pagerAdapter

            // The first theme's wallpaper goes into the bottom image view, the one the fade
            // listener later updates.
            Glide.with(this@ThemeSetupActivity)
                .load(BitmapUtils.getBitmapFromAsset(this@ThemeSetupActivity, themes.first().wallpaper))
                .dontAnimate()
                .into(mViewBind.imageBgIv)
            mViewBind.applyBtn.setTextColor(themes.first().stuffColors.sendBgColor)
        })
        // A successful save opens the conversation list; a failure shows a retry toast and keeps
        // the screen.
        mViewModel.saveResultLiveData.observe(this, FunctionObserver { result ->
            if (result.success) {
                launchConversationListAndFinish()
            } else
                ToastUtils.showShortToast(this, getString(R.string.please_try_again))
        })
    }


    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarColor2(0, false)
        val shadowLp = mViewBind.applyBtn.layoutParams as ViewGroup.MarginLayoutParams
        // Keeps the apply button above the navigation bar by making its bottom margin equal to
        // that bar's height.
        shadowLp.bottomMargin = ScreenUtils.getNavigationBarHeight(this)
        mViewBind.viewPager.setPageTransformer(false, ThemePagerTransformer())
        // Leaves a 16dp gap between pages, which the page transformer shows as neighbouring
        // previews.
        mViewBind.viewPager.pageMargin = DisplayUtils.dp2px(16f)
        mViewBind.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                pagerAdapter!!.apply {
                    val item = this.themes[mViewBind.viewPager.currentItem]
                    mViewBind.applyBtn.setTextColor(item.stuffColors.sendBgColor)
                    // The top view is made fully transparent and shows its previous image as a
                    // placeholder while the new wallpaper loads. It then fades to fully opaque
                    // over 350 ms, and mode 0 of the listener copies the wallpaper into imageBgIv
                    // when the fade ends or is cancelled.
                    mViewBind.imageBgShadowIv.alpha = 0f
                    Glide.with(this@ThemeSetupActivity)
                        .load(BitmapUtils.getBitmapFromAsset(this@ThemeSetupActivity, item.wallpaper))
                        .placeholder(mViewBind.imageBgShadowIv.drawable)
                        .dontAnimate()
                        .into(mViewBind.imageBgShadowIv)
                    ObjectAnimator.ofFloat(mViewBind.imageBgShadowIv, View.ALPHA, 0f, 1f).apply {
                        duration = 350L
                        addListener(
                            WallpaperAnimatorListener(
                                this@ThemeSetupActivity,
                                item,
                                0
                            )
                        )
                    }.start()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        mViewBind.applyBtn.onClick {
            // Shrinks the button to 90% over 250 ms; the equal 250 ms delay lets that animation
            // play before the screen closes.
            ElasticAnimation(mViewBind.applyBtn).setScaleX(0.9f).setScaleY(0.9f).setDuration(250)
                .doAction()
            HandlerUtils.postDelayed({
                pagerAdapter?.apply {
                    // applyTheme starts the save, and the conversation list is opened at once
                    // without waiting for saveResultLiveData.
                    mViewModel.applyTheme(this.themes[mViewBind.viewPager.currentItem], this@ThemeSetupActivity)
                }
                launchConversationListAndFinish()
            }, 250L)
        }
        mViewBind.skipBtn.onClick {
            launchConversationListAndFinish()
        }
        mViewModel.themeList()
    }

    private fun launchConversationListAndFinish() {
        UIIntents.get().launchConversationListActivity(this@ThemeSetupActivity)
        finish()
        // Passing 0 for both animations removes the activity transition.
        overridePendingTransition(0, 0)
    }

    override fun onBackPressed() {
        // Back applies the theme currently on screen, just as the apply button does.
        pagerAdapter?.apply {
            mViewModel.applyTheme(this.themes[mViewBind.viewPager.currentItem], this@ThemeSetupActivity)
        }
        launchConversationListAndFinish()
        super.onBackPressed()
    }
}
