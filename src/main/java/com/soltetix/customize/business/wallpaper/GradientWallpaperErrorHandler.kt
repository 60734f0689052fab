/*
 * Error callback that writes an empty gradient list, wrapped with 4 and true, into errorMessage.
 * This is the field GradientWallpaperResultSetter fills on success, so a failure looks like an
 * empty result.
 */
package com.soltetix.customize.business.wallpaper

import com.soltetix.customize.data.model.wallpaper.GradientWallpaperItem
import state.UiResourceState

internal class GradientWallpaperErrorHandler(private val viewModel: WallpaperViewModel) : (Throwable) -> Unit {
    
    override fun invoke(error: Throwable) {
        viewModel.errorMessage.value = UiResourceState(
            4,
            true,
            ArrayList<GradientWallpaperItem>()
        )
    }
}
