/*
 * Action that sets the activity's isColorSelected flag and then calls
 * WallpaperActivity.showGradientDialog for it.
 */
package com.soltetix.customize.business.wallpaper

class LoadedAction(
    private val activity: WallpaperActivity
) : () -> Unit {
    override fun invoke() {
        activity.isColorSelected = true; WallpaperActivity.showGradientDialog(activity)
    }
}
