/*
 * Error callback for a wallpaper save that sets saveSuccess to false, whatever the Throwable was.
 */
package com.soltetix.customize.business.wallpaper

class SaveFailureHandler(
    private val viewModel: WallpaperViewModel
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel.saveSuccess.value = false
    }
}
