/*
 * Result callback that publishes a loaded wallpaper list by writing it to the view model's
 * wallpapers value, replacing any earlier list.
 */
package com.soltetix.customize.business.wallpaper

import com.soltetix.customize.data.model.wallpaper.WallpaperListModel

internal class WallpaperListSetter(private val viewModel: WallpaperListViewModel) : (List<WallpaperListModel>) -> Unit {
    
    override fun invoke(wallpapers: List<WallpaperListModel>) {
        viewModel.wallpapers.value = wallpapers
    }
}
