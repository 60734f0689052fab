/*
 * Lets the user pick an avatar from a three-column grid in a bottom sheet, preview it in the pager
 * above, and save it. A tap stores the chosen asset path in the view model and shows the save
 * button when that path differs from avatarUrl. Saving, and confirming on back, both go through
 * runAfterAd, which may show an interstitial first and hands the action to AfterAdCallback. When
 * avatarSelected emits, a toast appears and the screen closes. Back first collapses an expanded
 * sheet, then asks about unsaved changes.
 */
package com.soltetix.customize.business.avatar

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import ads.AdsManager
import com.calvofen.sms.messenger.messages.utils.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.soltetix.architecture.base.ContextUtils
import com.soltetix.architecture.base.activity.BaseVmVbActivity
import com.soltetix.architecture.ext.launch
import com.soltetix.architecture.util.BitmapUtils
import com.soltetix.architecture.util.DisplayUtils
import com.soltetix.architecture.util.ResourceUtils
import com.soltetix.architecture.util.ScreenUtils
import com.soltetix.architecture.util.ToastUtils
import com.soltetix.architecture.util.getLastClickTime
import com.soltetix.architecture.util.setLastClickTime
import com.soltetix.architecture.widget.SpaceItemDecoration
import com.soltetix.customize.R
import com.soltetix.customize.data.model.AvatarEntity
import com.soltetix.customize.databinding.ActivityAvatarBinding
import com.soltetix.customize.iap.VipManager
import config.AdConfig
import app.customize.ThemeHolder

class AvatarActivity : BaseVmVbActivity<AvatarViewModel, ActivityAvatarBinding>() {

    companion object {
        /**
         * Type passed to AfterAdCallback; only this value makes the callback run the action.
         */
        const val DEFAULT_CODE = 0
    }

    lateinit var behavior: BottomSheetBehavior<*>
    /**
     * When true, runAfterAd runs actions at once without trying an interstitial.
     */
    var interstitialShown = false

    override fun createObserver() {
        // Each emission builds a new adapter instead of updating the old one, so the click
        // listener is wired again every time.
        mViewModel.avatarList.observe(this, Observer {
            val adapter = AvatarListAdapter(it)
            adapter.setOnItemClickListener { adapter, _, position ->
                previewItem(this, adapter as AvatarListAdapter, position)
            }
            mViewBind.recyclerView.adapter = adapter
        })
        // Any emission counts as success: the toast shows and the screen closes.
        mViewModel.avatarSelected.observe(this, Observer {
            ToastUtils.showShortToast(this, getString(R.string.common_text_set_success))
            finish()
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        AppUtils.clearActionBarBackground(this)
        AppUtils.setStatusBarColor2(
            this,
            Color.TRANSPARENT,
            ThemeHolder.lightStatusBar
        )
        setupToolbar(mViewBind.toolbar)
        mViewBind.toolbar.setTitleTextColor(ThemeHolder.listToolbarColor)
        setIndicatorButtonColor(mViewBind.toolbar, ThemeHolder.listToolbarColor)
        val toolbar = mViewBind.toolbar
        val typeface = ThemeHolder.mediumTypeface
        // Apply the typeface to the toolbar's title view
        for (i in 0 until toolbar.childCount) {
            val child = toolbar.getChildAt(i)
            // The title view is found by matching its text against toolbar.title; if no child
            // matches, the title keeps its default typeface.
            if (child is TextView && child.text == toolbar.title) {
                child.typeface = typeface
                break
            }
        }
        mViewBind.saveBtn.setTextColor(ThemeHolder.listToolbarColor)
        val saveBtn = mViewBind.saveBtn
        saveBtn.setOnClickListener {
            // Ignore repeated clicks within 500 ms
            if (System.currentTimeMillis() - saveBtn.getLastClickTime() > 500L) {
                saveBtn.setLastClickTime(System.currentTimeMillis())
                // The save action is deferred until after a possible interstitial, and is dropped
                // if the network is down.
                runAfterAd(AvatarLoadAction(this))
            }
        }


        val layoutParam: ViewGroup.LayoutParams = mViewBind.bottomSheet.layoutParams
        // The sheet is 62% of the screen height, so 2000 px gives 1240 px, while the peek height
        // uses 90% of the width, so 1080 px gives 972 px.
        layoutParam.height = (ScreenUtils.getScreenHeight(this) * 0.62).toInt()
        mViewBind.bottomSheet.layoutParams = layoutParam
        behavior = BottomSheetBehavior.from(mViewBind.bottomSheet)
        behavior.isHideable = true
        behavior.peekHeight = (ScreenUtils.getScreenWidth(this) * 0.9).toInt()
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        behavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // arrowBottomIv shows only once the sheet is hidden, so the user can bring it
                // back; arrowDownIv sits at 0 degrees when expanded and turns 180 degrees when
                // collapsed.
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        mViewBind.arrowBottomIv.visibility = View.GONE
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        mViewBind.arrowDownIv.rotation = 0F
                        mViewBind.arrowBottomIv.visibility = View.GONE
                    }
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        mViewBind.arrowBottomIv.visibility = View.VISIBLE
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        mViewBind.arrowDownIv.rotation = 180F
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
        val arrowDownIv = mViewBind.arrowDownIv
        arrowDownIv.setOnClickListener {
            if (System.currentTimeMillis() - arrowDownIv.getLastClickTime() > 500L) {
                arrowDownIv.setLastClickTime(System.currentTimeMillis())
                // Any state other than expanded, including hidden, moves to expanded.
                if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                    behavior.state = (BottomSheetBehavior.STATE_COLLAPSED)
                } else {
                    behavior.state = (BottomSheetBehavior.STATE_EXPANDED)
                }
            }
        }
        ResourceUtils.tint(mViewBind.arrowBottomIv, ThemeHolder.listToolbarColor)
        val arrowBottomIv = mViewBind.arrowBottomIv
        arrowBottomIv.setOnClickListener {
            if (System.currentTimeMillis() - arrowBottomIv.getLastClickTime() > 500L) {
                arrowBottomIv.setLastClickTime(System.currentTimeMillis())
                // Brings a hidden sheet back to its collapsed height and hides this button until
                // the sheet is hidden again.
                behavior.state = (BottomSheetBehavior.STATE_COLLAPSED)
                mViewBind.arrowBottomIv.visibility = View.GONE
            }
        }

        mViewBind.wallpaperPagerPreview.setupViewPager()
        mViewBind.wallpaperPagerPreview.let {
            val incomingText = getString(R.string.avatar_incoming_text)
            val outgoingText = getString(R.string.avatar_outgoing_text)
            it.binding.chatPreview.setIncomingText(incomingText)
            it.binding.chatPreview.setOutgoingText(outgoingText)
        }
        mViewBind.wallpaperPagerPreview.binding.listPreview.setupList()

        mViewBind.recyclerView.setHasFixedSize(true)
        // Three columns with 16 dp spacing between cells.
        mViewBind.recyclerView.layoutManager = GridLayoutManager(this, 3)
        mViewBind.recyclerView.addItemDecoration(
            SpaceItemDecoration(DisplayUtils.dp2px(16f), true)
        )
        (mViewBind.recyclerView.itemAnimator as? SimpleItemAnimator)?.setSupportsChangeAnimations(
            false
        )
        // Starts the list load once per initView; results go to AvatarListConsumer and errors to
        // NoOpAvatarErrorHandler.
        mViewModel.launch(LoadAvatarListAction(mViewModel), AvatarListConsumer(mViewModel), NoOpAvatarErrorHandler)


        // On entering the screen, non-VIP users with ads enabled see an interstitial only when
        // both AdConfig checks pass, and showing it records the current time in lastRefreshMillis.
        if (!VipManager.isVip() && AdConfig.isEnabled) {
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

    /**
     * VIP users, disabled ads or a set interstitialShown run afterAd at once. Otherwise a
     * connected network is required: if the interstitial is ready it is shown and AfterAdCallback
     * runs afterAd when it completes, if not afterAd runs right away; with no network only an
     * error toast appears and afterAd never runs.
     */
    fun runAfterAd(afterAd: () -> Unit) {
        if (VipManager.isVip() || !AdConfig.isEnabled || interstitialShown) {
            afterAd()
            return
        }

        val app = ContextUtils.getApp()
        val connectivityManager =
            app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val networkInfo = connectivityManager?.activeNetworkInfo
        if (networkInfo != null && networkInfo.isAvailable && networkInfo.isConnected) {
            val adManager = AdsManager.getInstance()
            if (adManager.isReady("ca-app-pub-0000000000000000/0000000000")) {
                adManager.showInterstitial(this, AfterAdCallback(DEFAULT_CODE, afterAd))
            } else {
                afterAd()
            }
        } else {
            ToastUtils.showShortToast(ContextUtils.getApp(), R.string.network_error_and_check)
        }
    }

    override fun onBackPressed() {
        // Collapsing an expanded sheet uses up the back press, so leaving needs a second press.
        if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            return
        }
        // The two differ only after a preview picked a new path. Cancel closes the dialog and the
        // screen, and OK runs AvatarConfirmAction after a possible ad.
        if (mViewModel.avatarName != mViewModel.avatarUrl) {
            AlertDialog.Builder(this, R.style.RoundAlertDialog)
                .setTitle(R.string.bubble_save_confirm_title)
                .setMessage(
                    getString(
                        R.string.save_confirm_content,
                        getString(R.string.bubble_style_title)
                    )
                )
                .setNegativeButton(R.string.common_text_cancel) { dialog, _ ->
                    dialog.dismiss()
                    finish()
                }
                .setPositiveButton(R.string.common_text_ok) { dialog, _ ->
                    runAfterAd(AvatarConfirmAction(this, dialog))
                }
                .create()
                .show()
            return
        }
        // With nothing unsaved, back falls through to the default and closes the screen.
        super.onBackPressed()
    }


    /**
     * Type 0 reads from avatars/ and any other type from themes/, so type 1 named a.png gives
     * themes/a.png. The path is stored as avatarName even when no bitmap is returned; only a
     * decoded bitmap updates the preview and the save button.
     */
    fun previewItem(
        activity: AvatarActivity,
        adapter: AvatarListAdapter,
        position: Int
    ) {

        val avatarPath = if ((adapter.data[position] as AvatarEntity).type == 0) {
            "avatars/${(adapter.data[position] as AvatarEntity).name}"
        } else {
            "themes/${(adapter.data[position] as AvatarEntity).name}"
        }
        activity.mViewModel.avatarName = avatarPath
        BitmapUtils.getBitmapFromAsset(activity, avatarPath)?.let {
            activity.mViewBind.wallpaperPagerPreview.setAvatar(it)
            activity.mViewBind.wallpaperPagerPreview.setAvatarDrawable(it)
            // Picking the avatar already in use hides the save button again.
            activity.mViewBind.saveBtn.visibility =
                if (activity.mViewModel.avatarName != activity.mViewModel.avatarUrl) View.VISIBLE else View.GONE
        }
    }


}
