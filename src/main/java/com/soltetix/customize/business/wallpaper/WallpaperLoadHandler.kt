package com.soltetix.customize.business.wallpaper

import com.bumptech.glide.Glide
import com.soltetix.customize.business.theme.ThemeCatalog
import com.soltetix.customize.data.model.wallpaper.WallpaperEntity
import com.soltetix.customize.databinding.ActivityWallpaperBinding

class WallpaperLoadHandler(
    private val activity: WallpaperActivity
) : (WallpaperEntity?) -> Unit {
    /**
     * A null entity means nothing is saved. The view then falls back to the current theme's
     * bundled asset with type index 0.
     */
    override fun invoke(entity: WallpaperEntity?) {
        if (entity != null) {
            Glide.c(activity).d(activity)
                .n(entity.localUrl)
                .m((activity.mViewBind as ActivityWallpaperBinding).wallpaperImage.getDrawable())
                .F((activity.mViewBind as ActivityWallpaperBinding).wallpaperImage)
            activity.mViewModel.currentUrl = entity.localUrl
            // savedUrl is set equal to currentUrl, so hasChanges reports no URL change until the
            // user picks another wallpaper.
            activity.mViewModel.savedUrl = activity.mViewModel.currentUrl
            activity.setWallpaperTypeIndex(entity.saveType)
        } else {
            val default = "file:///android_asset/" + ThemeCatalog.currentTheme().wallpaper
            Glide.c(activity).d(activity)
                .n(default)
                .m((activity.mViewBind as ActivityWallpaperBinding).wallpaperImage.getDrawable())
                .F((activity.mViewBind as ActivityWallpaperBinding).wallpaperImage)
            activity.mViewModel.currentUrl = default
            activity.mViewModel.savedUrl = activity.mViewModel.currentUrl
            activity.setWallpaperTypeIndex(0)
        }
    }
}
