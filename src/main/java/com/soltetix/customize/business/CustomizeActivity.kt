/*
 * Builds a customization screen that shows the same options in two forms: a grid of preview
 * sections inside a scroll view, and a vertical list backed by MenuAdapter. The form is read from
 * the "pref_customize_menu" boolean, where the default true means grid, both in initView and in
 * onCreateOptionsMenu. onOptionsItemSelected flips isGridMode, swaps the two views' visibility and
 * writes the preference back, so the flag, the visible view and the stored value stay in step.
 * initView fills the grid previews: wallpapers and avatars through Glide, font samples through
 * FontTypefaces, and the theme preview and ringtone names through tasks handed to ThreadUtils. The
 * activity registers on EventBus at the end of initView and unregisters in onDestroy; while it is
 * registered, a theme change rebinds the list and the other change events schedule a delayed
 * SwitchRunnable.
 */
package com.soltetix.customize.business

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.EventBus
import org.greenrobot.eventbus.Subscribe as SubscribeEvent
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.soltetix.architecture.base.activity.BaseVbActivity
import com.soltetix.architecture.base.adapter.recycler.BaseBindingAdapter
import com.soltetix.architecture.base.adapter.recycler.BaseBindingViewHolder
import com.soltetix.architecture.ext.view.init
import com.soltetix.architecture.util.DisplayUtils
import com.soltetix.architecture.util.HandlerUtils
import com.soltetix.architecture.util.PrefUtils
import com.soltetix.architecture.util.ScreenUtils
import com.soltetix.architecture.util.ThreadUtils
import com.soltetix.architecture.widget.SpaceItemDecoration
import com.soltetix.customize.business.font.FontTypefaces
import com.soltetix.customize.business.font.size.FontSizeDelegate
import com.soltetix.customize.business.ringtone.SwitchRunnable
import com.soltetix.customize.data.model.MenuEntity
import com.soltetix.customize.databinding.ActivityCustomizeBinding
import com.soltetix.customize.databinding.AdapterMenuItemBinding
import com.soltetix.customize.utils.expandTouchTarget
import com.soltetix.customize.utils.setToolbarTypeface
import androidx.core.view.MenuItemCompat as MenuItemTint
import app.customize.CustomizeMenuClickListener
import app.customize.ItemOrderComparator
import app.customize.MenuItemClickListener
import app.customize.RingtoneLoadTask
import app.customize.ThemeHolder
import app.customize.ThemePreviewLoadTask
import app.prefs2.AvatarChangedEvent
import app.prefs2.BooleanFlag
import app.prefs2.BubbleChangedEvent
import app.prefs2.ColorChangedEvent
import app.prefs2.FontChangedEvent
import app.prefs2.RingtoneChangedEvent
import app.prefs2.ThemeChangedEvent
import org.greenrobot.eventbus.ThreadMode
import app.resources.ColorIds
import resources.DrawableIds
import app.resources.LayoutIds
import app.resources.MenuIds
import app.resources.ResIds
import app.resources.StringIds
import scroll.OverScrollHelper
import app.util3.AppUtils
import swipe.SwipeTouchListener

/**
 * The view binding is reached through mViewBind in every method below, and all view lookups go
 * through it.
 */
class CustomizeActivity : BaseVbActivity<ActivityCustomizeBinding>() {

    // UI state
    var isGridMode = true
    /**
     * Assigned in initView before the EventBus registration, so onUpdateThemeEvent cannot run
     * while this is still uninitialized.
     */
    lateinit var menuAdapter: MenuAdapter

    // =========================================================================
    // Lifecycle
    // =========================================================================

    override fun initView(bundle: Bundle?) {
        setupToolbar(mViewBind.toolbar)
        setToolbarTypeface(mViewBind.toolbar, ThemeHolder.mediumTypeface)

        // Restore grid/list state
        if (PrefUtils.getBoolean("pref_customize_menu", true)) {
            // With no stored value the default true applies, so a first launch shows the grid
            // (scroll view) and hides the list.
            mViewBind.recyclerView.visibility = View.GONE
            mViewBind.scrollView.visibility = View.VISIBLE
            isGridMode = true
        } else {
            mViewBind.recyclerView.visibility = View.VISIBLE
            mViewBind.scrollView.visibility = View.GONE
            isGridMode = false
        }

        // ---- List menu ----
        val menuList = arrayListOf(
                MenuEntity(DrawableIds.ic_menu_theme, StringIds.theme_title, MenuEntity.TYPE_THEME),
                MenuEntity(DrawableIds.ic_menu_wallpaper, StringIds.wallpaper_title, MenuEntity.TYPE_WALLPAPER),
                MenuEntity(DrawableIds.ic_menu_bubble, StringIds.bubble_style_title, MenuEntity.TYPE_BUBBLE),
                MenuEntity(DrawableIds.ic_menu_color, StringIds.common_text_color, MenuEntity.TYPE_COLOR),
                MenuEntity(DrawableIds.ic_menu_font, StringIds.font_title, MenuEntity.TYPE_FONT),
                MenuEntity(DrawableIds.ic_menu_avatar, StringIds.avatar_title, MenuEntity.TYPE_AVATAR),
                MenuEntity(DrawableIds.ic_menu_ringtone, StringIds.ringtone_title, MenuEntity.TYPE_RINGTONE)
        )
        // This list fixes the row order in list mode; the ringtone row is last, and MenuHolder
        // hides its divider by its type rather than by its position.
        menuAdapter = MenuAdapter(menuList)
        // Row clicks in list mode go to MenuItemClickListener, which receives this activity.
        menuAdapter.setOnItemClickListener(MenuItemClickListener(this))
        mViewBind.recyclerView.init(LinearLayoutManager(this), menuAdapter, false)
        // Adds 16 dp of spacing, converted to pixels, between rows.
        mViewBind.recyclerView.addItemDecoration(SpaceItemDecoration(DisplayUtils.dp2px(16f), true))

        // ---- Expand touch targets ----
        mViewBind.themesBubbleMore.expandTouchTarget()
        mViewBind.themesFontMore.expandTouchTarget()
        mViewBind.themesSkinMore.expandTouchTarget()
        mViewBind.themesRingtoneMore.expandTouchTarget()
        mViewBind.themesWallpaperMore.expandTouchTarget()
        mViewBind.themesAvatarMore.expandTouchTarget()
        mViewBind.themesColorMore.expandTouchTarget()

        // ---- Grid click listeners ----
        mViewBind.themesSkinMore.setOnClickListener(CustomizeMenuClickListener(this, 0))
        // Each grid button passes a fixed index in the order skin, wallpaper, font, bubble,
        // ringtone, avatar, color, which differs from the order of menuList above; keep both in
        // mind when adding or reordering an entry.
        mViewBind.themesWallpaperMore.setOnClickListener(CustomizeMenuClickListener(this, 1))
        mViewBind.themesFontMore.setOnClickListener(CustomizeMenuClickListener(this, 2))
        mViewBind.themesBubbleMore.setOnClickListener(CustomizeMenuClickListener(this, 3))
        mViewBind.themesRingtoneMore.setOnClickListener(CustomizeMenuClickListener(this, 4))
        mViewBind.themesAvatarMore.setOnClickListener(CustomizeMenuClickListener(this, 5))
        mViewBind.themesColorMore.setOnClickListener(CustomizeMenuClickListener(this, 6))

        // ---- Scroll effects ----
        OverScrollHelper.setUpOverScroll(mViewBind.recyclerView, 0)
        // The instance attaches itself to the scroll view; the reference is not kept
        SwipeTouchListener(FontSizeDelegate(mViewBind.scrollView, 13), 1)

        // ---- Load theme preview ----
        ThreadUtils.executeBySingle(ThemePreviewLoadTask(this))

        // ---- Load wallpapers (top 6) ----
        val screenWidth = ScreenUtils.getScreenWidth(this)
        // Sorts the wallpapers with ItemOrderComparator(1) and keeps at most the first six;
        // take(6) on a shorter list returns all of it.
        val threeImgList = AppUtils.getWallpaperList()
            .sortedWith(ItemOrderComparator(1)).take(6)
        // Because of take(6), size > 5 means exactly six here, so indices 0 to 5 below are always
        // in range; with fewer than six, the tiles keep their layout sizes and no image is
        // requested.
        if (threeImgList.size > 5) {
            // Resizes the tiles before any image request, so Glide loads into views that already
            // have their final size.
            applyWallpaperLayout(screenWidth)
            // Each tile loads one URL with a placeholder, center-crop and AUTOMATIC disk caching;
            // Glide.with(this) ties each request to this activity's lifecycle.
            com.bumptech.glide.Glide.with(this).load(threeImgList[0].photoUrl)
                .placeholder(DrawableIds.wallpaper_placeholder)
                .centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(mViewBind.themesWallpaperA)
            com.bumptech.glide.Glide.with(this).load(threeImgList[1].photoUrl)
                .placeholder(DrawableIds.wallpaper_placeholder).centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(mViewBind.themesWallpaperB)
            com.bumptech.glide.Glide.with(this).load(threeImgList[2].photoUrl)
                .placeholder(DrawableIds.wallpaper_placeholder).centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(mViewBind.themesWallpaperC)
            com.bumptech.glide.Glide.with(this).load(threeImgList[3].photoUrl)
                .placeholder(DrawableIds.wallpaper_placeholder).centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(mViewBind.themesWallpaperD)
            com.bumptech.glide.Glide.with(this).load(threeImgList[4].photoUrl)
                .placeholder(DrawableIds.wallpaper_placeholder).centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(mViewBind.themesWallpaperE)
            com.bumptech.glide.Glide.with(this).load(threeImgList[5].photoUrl)
                .placeholder(DrawableIds.wallpaper_placeholder).centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(mViewBind.themesWallpaperF)
        }

        // ---- Load ringtone names ----
        ThreadUtils.executeByIo(RingtoneLoadTask(this))

        // ---- Load font previews ----
        mViewBind.themesFontA.typeface = FontTypefaces.typefaceForKey(this, "cinzel")
        // Each sample view gets the typeface that FontTypefaces returns for its key, one key per
        // view.
        mViewBind.themesFontB.typeface = FontTypefaces.typefaceForKey(this, "enriqueta")
        mViewBind.themesFontC.typeface = FontTypefaces.typefaceForKey(this, "hanuman")
        mViewBind.themesFontD.typeface = FontTypefaces.typefaceForKey(this, "lato")
        mViewBind.themesFontE.typeface = FontTypefaces.typefaceForKey(this, "kalam")
        mViewBind.themesFontF.typeface = FontTypefaces.typefaceForKey(this, "lexend")

        // ---- Load avatars ----
        val mAvatarTopList = com.bumptech.glide.d.n()
        // Requires at least nine entries because indices 1 through 8 are read; the entry at index
        // 0 is not shown in any of the eight avatar views.
        if (mAvatarTopList.size > 8) {
            // Avatar requests set a placeholder but, unlike the wallpaper tiles, no centerCrop or
            // explicit disk cache strategy.
            com.bumptech.glide.Glide.with(this).load(mAvatarTopList[1].url)
                .placeholder(DrawableIds.wallpaper_placeholder).into(mViewBind.themesAvatarA)
            com.bumptech.glide.Glide.with(this).load(mAvatarTopList[2].url)
                .placeholder(DrawableIds.wallpaper_placeholder).into(mViewBind.themesAvatarB)
            com.bumptech.glide.Glide.with(this).load(mAvatarTopList[3].url)
                .placeholder(DrawableIds.wallpaper_placeholder).into(mViewBind.themesAvatarC)
            com.bumptech.glide.Glide.with(this).load(mAvatarTopList[4].url)
                .placeholder(DrawableIds.wallpaper_placeholder).into(mViewBind.themesAvatarD)
            com.bumptech.glide.Glide.with(this).load(mAvatarTopList[5].url)
                .placeholder(DrawableIds.wallpaper_placeholder).into(mViewBind.themesAvatarE)
            com.bumptech.glide.Glide.with(this).load(mAvatarTopList[6].url)
                .placeholder(DrawableIds.wallpaper_placeholder).into(mViewBind.themesAvatarF)
            com.bumptech.glide.Glide.with(this).load(mAvatarTopList[7].url)
                .placeholder(DrawableIds.wallpaper_placeholder).into(mViewBind.themesAvatarG)
            com.bumptech.glide.Glide.with(this).load(mAvatarTopList[8].url)
                .placeholder(DrawableIds.wallpaper_placeholder).into(mViewBind.themesAvatarH)
        }

        // Registered last, after menuAdapter exists, so the subscriber methods can use it; this is
        // paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this)
    }

    /**
     * Reads the same preference as initView to choose the toggle icon, the grid icon while the
     * grid is shown. The !! operators expect a non-null menu here and an icon on the inflated
     * item.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(MenuIds.customize_menu, menu)
        val item = menu!!.findItem(ResIds.action_customize)
        if (PrefUtils.getBoolean("pref_customize_menu", true)) {
            item.setIcon(DrawableIds.ic_customize_grid)
        } else {
            item.setIcon(DrawableIds.ic_customize_list)
        }
        // From API 26 the tint is applied through MenuItemCompat.setIconTintList; on earlier
        // versions a SRC_ATOP color filter is set directly on the icon drawable, which the !!
        // requires to exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            MenuItemTint.setIconTintList(item, ColorStateList.valueOf(getColor(ColorIds.textPrimary)))
        } else {
            item.icon!!.setColorFilter(getColor(ColorIds.textPrimary), PorterDuff.Mode.SRC_ATOP)
        }
        return true
    }

    /**
     * Removes the registration made at the end of initView, so events stop reaching this instance
     * once it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Home finishes the activity and the customize item toggles between the two modes; both cases
     * still return the superclass result rather than true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
            ResIds.action_customize -> {
                // Each branch updates isGridMode, the item icon, both views' visibility and the
                // stored preference together; changing one without the others would leave the
                // icon, the visible view or the next launch out of step.
                if (isGridMode) {
                    isGridMode = false
                    item.setIcon(DrawableIds.ic_customize_list)
                    mViewBind.recyclerView.visibility = View.VISIBLE
                    mViewBind.scrollView.visibility = View.GONE
                    PrefUtils.setBoolean("pref_customize_menu", false)
                } else {
                    isGridMode = true
                    item.setIcon(DrawableIds.ic_customize_grid)
                    mViewBind.recyclerView.visibility = View.GONE
                    mViewBind.scrollView.visibility = View.VISIBLE
                    PrefUtils.setBoolean("pref_customize_menu", true)
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    // =========================================================================
    // Layout helpers
    // =========================================================================

    /**
     * Sizes the wallpaper tiles to 36% of the screen width with a 9:16 aspect ratio.
     */
    private fun applyWallpaperLayout(screenWidth: Int) {
        // Example: a 1080 px wide screen gives cardWidth 388 (388.8 truncated) and cardHeight 691
        // (388.8 × 16 / 9 = 691.2 truncated). The height is computed from the unrounded width, so
        // it is not always exactly cardWidth × 16 / 9.
        val cardWidth = (screenWidth * 0.36).toInt()
        val cardHeight = (screenWidth * 0.36 * 16 / 9).toInt()
        fun setSize(view: View) {
            // Casts to LinearLayout.LayoutParams, so each tile must sit directly in a LinearLayout
            // or the cast throws ClassCastException; assigning layoutParams again requests a new
            // layout.
            view.layoutParams = ((view.layoutParams as LinearLayout.LayoutParams)).also {
                it.width = cardWidth
                it.height = cardHeight
            }
        }
        setSize(mViewBind.themesWallpaperA)
        setSize(mViewBind.themesWallpaperB)
        setSize(mViewBind.themesWallpaperC)
        setSize(mViewBind.themesWallpaperD)
        setSize(mViewBind.themesWallpaperE)
        setSize(mViewBind.themesWallpaperF)
    }

    // =========================================================================
    // EventBus receivers
    // =========================================================================

    fun refreshDelayed() {
        // Posts a SwitchRunnable built with this activity and 13 through HandlerUtils, delayed by
        // 600; several events in quick succession each post their own runnable.
        HandlerUtils.postDelayed(SwitchRunnable(this, 13), 600)
    }

    /**
     * A theme change only rebinds the list rows through notifyDataSetChanged and posts no delayed
     * runnable.
     */
    @SubscribeEvent(threadMode = ThreadMode.MAIN)
    fun onUpdateThemeEvent(event: ThemeChangedEvent) {
        menuAdapter.notifyDataSetChanged()
    }

    /**
     * Bubble, font, ringtone, wallpaper (delivered as BooleanFlag), avatar and color changes all
     * route to refreshDelayed; ThreadMode.MAIN delivers them on the main thread, so the handler
     * call here needs no thread switch.
     */
    @SubscribeEvent(threadMode = ThreadMode.MAIN)
    fun onUpdateBubbleEvent(event: BubbleChangedEvent) { refreshDelayed() }

    @SubscribeEvent(threadMode = ThreadMode.MAIN)
    fun onUpdateFontEvent(event: FontChangedEvent) { refreshDelayed() }

    @SubscribeEvent(threadMode = ThreadMode.MAIN)
    fun onUpdateRingtoneEvent(event: RingtoneChangedEvent) { refreshDelayed() }

    @SubscribeEvent(threadMode = ThreadMode.MAIN)
    fun onUpdateWallpaperEvent(event: BooleanFlag) { refreshDelayed() }

    @SubscribeEvent(threadMode = ThreadMode.MAIN)
    fun onUpdateAvatarEvent(event: AvatarChangedEvent) { refreshDelayed() }

    @SubscribeEvent(threadMode = ThreadMode.MAIN)
    fun onUpdateColorEvent(event: ColorChangedEvent) { refreshDelayed() }

    // =========================================================================
    // RecyclerView Adapter (list mode)
    // =========================================================================

    class MenuAdapter(dataList: List<MenuEntity>) :
        BaseBindingAdapter<MenuEntity, AdapterMenuItemBinding>(dataList) {
        /**
         * Every row uses the same layout whatever the viewType.
         */
        override fun getHolder(v: View, viewType: Int) = MenuHolder(v)
        override fun getLayoutId(viewType: Int) = LayoutIds.adapter_menu_item
    }

    class MenuHolder(view: View) : BaseBindingViewHolder(view) {
        /**
         * Casts the untyped binding and data to this row's types, then binds the entity's icon and
         * string resource title.
         */
        override fun setData(binding: Any?, data: Any?, position: Int) {
            binding as AdapterMenuItemBinding
            val entity = data as MenuEntity
            binding.menuIcon.setImageResource(entity.icon)
            binding.menuTitle.setText(entity.title)
            // Only the ringtone type hides the divider; the else branch sets it back to visible
            // because holders are reused for other rows.
            if (entity.type == MenuEntity.TYPE_RINGTONE) {
                binding.divider.visibility = View.GONE
            } else {
                binding.divider.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        const val defaultMenuPosition = 0
    }
}
