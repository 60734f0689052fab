/*
 * Result callback that writes the file, including a null one, straight into the view model's
 * loading value.
 */
package com.soltetix.customize.business.wallpaper

import java.io.File

internal class WallpaperFileSetter(private val viewModel: WallpaperListViewModel) : (File?) -> Unit {
    
    override fun invoke(file: File?) {
        viewModel.loading.value = file
    }
}
