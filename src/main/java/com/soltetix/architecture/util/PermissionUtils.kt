package com.soltetix.architecture.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

/** Runtime permission checks and requests, and the system screens where the user grants them. */
object PermissionUtils {

    /** The code of the requests made without one (the permission screens' code). */
    private const val REQUEST_CODE_PERMISSION = 1024

    @JvmStatic
    fun checkPermissonAccept(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun requestRuntimePermissionWithCode(activity: Activity, requestCode: Int, vararg permissions: String) {
        ActivityCompat.requestPermissions(activity, arrayOf(*permissions), requestCode)
    }

    @JvmStatic
    fun requestRuntimePermission(activity: Activity, permission: String) {
        requestRuntimePermissionWithCode(activity, REQUEST_CODE_PERMISSION, permission)
    }

    /** Reading shared images: READ_MEDIA_IMAGES from Android 13 on, external storage before. */
    @JvmStatic
    fun isStoragePermissionGranted(context: Context): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkPermissonAccept(context, Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            checkPermissonAccept(context, Manifest.permission.READ_EXTERNAL_STORAGE)
        }

    @JvmStatic
    fun requestStorage(activity: Activity, requestCode: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestRuntimePermissionWithCode(activity, requestCode, Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            requestRuntimePermissionWithCode(activity, requestCode, Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    @JvmStatic
    fun areNotificationsEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    /**
     * From Android 13 on the notification permission is asked through [launcher]; before that
     * notifications are switched on in the system's notification settings.
     */
    @JvmStatic
    fun notificationPermission(activity: Activity, launcher: ActivityResultLauncher<String>?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            launcher?.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            openSystemNotificationSettings(activity)
        }
    }

    /** The app's page in the system settings. */
    @JvmStatic
    fun openSystemSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", context.packageName, null))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @JvmStatic
    fun openSystemNotificationSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
