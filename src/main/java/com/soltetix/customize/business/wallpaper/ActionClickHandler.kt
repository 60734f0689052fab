package com.soltetix.customize.business.wallpaper

import android.view.View

/**
 * Handles the wallpaper action button click and initiates a network check before proceeding.
 */
class ActionClickHandler(private val activity: WallpaperActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        // Saving starts only through checkNetworkThenRun, which receives RetryAction to run
        // afterwards.
        activity.checkNetworkThenRun(RetryAction(activity))
    }
}
