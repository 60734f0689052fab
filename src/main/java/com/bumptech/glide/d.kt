package com.bumptech.glide

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.provider.Settings
import android.util.TypedValue

/**
 * Small helpers the app's screens share: dp to pixels, and the system page of one notification
 * channel.
 */
object d {

    /** [dp] in pixels on this device's display, e.g. 4 dp at density 2.0 gives 8.0. */
    @JvmStatic
    fun A(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)

    /** Opens the system settings of this app's notification channel [channelId]; no activity, nothing. */
    @JvmStatic
    fun s(activity: Activity?, channelId: String?) {
        activity ?: return
        val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            .putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
        activity.startActivity(intent)
    }
}
