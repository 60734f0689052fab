/*
 * Drives a theme colour editor: a view model loads colours, two preview pages (conversation list
 * and chat) show them, and a bottom sheet lets the user pick colours per element. Observers on the
 * view model's live data repaint both previews and show or hide the save button by comparing
 * selectedColor with previewColor. Saving, and confirming on back, both go through
 * showInterstitialAdThen, which may show an interstitial before running ColorLoadLauncher.
 * ThemePreviewPagerAdapter creates the previews and writes them into the chatPreview and
 * listPreview fields, so repainting only reaches them once the adapter exists.
 */
package com.soltetix.customize.business.color

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.PagerAdapter
import app.util3.AppUtils as AdSettings
import app.customize.ThemeHolder
import app.resources.DrawableRes2
import app.resources.LayoutIds
import app.resources.ResIds
import app.resources.StringIds
import app.resources.StyleIds
import ads.AdsManager
import com.google.tool.AnalyticsHelper
import com.soltetix.architecture.base.ContextUtils
import com.soltetix.architecture.base.activity.BaseVmVbActivity
import com.soltetix.architecture.ext.launch
import com.soltetix.architecture.util.ToastUtils
import com.soltetix.customize.data.model.color.ColorEntity
import com.soltetix.customize.databinding.ActivityThemeColorBinding
import com.soltetix.customize.iap.VipManager
import com.soltetix.customize.view.ThemeChatPreview
import com.soltetix.customize.view.ThemeListPreview
import github.com.st235.lib_expandablebottombar.MenuItemDescriptor

class ColorActivity : BaseVmVbActivity<ColorViewModel, ActivityThemeColorBinding>() {

    /**
     * Set in ThemePreviewPagerAdapter's init; until then it is null, and the safe calls in
     * createObserver skip repainting.
     */
    var chatPreview: ThemeChatPreview? = null
    var listPreview: ThemeListPreview? = null
    /**
     * Checked by showInterstitialAdThen; while false, a non-VIP user with ads enabled goes through
     * the network and ad-readiness checks.
     */
    private var adShown = false

    companion object {
        const val defaultIndex = 0

        /**
         * Called from both colour observers, so the button follows every new selection and every
         * successful save; GONE rather than INVISIBLE frees its layout space.
         */
        fun updateSaveVisibility(activity: ColorActivity) {
            // 只有当前颜色和预览颜色不一致时，才显示保存按钮
            val curColor = activity.mViewModel.selectedColor
            val previewColor = activity.mViewModel.previewColor
            if (curColor != previewColor) {
                activity.mViewBind.saveButton.visibility = View.VISIBLE
            } else {
                activity.mViewBind.saveButton.visibility = View.GONE
            }
        }

        /**
         * isChat travels in the dialog's arguments under "key_is_chat", which the dialog reads in
         * initialize to choose the chat or list colour set; each picked model is stored in the
         * view model's selectedItemColor.
         */
        @JvmStatic
        fun showColorSelectDialog(activity: ColorActivity, isChat: Boolean) {
            val dialog = ColorSelectDialog()
            val bundle = Bundle()
            bundle.putBoolean("key_is_chat", isChat)
            dialog.arguments = bundle
            dialog.setOnColorSelectListener { model ->
                activity.mViewModel.selectedItemColor = model
            }
            dialog.show(activity.supportFragmentManager, "ColorSelectDialog")
        }
    }

    override fun createObserver() {
        // The loaded colours build the two preview pages, each painted with them.
        mViewModel.colorList.observe(this) { ColorPagerInitializer(this).invoke(it) }

        // Repaints whichever previews already exist, then rechecks the save button for each new
        // selection.
        mViewModel.colorSelection.observe(this) {
            // show preview
            listPreview?.setColor(it)
            chatPreview?.setColor(it)
            updateSaveVisibility(this)
        }

        // A failed save leaves the button as it was.
        mViewModel.colorSaved.observe(this) { isSuccess ->
            if (isSuccess) {
                updateSaveVisibility(this)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupToolbar(mViewBind.toolbar)
        val toolbar = mViewBind.toolbar
        val typeface = ThemeHolder.mediumTypeface
        // apply the typeface to the child view that shows the toolbar title
        for (i in 0 until toolbar.childCount) {
            val child = toolbar.getChildAt(i)
            // The title view is found by comparing its text with toolbar.title; the first match
            // gets the typeface and the loop stops, so a later TextView with the same text keeps
            // its own.
            if (child is TextView && child.text == toolbar.title) {
                child.typeface = typeface
                break
            }
        }

        val menus = mViewBind.expandableBottomBar.menu
        val listText = getText(StringIds.wallpaper_save_home)
        // A zero resource id or a missing label means the item cannot be built, so setup fails at
        // once with an exception instead of adding a broken item.
        if (ResIds.color_menu_bottom_list == 0 || DrawableRes2.ic_customize_list == 0 || listText == null) {
            throw IllegalStateException("Menu Item is not constructed properly")
        }
        val item1 = MenuItemDescriptor(
            ResIds.color_menu_bottom_list,
            DrawableRes2.ic_customize_list,
            listText,
            ThemeHolder.themeColor,
            null,
            null,
        )
        menus.add(item1)
        val chatText = getText(StringIds.wallpaper_save_chat)
        // Same check for the chat item.
        if (ResIds.color_menu_bottom_chat == 0 || DrawableRes2.ic_chat_bubble_24 == 0 || chatText == null) {
            throw IllegalStateException("Menu Item is not constructed properly")
        }
        val item2 = MenuItemDescriptor(
            ResIds.color_menu_bottom_chat,
            DrawableRes2.ic_chat_bubble_24,
            chatText,
            ThemeHolder.themeColor,
            null,
            null,
        )
        menus.add(item2)
        mViewBind.expandableBottomBar.onItemSelectedListener =
            BottomMenuSelectListener(this)
        // Tapping the already selected item does nothing.
        mViewBind.expandableBottomBar.onItemReselectedListener = NoOpMenuListener()

        // Posted so the selector opens after the bottom bar has been laid out; it starts with the
        // list colour set because isChat is false.
        mViewBind.expandableBottomBar.post {
            showColorSelectDialog(this, false)
        }
        // Runs through the view model's launch with three actions; colour data reaches the screen
        // through the observers registered in createObserver.
        mViewModel.launch(LoadColorAction(mViewModel), PublishColorAction(mViewModel), SilentErrorAction())

        mViewBind.saveButton.setOnClickListener {
            showInterstitialAdThen {
                ColorLoadLauncher(this).invoke()
            }
        }

        // On entry, non-VIP users with ads enabled see an ad only when both the refresh check and
        // the interstitial check pass; lastRefreshMillis is then reset to now, otherwise the
        // blocked request is logged as an analytics event.
        if (!VipManager.isVip() && AdSettings.enabled) {
            if (AdSettings.isRefreshDue() && AdSettings.canShowInterstitial()) {
                AdsManager.getInstance().showAd(applicationContext, "ca-app-pub-0000000000000000/0000000000")
                AdSettings.lastRefreshMillis = System.currentTimeMillis()
            } else {
                AnalyticsHelper.logEvent(this, "requestInterSettingBlock", null)
            }
        }
    }

    /**
     * Runs action directly for VIP users, when ads are disabled, or once adShown is true.
     * Otherwise it needs a connected network: with a ready ad, action runs from the ad's callback,
     * and with no ready ad it runs at once. With no network only a toast is shown and action does
     * not run.
     */
    fun showInterstitialAdThen(action: () -> Unit) {
        if (!VipManager.isVip() && AdSettings.enabled && !adShown) {
            val app = ContextUtils.getApp()
            val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val networkInfo = cm?.activeNetworkInfo
            if (networkInfo != null && networkInfo.isAvailable && networkInfo.isConnected) {
                if (AdsManager.getInstance().isReady("ca-app-pub-0000000000000000/0000000000")) {
                    AdsManager.getInstance().showInterstitial(this) {
                        action()
                    }
                } else {
                    action()
                }
            } else {
                ToastUtils.showShortToast(ContextUtils.getApp(), StringIds.network_error_and_check)
            }
        } else {
            action()
        }
    }


    /**
     * Holds two fixed pages, index 0 the list preview and index 1 the chat preview, matching
     * ColorPageChangeListener's mapping to the bottom bar; both views are inflated once and
     * reused.
     */
    inner class ThemePreviewPagerAdapter(
        mContext: Context,
        initialColor: ColorEntity,
    ) : PagerAdapter() {

        /**
         * Inflated with no parent so the pager can attach and detach them freely.
         */
        private val listView = LayoutInflater.from(mContext).inflate(LayoutIds.theme_list_preview, null)
        private val chatView = LayoutInflater.from(mContext).inflate(LayoutIds.theme_chat_preview, null)

        private val pageViews: MutableList<View> = ArrayList(2)


        /**
         * Publishes the preview views to the activity's fields and paints both with initialColor;
         * tapping a preview opens the selector for that page's colour set.
         */
        init {
            listPreview = listView.findViewById<View>(ResIds.preview_root) as ThemeListPreview
            listPreview?.setColor(initialColor)
            listPreview?.setOnClickListener {
                showColorSelectDialog(this@ColorActivity, false)
            }
            pageViews.add(listView)

            chatPreview = chatView.findViewById<View>(ResIds.preview_root) as ThemeChatPreview
            chatPreview?.setColor(initialColor)
            chatPreview?.setOnClickListener {
                showColorSelectDialog(this@ColorActivity, true)
            }
            pageViews.add(chatView)
        }

        override fun getCount(): Int {
            return 2
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // Identity works because instantiateItem returns the page view itself as the key.
            return view === obj
        }

        /**
         * Only detaches the view; it stays in pageViews to be added again later.
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(pageViews[position])
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(pageViews[position])
            return pageViews[position]
        }
    }

    /**
     * Leaves at once when nothing is unsaved; otherwise asks first: cancel discards the change and
     * leaves, OK takes the same ad-then-save path as the save button and stays on the screen.
     */
    override fun onBackPressed() {
        val curColor = mViewModel.selectedColor
        val previewColor = mViewModel.previewColor

        if (curColor == previewColor) {
            super.onBackPressed()
            return
        }

        AlertDialog.Builder(this, StyleIds.RoundAlertDialog)
            .setTitle(StringIds.color_save_confirm_title)
            .setMessage(getString(StringIds.save_confirm_content, getString(StringIds.common_text_color)))
            .setNegativeButton(StringIds.common_text_cancel) { _, _ ->
                super.onBackPressed()
            }
            .setPositiveButton(StringIds.common_text_ok) { _, _ ->
                showInterstitialAdThen {
                    ColorLoadLauncher(this).invoke()
                }
            }
            .create()
            .show()
    }
}
