/*
 * Supplier that returns AppUtils' wallpaper list unchanged, so the list can be loaded like the
 * other function-object loaders.
 */
package com.soltetix.customize.business.wallpaper

import com.soltetix.customize.data.model.wallpaper.WallpaperListModel
import app.util3.AppUtils

internal object LoadWallpaperList : () -> List<WallpaperListModel> {
    
    override fun invoke(): List<WallpaperListModel> {
        return AppUtils.getWallpaperList()
    }
}
