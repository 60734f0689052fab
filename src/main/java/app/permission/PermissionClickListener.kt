/*
 * Turns a tap on a permission row into the matching request. The type given at construction picks
 * one branch, which asks for runtime permissions, opens a system settings screen or starts a
 * special-access flow. Runtime requests and the overlay settings screen all use request code 1024,
 * so the activity's result handling cannot tell them apart by code alone. Several types lead to
 * the same generic settings call.
 */
package app.permission

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import com.android.messaging.R
import com.bumptech.glide.BackupProcessController
import com.calvofen.sms.messenger.messages.permission.PermissionListActivity
import com.calvofen.sms.messenger.messages.utils.AppUtils
import com.lxj.xpopup.util.XPermission
import com.soltetix.architecture.util.AndroidVersion
import com.soltetix.architecture.util.PermissionUtils
import com.soltetix.architecture.util.ToastUtils
import app.core.MultiTypeHandler

// Handles a click on one permission row; type selects which action is started.
class PermissionClickListener(
    private val activity: PermissionListActivity,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                PermissionUtils.openSystemSettings(activity)
            }

            // All four SMS and MMS permissions go out together in one request.
            1 ->
                PermissionUtils.requestRuntimePermissionWithCode(
                    activity,
                    1024,
                    android.Manifest.permission.READ_SMS,
                    android.Manifest.permission.RECEIVE_SMS,
                    android.Manifest.permission.SEND_SMS,
                    android.Manifest.permission.RECEIVE_MMS
                )
            2 -> {
                val powerManager  = activity.getSystemService(Context.POWER_SERVICE) as PowerManager
                val isIgnoringOptimizations =
                    powerManager.isIgnoringBatteryOptimizations(activity.packageName)
                // When the app is already exempt from battery optimizations, only a toast is
                // shown; otherwise AppUtils asks for the exemption.
                if (isIgnoringOptimizations) {
                    ToastUtils.showShortToast(activity.applicationContext, R.string.tips_permission_battery)
                } else {
                    AppUtils.requestIgnoreBatteryOptimization(activity)
                }
            }


            3 ->
                PermissionUtils.requestRuntimePermissionWithCode(
                    activity,
                    1024,
                    android.Manifest.permission.READ_CONTACTS
                )

            4 ->
                PermissionUtils.requestRuntimePermissionWithCode(
                    activity,
                    1024,
                    android.Manifest.permission.READ_PHONE_STATE
                )

            // Notification permission goes through the activity's launcher rather than a request
            // code.
            5 ->
                PermissionUtils.notificationPermission(activity, activity.permissionLauncher)

            6 ->
                PermissionUtils.requestRuntimePermissionWithCode(
                    activity,
                    1024,
                    android.Manifest.permission.CAMERA
                )


            7 ->
                PermissionUtils.requestRuntimePermissionWithCode(
                    activity,
                    1024,
                    android.Manifest.permission.RECORD_AUDIO
                )


            8 ->
                PermissionUtils.requestStorage(activity, 1024)

            9 -> {
                val helper = XPermission.create(activity)
                // The handler is created with the activity and 4 whether or not the grant already
                // exists; when it does, the row is hidden at once without asking.
                val multiTypeHandler = MultiTypeHandler(activity, 4)

                if (helper.isGrantedDrawOverlays) {
                    multiTypeHandler.hidePermissionOverlay()
                } else {
                    // Not allowed to draw overlays yet: ask through the permission activity, which
                    // hides the row once the grant comes back.
                    helper.requestDrawOverlays(object : XPermission.SimpleCallback {
                        override fun onGranted() = multiTypeHandler.hidePermissionOverlay()
                        // A denial leaves the row in place.
                        override fun onDenied() {}
                    })
                }
            }

            10 -> PermissionUtils.openSystemSettings(activity)

            11 -> {
                // Below Android S nothing happens for this type; from S onward the exact-alarm
                // settings screen is opened.
                if (AndroidVersion.hasS()) {
                    val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
                    activity.startActivity(intent)
                }

            }

            12 -> PermissionUtils.openSystemSettings(activity)

            13 -> PermissionUtils.openSystemSettings(
                activity
            )

            14 -> PermissionUtils.openSystemNotificationSettings(
                activity
            )

            15 -> PermissionUtils.openSystemSettings(
                activity
            )

            16 -> PermissionUtils.openSystemSettings(
                activity
            )

            17 -> PermissionUtils.openSystemSettings(
                activity
            )

            18 -> {
                val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
                    data = Uri.parse("package:${activity.packageName}")
                }
                // MATCH_DEFAULT_ONLY limits the query to activities that accept CATEGORY_DEFAULT.
                // When none can open the per-package overlay screen, the fallback runs instead of
                // startActivityForResult, which would otherwise throw ActivityNotFoundException.
                if (activity.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty()) {
                    BackupProcessController.requestOverlayFallback(activity)
                } else {
                    activity.startActivityForResult(intent, 1024)
                }
            }

            else ->
                if (AndroidVersion.hasS()) {
                    // Any type above 18 or below 0 lands here, and it does something only on
                    // Android S or later.
                    BackupProcessController.requestAndroidSPermission(activity)
                }

        }
    }
}
