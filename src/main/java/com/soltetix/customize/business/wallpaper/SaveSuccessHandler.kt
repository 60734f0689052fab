/*
 * Success callback for a wallpaper save that sets saveSuccess to true.
 */
package com.soltetix.customize.business.wallpaper

class SaveSuccessHandler(
    private val viewModel: WallpaperViewModel
) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        viewModel.saveSuccess.value = true
    }
}
