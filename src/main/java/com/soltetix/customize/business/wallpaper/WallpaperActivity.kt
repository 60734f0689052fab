/*
 * Lets the user pick a wallpaper from a picture, a solid color or a gradient, shows it behind a
 * list preview and a chat preview, and saves the rendered image. initView builds the three-item
 * bottom bar and a two-page preview pager, and starts the view model's loads. createObserver ties
 * the view model's LiveData to handler objects that receive this activity. A picked picture
 * arrives as an EventBus event and is loaded into wallpaperImage with Glide. Saving draws
 * wallpaperImage into a bitmap and passes it to the view model; EventBus registration in initView
 * is undone in onDestroy.
 */
package com.soltetix.customize.business.wallpaper

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.soltetix.architecture.base.ContextUtils
import com.soltetix.architecture.base.activity.BaseVmVbActivity
import com.soltetix.architecture.ext.view.clickNoRepeat
import com.soltetix.architecture.util.BitmapUtils
import com.soltetix.architecture.util.HandlerUtils
import com.soltetix.architecture.util.SPUtils
import com.soltetix.architecture.util.ToastUtils
import com.soltetix.customize.business.avatar.AfterAdCallback
import com.soltetix.customize.business.color.GradientColorDialog
import com.soltetix.customize.business.font.size.FontSizeDelegate
import app.wallpaper.WallpaperSaveType
import com.soltetix.customize.business.wallpaper.WallpaperType
import com.soltetix.customize.databinding.ActivityWallpaperBinding
import com.soltetix.customize.iap.VipManager
import com.soltetix.customize.utils.setDialogTypeface
import com.soltetix.customize.widget.viewpager.FadeTransformer
import com.calvofen.sms.messenger.messages.block.FunctionObserver
import com.calvofen.sms.messenger.messages.utils.AppUtils as SystemBarUtils
import com.google.tool.AnalyticsHelper
import com.skydoves.colorpickerview.ColorPickerDialog
import com.skydoves.colorpickerview.flag.BubbleFlag
import ads.AdsManager
import callback.ActionCallback
import app.util3.AppUtils
import app.prefs2.WallpaperSelectedEvent
import app.layout.MultiClickListener
import app.resources.DrawableRes2
import app.resources.ResIds
import app.resources.StringIds
import app.resources.StyleIds
import app.senddelay.SettingsDialogClickListener
import app.customize.ThemeHolder
import app.colorpicker.DpConverter
import app.core.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The fields below are public so that the handler objects and the companion helpers, which receive
 * this activity as an argument, can read and change them.
 */
class WallpaperActivity : BaseVmVbActivity<WallpaperViewModel, ActivityWallpaperBinding>() {
    /**
     * Read from the "conversation_id" extra and is null when the extra is absent; it is passed to
     * every view model load and to saveWallpaper.
     */
    var conversationId: String? = null
    var isLoaded = false
    var bottomBarInitialized = false
    var isHomeScreen = true
    var isPictureSelected = false
    var isGradientSelected = false
    var isColorSelected = false
    /**
     * When true, checkNetworkThenRun runs its action at once and skips both the network check and
     * the ad.
     */
    var hasCustomImage = false
    var wallpaperTitle: String? = null
    /**
     * Updated by the pager's page-change listener, so it always holds the page last selected with
     * setCurrentItem.
     */
    var currentPage = 0
    /**
     * saveWallpaperType maps 0 to TYPE_HOME and any other value to TYPE_CHAT.
     */
    var defaultPage = 0
    /**
     * Reused by every animateSaveButton call; each call first clones the container's current
     * constraints into it, so nothing from an earlier call carries over.
     */
    val constraintSet = ConstraintSet()
    /**
     * Default until initView replaces it with the value of the "wallpaper_type" intent extra.
     */
    var wallpaperType: WallpaperSaveType = WallpaperSaveType.TYPE_HOME
    override fun createObserver() {
        // Each of the five observers is scoped to this activity's lifecycle, so no callback runs
        // after the activity is destroyed.
        mViewModel.wallpaperEntity.observe(this, FunctionObserver(WallpaperLoadHandler(this), 15))
        mViewModel.loadingState.observe(this, FunctionObserver(ColorAdapterBinder(this), 15))
        mViewModel.errorMessage.observe(this, FunctionObserver(GradientListInitializer(this), 15))
        mViewModel.saveSuccess.observe(this, FunctionObserver(ApplyResultHandler(this), 15))
        mViewModel.imageEvent.observe(this, FunctionObserver(ApplyColorsHandler(this), 15))
    }

    override fun initListener() {
        super.initListener()
        mViewBind.toolbarLayout.setOnClickListener(MultiClickListener(4, mViewBind.toolbarLayout, this))
        // The brightness bar runs from 0 to 100 and the blur bar from 0 to 24; the second
        // SeekBarChangeHandler argument (0 or 1) is the only thing that tells the two listeners
        // apart.
        mViewBind.brightnessSeekBar.setMax(100)
        mViewBind.brightnessSeekBar.setOnSeekBarChangeListener(
            SeekBarChangeHandler(
                this,
                0
            )
        )
        mViewBind.blurSeekBar.setMax(24)
        mViewBind.blurSeekBar.setOnSeekBarChangeListener(SeekBarChangeHandler(this, 1))
        // clickNoRepeat is used instead of a plain click listener.
        mViewBind.saveButton.clickNoRepeat(action = ActionClickHandler(this))
    }

    override fun initView(savedInstanceState: Bundle?) {
        conversationId = intent.getStringExtra("conversation_id")
        // The intent must carry "wallpaper_type": the cast is to a non-null type, so a missing
        // extra makes it throw before any view is set up.
        wallpaperType = intent.getSerializableExtra("wallpaper_type") as WallpaperSaveType
        setupToolbar(mViewBind.toolbar)
        hideToolbarTitle()
        mViewBind.toolbar.setTitleTextColor(ThemeHolder.listToolbarColor)
        mViewBind.toolbarTitle.setTextColor(ThemeHolder.listToolbarColor)
        mViewBind.toolbarStartTitle.setTextColor(ThemeHolder.listToolbarColor)
        mViewBind.toolbarArrowImage.setImageTintList(ColorStateList.valueOf(ThemeHolder.listToolbarColor))
        setIndicatorButtonColor(mViewBind.toolbar, ThemeHolder.listToolbarColor)
        // Applies the medium typeface to the toolbar's title view
        val typeface = ThemeHolder.mediumTypeface
        // Stops at the first TextView whose text equals the toolbar title; if none matches, no
        // view gets the typeface.
        for (i in 0 until mViewBind.toolbar.childCount) {
            val childAt = mViewBind.toolbar.getChildAt(i)
            if (childAt is TextView && childAt.text == mViewBind.toolbar.title) {
                childAt.typeface = typeface
                break
            }
        }
        mViewBind.saveButton.setTextColor(ThemeHolder.listToolbarColor)
        val menu: github.com.st235.lib_expandablebottombar.Menu = mViewBind.expandableBottomBar.getMenu()
        // Each menu item needs an id, an icon and a text
        val pictureText = getText(StringIds.wallpaper_picture)
        // Fails fast when a resource id resolved to 0 or the label is missing, so the bar is never
        // filled with a broken item. The same check repeats for the color and gradient items.
        if (ResIds.icon_gallery == 0 || DrawableRes2.ic_menu_image == 0 || pictureText == null) {
            throw IllegalStateException("Menu Item is not constructed properly")
        }
        var item = github.com.st235.lib_expandablebottombar.MenuItemDescriptor(
            ResIds.icon_gallery,
            DrawableRes2.ic_menu_image,
            pictureText,
            ThemeHolder.themeColor,
            null,
            null
        )
        // Items are added in the order gallery, color, gradient; setWallpaperTypeIndex later
        // selects them by these same ids.
        menu.add(item)
        val colorText = getText(StringIds.wallpaper_color)
        if (ResIds.icon_color == 0 || DrawableRes2.ic_menu_color == 0 || colorText == null) {
            throw IllegalStateException("Menu Item is not constructed properly")
        }
        item = github.com.st235.lib_expandablebottombar.MenuItemDescriptor(
            ResIds.icon_color,
            DrawableRes2.ic_menu_color,
            colorText,
            ThemeHolder.themeColor,
            null,
            null
        )
        menu.add(item)
        val gradientText = getText(StringIds.wallpaper_gradient)
        if (ResIds.icon_gradient == 0 || DrawableRes2.ic_menu_gradient == 0 || gradientText == null) {
            throw IllegalStateException("Menu Item is not constructed properly")
        }
        item = github.com.st235.lib_expandablebottombar.MenuItemDescriptor(
            ResIds.icon_gradient,
            DrawableRes2.ic_menu_gradient,
            gradientText,
            ThemeHolder.themeColor,
            null,
            null
        )
        menu.add(item)
        mViewBind.expandableBottomBar.setOnItemSelectedListener(BottomBarSelectionHandler(this))
        // Selecting the current item again does nothing; only a change of item reaches
        // BottomBarSelectionHandler.
        mViewBind.expandableBottomBar.setOnItemReselectedListener(NoopBottomBarListener)
        // Posting defers the task until the bottom bar has been laid out.
        mViewBind.expandableBottomBar.post(WallpaperActivityTask(this, 0))
        // Swiping is turned off, so pages change only through setCurrentItem calls, such as the
        // one for TYPE_CHAT below or in saveWallpaperType.
        mViewBind.pagerPreview.setScroll(false)
        mViewBind.pagerPreview.setPageTransformer(true, FadeTransformer())
        mViewBind.pagerPreview.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                currentPage = position
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // The adapter hands out the two preview views that already exist in the binding instead of
        // inflating pages. destroyItem leaves them in place, and isViewFromObject compares by
        // identity, which works because instantiateItem returns the view itself.
        mViewBind.pagerPreview.setAdapter(object : PagerAdapter() {
            override fun instantiateItem(collection: ViewGroup, position: Int): Any {
                return when (position) {
                    0 -> mViewBind.listPreview
                    1 -> mViewBind.chatPreview
                    else -> Unit
                }
            }

            override fun destroyItem(
                container: ViewGroup,
                position: Int,
                `object`: Any
            ) {
            }

            override fun getCount(): Int {
                // Only positions 0 and 1 are ever requested, so the else branch of instantiateItem
                // is never reached.
                return 2
            }

            override fun isViewFromObject(view: View, obj: Any): Boolean {
                return view === obj
            }
        })
        mViewBind.listPreview.setupList()
        // Chat wallpapers hide the toolbar layout, show the start title and open the chat page.
        // They also copy the type into the view model before the load below. For other types the
        // view model keeps its own wallpaperType, and task 2 runs after 350 ms only while the
        // "key_wallpaper_guide" preference is still false.
        if (wallpaperType == WallpaperSaveType.TYPE_CHAT) {
            mViewBind.toolbarLayout.setVisibility(View.GONE)
            mViewBind.toolbarStartTitle.setVisibility(View.VISIBLE)
            mViewModel.wallpaperType = wallpaperType
            mViewBind.pagerPreview.setCurrentItem(1)
        } else if ((SPUtils.get("key_wallpaper_guide", false) as Boolean) == false) {
            HandlerUtils.postDelayed(WallpaperActivityTask(this, 2), 350)
        }
        mViewModel.loadWallpaperEntity(mViewModel.wallpaperType, conversationId)
        mViewModel.loadColorList(this)
        mViewModel.loadGradientList()
        mViewModel.loadConversationWallpaperFlags(conversationId)
        // Must stay paired with the unregister in onDestroy; otherwise onWallpaperEvent could be
        // delivered to a destroyed activity.
        EventBus.getDefault().register(this)
        // Ads apply only to non-VIP users with AppUtils.enabled set. The interstitial is shown
        // only when a refresh is due and allowed, and lastRefreshMillis is then reset to now; in
        // every other case only an analytics event is logged.
        if (!VipManager.isVip() && AppUtils.enabled) {
            if (AppUtils.isRefreshDue() && AppUtils.canShowInterstitial()) {
                AdsManager.getInstance()
                    .showAd(applicationContext, "ca-app-pub-0000000000000000/0000000000")
                AppUtils.lastRefreshMillis = System.currentTimeMillis()
            } else {
                AnalyticsHelper.logEvent(this, "requestInterSettingBlock", null)
            }
        }
    }

    override fun initWindow() {
        super.initWindow()
        SystemBarUtils.clearActionBarBackground(this)
        // The status bar becomes transparent, and ThemeHolder.lightStatusBar decides the style of
        // its icons.
        SystemBarUtils.setStatusBarColor2(this, Color.TRANSPARENT, ThemeHolder.lightStatusBar)
    }

    override fun onBackPressed() {
        // A back press with unsaved changes opens an apply/no dialog instead of leaving;
        // DialogClickHandler gets 0 for apply and 1 for no. Without changes the normal back
        // handling runs.
        if (mViewModel.hasChanges()) {
            val typeface = ThemeHolder.regularTypeface
            val builder =
                AlertDialog.Builder(this, StyleIds.RoundAlertDialog)
                    .setMessage(getString(StringIds.wallpaper_apply_change))
                    .setPositiveButton(
                        getString(StringIds.common_text_apply), DialogClickHandler(this, 0)
                    )
                    .setNegativeButton(
                        getString(StringIds.common_text_no),
                        DialogClickHandler(this, 1)
                    )
            val dialog = builder.show()
            // The typeface is set after show() because an AlertDialog creates its views only when
            // it is shown.
            setDialogTypeface(dialog, typeface)
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread because it changes views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWallpaperEvent(event: WallpaperSelectedEvent) {
        mViewModel.imageSource = WallpaperType.TYPE_PICTURE
        mViewModel.savedUrl = event.wallpaperFile.getAbsolutePath()
        mViewBind.layoutProgressBar.progressBar.setVisibility(View.VISIBLE)
        mViewBind.colorRecyclerView.setVisibility(View.GONE)
        mViewBind.gradientRecyclerView.setVisibility(View.GONE)
        mViewModel.isModified = true
        setSaveButtonVisible(true)
        setOptionsVisible(true)
        animateSaveButton(true)
        val onDone = WallpaperActivityTask(this, 1)
        com.bumptech.glide.Glide.with(this)
            .`as`(Drawable::class.java)
            .load(event.wallpaperFile)
            .listener(GlideCallbackAdapter(onDone))
            .into(mViewBind.wallpaperImage)
    }

    /**
     * Shows a drawable as the wallpaper, marks the view model modified and reveals the save
     * button.
     */
    fun setWallpaperDrawable(drawable: Drawable?) {
        mViewModel.isModified = true
        com.bumptech.glide.Glide.with(this).load(drawable).into(mViewBind.wallpaperImage)
        setSaveButtonVisible(true)
    }

    /**
     * Runs action at once for VIP users, when AppUtils is disabled, or when hasCustomImage is
     * true. Otherwise it needs an active network that is both available and connected. If the
     * interstitial is ready, the action runs from the ad's close callback; if not, it runs
     * straight away. With no ConnectivityManager or no connection, only a short network-error
     * toast is shown and the action never runs.
     */
    fun checkNetworkThenRun(action: ActionCallback) {
        if (VipManager.isVip() || !AppUtils.enabled || hasCustomImage) {
            action.invoke()
            return
        }
        val connectivityManager =
            ContextUtils.getApp()
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (connectivityManager != null) {
            val networkInfo = connectivityManager.activeNetworkInfo
            if (networkInfo != null && networkInfo.isAvailable && networkInfo.isConnected) {
                if (AdsManager.getInstance().isReady("ca-app-pub-0000000000000000/0000000000")) {
                    AdsManager.getInstance()
                        .showInterstitial(this, AfterAdCallback(7) { action.invoke() })
                } else {
                    action.invoke()
                }
                return
            }
        }
        ToastUtils.showShortToast(
            ContextUtils.getApp(),
            StringIds.network_error_and_check
        )
    }

    /**
     * Example: defaultPage = 1 selects TYPE_CHAT, reloads that entity for conversationId, moves
     * the pager to page 1 and sets the toolbar title to wallpaperTitle.
     */
    fun saveWallpaperType() {
        if (defaultPage == 0) {
            mViewModel.wallpaperType = WallpaperSaveType.TYPE_HOME
        } else {
            mViewModel.wallpaperType = WallpaperSaveType.TYPE_CHAT
        }
        mViewModel.loadWallpaperEntity(mViewModel.wallpaperType, conversationId)
        mViewBind.pagerPreview.setCurrentItem(defaultPage)
        mViewBind.toolbarTitle.setText(wallpaperTitle)
    }

    fun setOptionsVisible(visible: Boolean) {
        mViewBind.llAdjustContainer.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    fun setSaveButtonVisible(visible: Boolean) {
        if (visible) mViewBind.saveButton.setVisibility(View.VISIBLE) else mViewBind.saveButton.setVisibility(
            View.GONE
        )
    }

    /**
     * true hangs flContainer from the parent's bottom edge so it sits inside the container. false
     * pins its top to the parent's bottom, which places it below the visible area. Cloning first
     * keeps the other constraints; beginDelayedTransition must come before applyTo so that the
     * change animates over 200 ms at a linear rate.
     */
    fun animateSaveButton(animate: Boolean) {
        constraintSet.clone(mViewBind.clContainer)
        if (animate) {
            constraintSet.clear(mViewBind.flContainer.id, ConstraintSet.TOP)
            constraintSet.connect(
                mViewBind.flContainer.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )
        } else {
            constraintSet.clear(mViewBind.flContainer.id, ConstraintSet.BOTTOM)
            constraintSet.connect(
                mViewBind.flContainer.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )
        }
        val changeBounds = ChangeBounds()
        changeBounds.setDuration(200)
        changeBounds.setInterpolator(LinearInterpolator())
        TransitionManager.beginDelayedTransition(mViewBind.clContainer, changeBounds)
        constraintSet.applyTo(mViewBind.clContainer)
    }

    /**
     * Helpers that take the activity as an argument and work on its public fields, binding and
     * view model.
     */
    companion object {
        /**
         * Compares index with the enum ordinals. For example, passing TYPE_GRADIENT.ordinal
         * selects gradient, and -1 selects color. Each case shows at most one list, shows the
         * adjust options only for a picture, updates isPictureSelected and highlights the matching
         * bottom-bar item.
         */
        fun setWallpaperTypeIndex(args: WallpaperActivity, index: Int) {
            // Any index other than picture or gradient selects the color type
            var type = WallpaperType.TYPE_PICTURE
            when (index) {
                WallpaperType.TYPE_PICTURE.ordinal -> {}
                WallpaperType.TYPE_GRADIENT.ordinal -> type = WallpaperType.TYPE_GRADIENT
                else -> type = WallpaperType.TYPE_COLOR
            }
            args.mViewModel.imageSource = type
            when (args.mViewModel.imageSource) {
                WallpaperType.TYPE_COLOR -> {
                    args.mViewBind.colorRecyclerView.setVisibility(View.VISIBLE)
                    args.mViewBind.gradientRecyclerView.setVisibility(View.GONE)
                    args.setOptionsVisible(false)
                    args.isPictureSelected = false
                    val menu: github.com.st235.lib_expandablebottombar.Menu = args.mViewBind.expandableBottomBar.getMenu()
                    menu.select(ResIds.icon_color)
                }

                WallpaperType.TYPE_GRADIENT -> {
                    args.mViewBind.colorRecyclerView.setVisibility(View.GONE)
                    args.mViewBind.gradientRecyclerView.setVisibility(View.VISIBLE)
                    args.setOptionsVisible(false)
                    args.isPictureSelected = false
                    val menu: github.com.st235.lib_expandablebottombar.Menu = args.mViewBind.expandableBottomBar.getMenu()
                    menu.select(ResIds.icon_gradient)
                }

                WallpaperType.TYPE_PICTURE -> {
                    args.mViewBind.colorRecyclerView.setVisibility(View.GONE)
                    args.mViewBind.gradientRecyclerView.setVisibility(View.GONE)
                    args.setOptionsVisible(true)
                    args.isPictureSelected = true
                    val menu: github.com.st235.lib_expandablebottombar.Menu = args.mViewBind.expandableBottomBar.getMenu()
                    menu.select(ResIds.icon_gallery)
                }
                else -> {}
            }
        }

        /**
         * Stores value in isHomeScreen, hides the save button and shows progress, then draws
         * wallpaperImage into a bitmap for the view model. If no bitmap is produced, the button
         * comes back, progress is hidden and a "failed" toast is shown, so the user can try again.
         */
        fun saveWallpaper(args: WallpaperActivity, value: Boolean) {
            args.isHomeScreen = value
            args.setSaveButtonVisible(false)
            args.mViewBind.layoutProgressBar.progressBar.setVisibility(View.VISIBLE)
            val bitmap = BitmapUtils.createBitmap(args.mViewBind.wallpaperImage)
            if (bitmap != null) {
                args.mViewModel.saveWallpaper(args, bitmap, args.conversationId)
            } else {
                args.mViewBind.layoutProgressBar.progressBar.setVisibility(View.GONE)
                args.setSaveButtonVisible(true)
                Toast.makeText(
                    ContextUtils.getApp(),
                    StringIds.common_text_failed,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        /**
         * Opens the gradient dialog with FontSizeDelegate(args, 3) as its listener and gives it a
         * newly built PopupInfo before show().
         */
        fun showGradientDialog(args: WallpaperActivity) {
            val dialog = GradientColorDialog(args)
            dialog.setOnGradientListener(FontSizeDelegate(args, 3))
            val popupInfo = com.lxj.xpopup.core.PopupInfo()
            popupInfo.a = true
            popupInfo.b = null
            popupInfo.c = null
            popupInfo.d = null
            popupInfo.e = false
            popupInfo.f = false
            popupInfo.g = true
            popupInfo.i = false
            popupInfo.j = true
            popupInfo.k = false
            popupInfo.n = false
            popupInfo.l = true
            popupInfo.m = true
            dialog.popupInfo = popupInfo
            dialog.show()
        }

        /**
         * Opens a color picker with a brightness slider but no alpha slider and 12 dp of bottom
         * space. It starts on opaque white and shows a bubble flag; ColorPickHandler receives the
         * choice on select, while cancel uses SettingsDialogClickListener(10).
         */
        fun showColorPicker(args: WallpaperActivity) {
            val dialog = ColorPickerDialog.Builder(args, StyleIds.RoundAlertDialog)
            dialog.setTitle(args.getString(StringIds.bubble_select_color))
            dialog.setPositiveButton(
                args.getString(StringIds.common_text_select), ColorPickHandler(args)
            )
            dialog.setNegativeButton(
                args.getString(StringIds.common_text_cancel),
                SettingsDialogClickListener(10)
            )
            dialog.attachAlphaSlideBar(false)
            dialog.attachBrightnessSlideBar(true)
            dialog.setBottomSpace(DpConverter.dpToPx(dialog.context, 12))
            dialog.getColorPickerView().setInitialColor(Color.parseColor("#FFFFFF"))
            dialog.getColorPickerView()
                .setFlagView(
                    BubbleFlag(
                        args
                    )
                )
            dialog.show()
        }

        const val DEFAULT_VALUE = 0
    }
}
