/*
 * Saves the wallpaper through WallpaperActivity.saveWallpaper with true, then dismisses the given
 * dialog, in that order.
 */
package com.soltetix.customize.business.wallpaper

import android.content.DialogInterface

/**
 * Saves the wallpaper and dismisses the dialog.
 */
class DismissAndResetAction(
    private val activity: WallpaperActivity,
    private val dialogInterface: DialogInterface
) : () -> Unit {

    override fun invoke() {
        WallpaperActivity.saveWallpaper(activity, true)
        dialogInterface.dismiss()
    }
}
