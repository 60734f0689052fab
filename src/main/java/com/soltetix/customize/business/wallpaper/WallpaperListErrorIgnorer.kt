/*
 * Error callback that discards any Throwable and leaves the wallpaper list as it was.
 */
package com.soltetix.customize.business.wallpaper

internal object WallpaperListErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Failures are ignored
    }
}
