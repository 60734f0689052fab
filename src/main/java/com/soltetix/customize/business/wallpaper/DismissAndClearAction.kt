package com.soltetix.customize.business.wallpaper

import android.content.DialogInterface

/**
 * Saves the wallpaper with the flag cleared and dismisses the dialog.
 */
class DismissAndClearAction(
    private val activity: WallpaperActivity,
    private val dialogInterface: DialogInterface
) : () -> Unit {

    override fun invoke() {
        // Same as DismissAndResetAction except that saveWallpaper receives false. The save starts
        // before dismissal.
        WallpaperActivity.saveWallpaper(activity, false)
        dialogInterface.dismiss()
    }
}
