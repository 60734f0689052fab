/*
 * Action that sets the activity's isGradientSelected flag and then calls
 * WallpaperActivity.showColorPicker for it.
 */
package com.soltetix.customize.business.wallpaper

class ShowContentAction(
    private val activity: WallpaperActivity
) : () -> Unit {
    override fun invoke() {
        activity.isGradientSelected = true; WallpaperActivity.showColorPicker(activity)
    }
}
