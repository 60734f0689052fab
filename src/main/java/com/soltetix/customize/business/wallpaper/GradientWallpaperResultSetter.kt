/*
 * Result callback that wraps the loaded gradient list with 4 and true and writes it to the view
 * model's errorMessage, the field through which gradient results are delivered here.
 */
package com.soltetix.customize.business.wallpaper

import com.soltetix.customize.data.model.wallpaper.GradientWallpaperItem
import state.UiResourceState

internal class GradientWallpaperResultSetter(private val viewModel: WallpaperViewModel) : (List<GradientWallpaperItem>) -> Unit {
    
    override fun invoke(gradients: List<GradientWallpaperItem>) {
        viewModel.errorMessage.value = UiResourceState(
            4,
            true,
            gradients
        )
    }
}
