/*
 * Dialog button listener whose action code chooses the response. 0 passes a DismissAndResetAction
 * to checkNetworkThenRun, 1 dismisses the dialog and finishes the activity, and every other value
 * passes a DismissAndClearAction the same way. The button index i is never read.
 */
package com.soltetix.customize.business.wallpaper

import android.content.DialogInterface

class DialogClickHandler(
    private val activity: WallpaperActivity,
    private val action: Int
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        when (action) {
            0 -> { activity.checkNetworkThenRun(DismissAndResetAction(activity, di)) }
            1 -> { di.dismiss(); activity.finish() }
            else -> { activity.checkNetworkThenRun(DismissAndClearAction(activity, di)) }
        }
    }
}
