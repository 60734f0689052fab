/*
 * Result callback that wraps the file with 4 and true and writes it to selectedWallpaper.
 * FallbackUriToFile writes the same field with false.
 */
package com.soltetix.customize.business.wallpaper

import state.UiResourceState
import java.io.File

internal class WrapFileAsSuccess(private val viewModel: WallpaperListViewModel) : (File) -> Unit {
    
    override fun invoke(file: File) {
        val successState = UiResourceState(4, true, file)
        viewModel.selectedWallpaper.value = successState
    }
}
