package com.soltetix.customize.business.wallpaper

/**
 * Saves the wallpaper type of the activity.
 */
class FinishOrSaveAction(private val activity: WallpaperActivity) : () -> Unit {

    override fun invoke() {
        // Only saves the type. Unlike ApplyResultHandler, this never finishes the activity.
        activity.saveWallpaperType()
    }
}
