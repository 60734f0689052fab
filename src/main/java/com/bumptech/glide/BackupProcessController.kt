package com.bumptech.glide

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.annotation.RequiresApi
import android.os.Build
import com.calvofen.sms.messenger.messages.numberlocation.NumberLocationInfo

/**
 * The permission screens the permission list falls back to.
 */
object BackupProcessController {

    /**
     * Used when no screen answers the per-app overlay request: the general overlay list, else the
     * app's details page.
     */
    @JvmStatic
    fun requestOverlayFallback(activity: Activity) {
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivityForResult(intent, 1024)
        } else {
            activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", activity.packageName, null))
            )
        }
    }

    /**
     * Android 12's exact-alarm permission page for this app; the result comes back with code 1024.
     */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.S)
    fun requestAndroidSPermission(activity: Activity) {
        val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
            .setData(Uri.parse("package:" + activity.packageName))
        activity.startActivityForResult(intent, 1024)
    }

    /** The location of a number written with its calling code, e.g. "+442071234567" (see c_2.o). */
    @JvmStatic
    fun queryNumberLocation(number: String): NumberLocationInfo = c_2.o(number)
}
