/*
 * Screen for choosing a chat bubble style, optionally for one conversation given by the
 * conversation_id extra. initView styles the toolbar and background, loads the bubble state
 * through the view model, and may show an ad to non-VIP users. createObserver sends saveEvent and
 * styleEvent results to SaveResultHandler and BubblePagerSetup. A back press first pops a shown
 * fragment, then asks for confirmation while hasChanges reports an edit.
 */
package com.soltetix.customize.business.bubble

import adconfig.AdConfig
import ads.AdsManager
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import app.customize.ChatStyleCache
import app.customize.ThemeHolder
import app.listeners.ClickDispatcher
import app.resources.StringIds
import app.resources.StyleIds
import com.calvofen.sms.messenger.messages.block.FunctionObserver
import com.calvofen.sms.messenger.messages.utils.AppUtils
import com.soltetix.architecture.base.ContextUtils
import com.soltetix.architecture.base.activity.BaseVmVbActivity
import com.soltetix.architecture.ext.launch
import com.soltetix.architecture.util.ClickUtils
import com.soltetix.architecture.util.ToastUtils
import com.soltetix.customize.business.avatar.AfterAdCallback
import com.soltetix.customize.databinding.ActivityBubbleBinding
import com.soltetix.customize.iap.VipManager

class BubbleActivity : BaseVmVbActivity<BubbleViewModel, ActivityBubbleBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Null when the screen opens without a conversation_id extra; it selects a
     * conversation-specific wallpaper and is passed to LoadBubbleStateTask.
     */
    var conversationId: String? = null

    /**
     * When true, onBackPressed pops the back stack and clears the flag instead of leaving the
     * screen.
     */
    var fragmentShowing = false

    /**
     * When true, showInterstitialThen runs its action at once without showing an ad.
     */
    var adShown = false
    var hasUnlock = false
    var styleFragment: StyleBubbleFragment? = null
    var colorFragment: ColorBubbleFragment? = null

    override fun createObserver() {
        val vm = mViewModel
        // Both observers use this activity as their lifecycle owner, so they stop receiving events
        // once it is destroyed.
        vm.saveEvent.observe(this, FunctionObserver(SaveResultHandler(this), 5))
        vm.styleEvent.observe(this, FunctionObserver(BubblePagerSetup(this), 5))
    }

    override fun onBackPressed() {
        if (fragmentShowing) {
            fragmentShowing = false
            supportFragmentManager.popBackStack()
            return
        }

        // Unsaved edits open a confirm dialog; the cancel listener is built with 0 and the OK
        // listener with 1.
        if (mViewModel.hasChanges()) {
            AlertDialog.Builder(this, StyleIds.RoundAlertDialog)
                .setTitle(StringIds.bubble_save_confirm_title)
                .setMessage(StringIds.bubble_save_confirm_content)
                .setNegativeButton(
                    StringIds.common_text_cancel,
                    BubbleDialogClickListener(this, 0)
                )
                .setPositiveButton(
                    StringIds.common_text_ok,
                    BubbleDialogClickListener(this, 1)
                )
                .create()
                .show()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Closes the dialog, then runs the default back action, which bypasses this class's fragment
     * and unsaved-change checks.
     */
    fun dismissAndExit(dialog: DialogInterface) {
        dialog.dismiss()
        super.onBackPressed()
    }

    // Shows an interstitial before running the action when ads apply; needs a working network
    fun showInterstitialThen(action: () -> Unit) {
        val permanentPlan = VipManager.permanentPlan
        // The ad is skipped for VIP users, when ads are disabled, or once adShown is set; in those
        // cases the action runs at the end.
        if (!VipManager.isVip() && AdConfig.enabled && !adShown) {
            val app = ContextUtils.getApp()
            val connectivityManager: ConnectivityManager? =
                app.getSystemService("connectivity") as ConnectivityManager?
            val networkInfo = connectivityManager?.getActiveNetworkInfo()
            // With an available, connected network, the action goes to AfterAdCallback when an
            // interstitial is ready; otherwise it runs at once.
            if (networkInfo != null && networkInfo!!.isAvailable() && networkInfo!!.isConnected()) {
                if (AdsManager.getInstance()
                        .isReady("ca-app-pub-0000000000000000/0000000000")
                ) {
                    AdsManager.getInstance().showInterstitial(
                        this,
                        AfterAdCallback(1, action)
                    )
                } else {
                    action.invoke()
                }
                return
            }
            // With no network the action is not run at all, and only a toast is shown.
            ToastUtils.showShortToast(
                ContextUtils.getApp(),
                StringIds.network_error_and_check
            )
            return
        }
        action.invoke()
    }

    override fun initView(savedInstanceState: Bundle?) {
        AppUtils.clearActionBarBackground(this)
        AppUtils.setStatusBarColor2(this, 0, ThemeHolder.lightStatusBar)

        conversationId = intent.getStringExtra("conversation_id")

        val toolbar = mViewBind.toolbar
        setupToolbar(toolbar)
        toolbar.setTitleTextColor(ThemeHolder.listToolbarColor)
        setIndicatorButtonColor(toolbar, ThemeHolder.listToolbarColor)

        val medium = ThemeHolder.mediumTypeface
        // Finds the toolbar's title TextView by matching its text, so only that child gets the
        // medium typeface.
        for (i in 0 until toolbar.childCount) {
            val child = toolbar.getChildAt(i)
            if (child is TextView && child.text == toolbar.title) {
                child.typeface = medium
                break
            }
        }

        mViewBind.saveBtn.setTextColor(ThemeHolder.listToolbarColor)

        // A conversation with its own wallpaper style uses that wallpaper; otherwise the theme
        // wallpaper applies.
        if (ChatStyleCache.hasWallpaperStyle(conversationId)) {
            mViewBind.container.background = ChatStyleCache.getWallpaperStyle(this, conversationId!!).chatWallpaperDrawable
        } else {
            mViewBind.container.background = ThemeHolder.wallpaper
        }

        val vm = mViewModel
        // Loads the bubble state for conversationId and publishes it on success; any failure is
        // ignored.
        vm.launch(
            LoadBubbleStateTask(vm, conversationId),
            PublishBubbleStateHandler(vm),
            IgnoreThrowableAction
        )

        if (!VipManager.isVip() && AdConfig.enabled) {
            // When a refresh is due and an interstitial is allowed, showAd runs and
            // lastRefreshMillis is set to now; otherwise the else-branch call runs.
            if (AdConfig.isRefreshDue() && AdConfig.canShowInterstitial()) {
                AdsManager.getInstance().showAd(
                    applicationContext,
                    "ca-app-pub-0000000000000000/0000000000"
                )
                AdConfig.lastRefreshMillis = System.currentTimeMillis()
            } else {
                com.google.tool.e.a(this, "requestInterSettingBlock", null)
            }
        }
    }

    override fun initListener() {
        mViewBind.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Debouncing drops rapid repeat taps on the save button before ClickDispatcher handles
        // them.
        ClickUtils.applySingleDebouncing(
            mViewBind.saveBtn,
            ClickDispatcher(this, 25)
        )
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden button takes no layout space.
     */
    fun updateSaveButton() {
        if (mViewModel.hasChanges()) {
            mViewBind.saveBtn.visibility = View.VISIBLE
        } else {
            mViewBind.saveBtn.visibility = View.GONE
        }
    }
}
