package com.soltetix.customize.business.wallpaper

/**
 * Saves the wallpaper; run once the network check has passed.
 */
class RetryAction(private val activity: WallpaperActivity) : () -> Unit {

    override fun invoke() {
        // Saves with true. DismissAndClearAction is the path that passes false.
        WallpaperActivity.saveWallpaper(activity, true)
    }
}
