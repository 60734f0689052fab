/*
 * Callback that shows the stored wallpaper in the activity's image view and records it as both the
 * current and the saved URL. A non-null entity supplies its localUrl and saveType. Null falls back
 * to the current theme's bundled asset wallpaper with type index 0. Glide keeps the drawable
 * already on screen as the placeholder while it loads.
 */
package com.soltetix.customize.business.wallpaper

import com.bumptech.glide.Glide
import com.soltetix.customize.business.theme.ThemeCatalog
import com.soltetix.customize.data.model.wallpaper.WallpaperEntity
import com.soltetix.customize.databinding.ActivityWallpaperBinding

class WallpaperLoadHandler(
    private val activity: WallpaperActivity
) : (WallpaperEntity?) -> Unit {
    override fun invoke(entity: WallpaperEntity?) {
        if (entity != null) {
            Glide.with(activity)
                .load(entity.localUrl)
                .placeholder((activity.mViewBind as ActivityWallpaperBinding).wallpaperImage.getDrawable())
                .into((activity.mViewBind as ActivityWallpaperBinding).wallpaperImage)
            activity.mViewModel.currentUrl = entity.localUrl
            // Setting savedUrl equal to currentUrl makes the URL part of hasChanges() start out
            // false.
            activity.mViewModel.savedUrl = activity.mViewModel.currentUrl
            WallpaperActivity.setWallpaperTypeIndex(activity, entity.saveType)
        } else {
            val default = "file:///android_asset/" + ThemeCatalog.currentTheme().wallpaper
            Glide.with(activity)
                .load(default)
                .placeholder((activity.mViewBind as ActivityWallpaperBinding).wallpaperImage.getDrawable())
                .into((activity.mViewBind as ActivityWallpaperBinding).wallpaperImage)
            activity.mViewModel.currentUrl = default
            activity.mViewModel.savedUrl = activity.mViewModel.currentUrl
            WallpaperActivity.setWallpaperTypeIndex(activity, 0)
        }
    }
}
