/*
 * Result callback that wraps the loaded color list in a UiResourceState with 4 and true and writes
 * it to loadingState. ColorWallpaperErrorHandler writes the same shape with an empty list.
 */
package com.soltetix.customize.business.wallpaper

import com.soltetix.customize.data.model.wallpaper.ColorWallpaperItem
import state.UiResourceState

internal class ColorWallpaperResultSetter(private val viewModel: WallpaperViewModel) : (List<ColorWallpaperItem>) -> Unit {
    
    override fun invoke(colors: List<ColorWallpaperItem>) {
        viewModel.loadingState.value = UiResourceState(
            4,
            true,
            colors
        )
    }
}
