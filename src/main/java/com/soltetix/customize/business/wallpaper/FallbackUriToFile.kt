/*
 * Error callback that still publishes a selection. It wraps a File built from the Uri's string
 * form with 4 and false and writes it to selectedWallpaper.
 */
package com.soltetix.customize.business.wallpaper

import android.net.Uri
import state.UiResourceState
import java.io.File

internal class FallbackUriToFile(private val uri: Uri, private val viewModel: WallpaperListViewModel) : (Throwable) -> Unit {
    
    override fun invoke(error: Throwable) {
        val fallbackState = UiResourceState(4, false, File(uri.toString()))
        viewModel.selectedWallpaper.value = fallbackState
    }
}
