/*
 * Runs the font customization screen, with a live chat and list preview above a bottom sheet that
 * holds two tabs: style and size. initView builds the preview, sheet and pager and starts the view
 * model's load. Observers on the view model's three LiveData values then update the preview and
 * the save button. hasChanges dereferences the view model's fontEntity, so updateSaveButton and
 * onBackPressed need it loaded first. Back collapses an expanded sheet before anything else. With
 * unsaved changes, back asks for confirmation, and the OK choice runs through showAdThen.
 */
package com.soltetix.customize.business.font

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.customize.ThemeHolder
import app.listeners.CallbackDispatcher
import app.core.MultiTypeHandler
import adconfig.AdConfig
import ads.AdsManager
import com.calvofen.sms.messenger.messages.block.FunctionObserver
import com.calvofen.sms.messenger.messages.numberlocation.MultiTypeHolder
import com.calvofen.sms.messenger.messages.utils.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayoutMediator
import com.soltetix.architecture.base.ContextUtils
import com.soltetix.architecture.base.activity.BaseVmVbActivity
import com.soltetix.architecture.ext.launch
import com.soltetix.architecture.ext.view.clickNoRepeat
import com.soltetix.architecture.util.ResourceUtils
import com.soltetix.architecture.util.ScreenUtils
import com.soltetix.architecture.util.ToastUtils
import com.soltetix.customize.R
import com.soltetix.customize.business.avatar.AfterAdCallback
import com.soltetix.customize.business.font.size.FontSizeFragment
import com.soltetix.customize.business.font.style.FontStyleFragment
import com.soltetix.customize.databinding.ActivityFontBinding
import com.soltetix.customize.iap.VipManager

class FontActivity : BaseVmVbActivity<FontViewModel, ActivityFontBinding>() {

    companion object {
        const val INITIAL_PAGE = 0
        /**
         * Walks the view tree and flips nested scrolling on each RecyclerView it meets, without
         * descending into it. Views that are not ViewGroups are ignored. BottomSheetBehavior
         * follows one nested-scrolling child, so only the visible page's lists should keep it
         * enabled.
         */
        private fun setNestedScrollEnabled(v: View?, enable: Boolean) {
            if (v !is ViewGroup) return
            if (v is RecyclerView) v.isNestedScrollingEnabled = enable
            else v.children.forEach { setNestedScrollEnabled(it, enable) }
        }
    }

    /**
     * Set in initView; onBackPressed reads it, so a back press before initView would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var behavior: BottomSheetBehavior<View>

    /**
     * When true, showAdThen skips both the network check and the ad and runs the action at once.
     */
    var isAdShown = false

    /**
     * Registered as a property initializer, which meets the rule that result launchers be
     * registered before the activity reaches STARTED.
     */
    val pickFontLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CallbackDispatcher(this, 28)::onActivityResult
    )

    /**
     * Asks for any MIME type, openable documents only, one file at a time, with read and
     * persistable grant flags.
     */
    val pickFontIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
        type = "*/*"
        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
        addCategory(Intent.CATEGORY_OPENABLE)
        putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
    }

    /**
     * Kept so TypefaceObserver can reset the style list's selection; null until initView assigns
     * it.
     */
    var styleFragment: FontStyleFragment? = null
    var sizeFragment: FontSizeFragment? = null

    fun updateSaveButton() {
        if (mViewModel.hasChanges()) {
            mViewBind.saveBtn.visibility = View.VISIBLE
        } else {
            mViewBind.saveBtn.visibility = View.GONE
        }
    }

    fun applyFontSize(fontSize: String) {
        // Maps the stored size key to a text size in sp, for example "large" gives 18. Unknown
        // keys fall back to the normal 16.
        val size = when (fontSize) {
            "normal" -> 16
            "large" -> 18
            "small" -> 14
            "extra_large" -> 20
            else -> 16
        }
        val previewBinding = mViewBind.wallpaperPagerPreview.binding
        val chatBinding = previewBinding.chatPreview.binding
        chatBinding.incomingMessageText.textSize = size.toFloat()
        chatBinding.outgoingMessageText.textSize = size.toFloat()
        val smsAdapter = previewBinding.listPreview.smsAdapter
        smsAdapter.textSize = size
        // Needed so rows already bound are redrawn with the new size.
        smsAdapter.notifyDataSetChanged()
    }

    override fun createObserver() {
        mViewModel.entityLiveData.observe(this, FunctionObserver(FontEntityObserver(this), 8))
        mViewModel.saveResultLiveData.observe(this, FunctionObserver(SaveResultObserver(this), 8))
        mViewModel.typefaceLiveData.observe(this, FunctionObserver(TypefaceObserver(this), 8))
    }

    override fun initListener() {
        super.initListener()
        mViewBind.saveBtn.clickNoRepeat(action = FontSheetClickAction(this))
    }

    /**
     * The toolbar title loop relies on setupToolbar having set the title first. fontPanel's layout
     * params must be sized before BottomSheetBehavior.from reads the panel.
     */
    override fun initView(savedInstanceState: Bundle?) {
        AppUtils.clearActionBarBackground(this)
        AppUtils.setStatusBarColor2(this, Color.TRANSPARENT, ThemeHolder.lightStatusBar)

        val toolbar = mViewBind.toolbar
        setupToolbar(toolbar)

        mViewBind.toolbar.setTitleTextColor(ThemeHolder.listToolbarColor)
        setIndicatorButtonColor(toolbar, ThemeHolder.listToolbarColor)

        val medium = ThemeHolder.mediumTypeface
        // Toolbar has no getter for its title view, so the child whose text equals the title gets
        // the medium typeface. If no child matches, nothing changes.
        for (child in toolbar.children) {
            if (child is TextView && child.text == toolbar.title) {
                child.typeface = medium
                break
            }
        }
        mViewBind.saveBtn.setTextColor(ThemeHolder.listToolbarColor)

        mViewBind.rootLayout.background = ThemeHolder.wallpaper

        mViewBind.wallpaperPagerPreview.apply {
            setupViewPager()
            binding.chatPreview.setIncomingText(getString(R.string.font_incoming_text))
            binding.chatPreview.setOutgoingText(getString(R.string.font_outgoing_text))
            binding.listPreview.setupList()
        }

        mViewBind.fontPanel.apply {
            // The panel takes 62% of the screen height and peeks at 90% of the screen width. On a
            // 1080 × 2400 screen that is 1488 px tall with a 972 px peek.
            layoutParams = layoutParams.apply {
                height = (ScreenUtils.getScreenHeight(this@FontActivity) * 0.62).toInt()
            }
            behavior = BottomSheetBehavior.from<View>(this).apply {
                isHideable = true
                peekHeight = (ScreenUtils.getScreenWidth(this@FontActivity) * 0.9).toInt()
                state = BottomSheetBehavior.STATE_COLLAPSED
                addBottomSheetCallback(FontSheetCallback(this@FontActivity))
            }
        }
        mViewBind.arrowDownIv.setOnClickListener(
            FontSheetClickListener(mViewBind.arrowDownIv, this, 0)
        )
        ResourceUtils.tint(mViewBind.arrowBottomIv, ThemeHolder.listToolbarColor)
        mViewBind.arrowBottomIv.setOnClickListener(
            FontSheetClickListener(mViewBind.arrowBottomIv, this, 1)
        )

        // The fragment instances are built here, stored in fields and handed to the adapter, so
        // the activity and the pager share the same objects.
        val styleFragment = FontStyleFragment().apply {
            setOnFontClickListener(MultiTypeHandler(this@FontActivity, 29))
        }

        val sizeFragment = FontSizeFragment()

        this.styleFragment = styleFragment
        this.sizeFragment = sizeFragment

        val sizeTitles = resources.getStringArray(R.array.font_size_values)
        sizeFragment.setOnFontSizeListener(MultiTypeHolder(11, sizeTitles, false, this))

        val titles = listOf(
            getString(R.string.common_text_style),
            getString(R.string.text_size)
        )
        val adapter = TabFragmentAdapter(this, styleFragment, sizeFragment, titles)

        val vp = mViewBind.fontViewPager
        (vp.children.firstOrNull { it is RecyclerView } as? RecyclerView)?.apply {
            isNestedScrollingEnabled = false
            overScrollMode = View.OVER_SCROLL_NEVER
        }
        vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position >= 0) {
                    // Pages 0 through position are visited. Earlier pages get nested scrolling off
                    // and the selected one on. Pages not currently attached return null and are
                    // skipped.
                    for (i in 0..position) {
                        val v = (vp.getChildAt(0) as RecyclerView).layoutManager?.findViewByPosition(i)
                        v?.let { setNestedScrollEnabled(it, i == position) }
                        if (i == position) break
                    }
                }
                // Relayout lets the sheet behavior pick up the newly enabled scrolling child.
                mViewBind.fontPanel.requestLayout()
            }
        })

        // With two pages, a limit of 1 keeps both created. Disabling user input means pages change
        // only through the tabs.
        vp.offscreenPageLimit = 1
        vp.adapter = adapter
        vp.isUserInputEnabled = false

        mViewBind.tabLayout.setSelectedTabIndicatorColor(ThemeHolder.themeColor)
        TabLayoutMediator(mViewBind.tabLayout, vp, CallbackDispatcher(adapter, 29)).attach()

        mViewModel.launch(
            LoadFontEntityAction(mViewModel),
            PostFontEntityAction(mViewModel),
            ResetFontEntityAction(mViewModel)
        )

        // Quảng cáo xen kẽ cho người dùng chưa mua VIP
        if (!VipManager.isVip() && AdConfig.enabled) {
            // An interstitial is shown only when both flags allow it, and the time is recorded so
            // the next due check counts from now.
            if (AdConfig.isInterstitialEnabled() && AdConfig.isInterstitialDue()) {
                AdsManager.getInstance().showAd(applicationContext, "ca-app-pub-0000000000000000/0000000000")
                AdConfig.lastInterstitialTime = System.currentTimeMillis()
            } else {
                com.google.tool.e.a(this, "requestInterSettingBlock", null)
            }
        }
    }

    override fun onBackPressed() {
        // The first back press only collapses an expanded sheet. Later presses reach the
        // unsaved-changes check.
        if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            return
        }
        // Cancel finishes without saving; OK hands the dialog to FontDialogConfirmAction through
        // showAdThen.
        if (mViewModel.hasChanges()) {
            AlertDialog.Builder(this, R.style.RoundAlertDialog)
                .setTitle(R.string.bubble_save_confirm_title)
                .setMessage(getString(R.string.save_confirm_content, getString(R.string.font_title)))
                .setNegativeButton(
                    R.string.common_text_cancel, FontConfirmListener(this, 0)
                )
                .setPositiveButton(
                    R.string.common_text_ok, FontConfirmListener(this, 1)
                )
                .create()
                .show()
        } else {
            super.onBackPressed()
        }
    }

    fun showAdThen(action: () -> Unit) {
        // VIP users, disabled ads and an already shown ad all run the action directly.
        if (VipManager.isVip() || !AdConfig.enabled || isAdShown) {
            action.invoke()
            return
        }

        // Kiểm tra mạng trước khi hiện quảng cáo
        val cm = ContextUtils.app.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // A missing connectivity service or no active network both count as offline.
        val isConnected = cm?.activeNetworkInfo?.let { it.isAvailable && it.isConnected } == true
        
        // Offline, the action is not run at all; the user only sees the toast.
        if (!isConnected) {
            ToastUtils.showShortToast(ContextUtils.app, R.string.network_error_and_check)
            return
        }

        if (AdsManager.getInstance().isReady("ca-app-pub-0000000000000000/0000000000")) {
            AdsManager.getInstance().showInterstitial(
                this, AfterAdCallback(3, action)
            )
        } else {
            // Nếu quảng cáo chưa sẵn sàng, vẫn cho phép người dùng tiếp tục mà không cần hiện quảng cáo
            action.invoke()
        }
    }
}
