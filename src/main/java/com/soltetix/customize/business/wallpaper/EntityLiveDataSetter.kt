/*
 * Success callback that publishes a loaded WallpaperEntity, or null when none exists, to the view
 * model's wallpaperEntity LiveData.
 */
package com.soltetix.customize.business.wallpaper

import com.soltetix.customize.data.model.wallpaper.WallpaperEntity

class EntityLiveDataSetter(
    private val viewModel: WallpaperViewModel
) : (WallpaperEntity?) -> Unit {
    override fun invoke(entity: WallpaperEntity?) {
        // Assigning value uses setValue, which LiveData allows only on the main thread.
        viewModel.wallpaperEntity.value = entity
    }
}
