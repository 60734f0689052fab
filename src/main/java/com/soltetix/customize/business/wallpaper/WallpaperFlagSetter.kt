/*
 * Result callback that forwards the Boolean result to the view model's imageEvent value.
 */
package com.soltetix.customize.business.wallpaper

internal class WallpaperFlagSetter(private val viewModel: WallpaperViewModel) : (Boolean) -> Unit {
    
    override fun invoke(result: Boolean) {
        viewModel.imageEvent.value = result
    }
}
