/*
 * Error callback that discards any Throwable, so imageEvent is left unset on failure.
 */
package com.soltetix.customize.business.wallpaper

internal object WallpaperFlagErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Failures are ignored
    }
}
