/*
 * Posts one ongoing, silent, minimum-priority notification for whichever busy mode is on, with a
 * stop action that broadcasts to StopDrivingModeReceiver. The title and body come from
 * ModeStateUtils flags and saved reply text, so callers must update those flags before calling. It
 * posts under id 1001026, the same id that ModeCheckedListener cancels when a mode is switched
 * off.
 */
package app.mode

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.android.messaging.Factory
import com.android.messaging.R
import com.android.messaging.util.log.LogUtil
import com.calvofen.sms.messenger.messages.mode.ModeNotificationUtils.StopDrivingModeReceiver
import com.calvofen.sms.messenger.messages.utils.ModeStateUtils
import com.soltetix.architecture.util.PermissionUtils

object BusyModeNotifier {
    @JvmStatic
    fun showNotification(context: Context) {
        try {
            // Notification channels exist only from API 26. The platform allows creating an
            // existing channel again, so every call may run this block.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val mgr: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val channel = NotificationChannel(
                    "busy-mode-channel",
                    context.getString(R.string.busy_mode_title),
                    NotificationManager.IMPORTANCE_MIN
                )
                channel.setShowBadge(true)
                channel.enableVibration(false)
                channel.setSound(null, null)
                mgr.createNotificationChannel(channel)
            }

            val stopIntent: Intent = Intent(context, StopDrivingModeReceiver::class.java)
            stopIntent.setAction("com.calvofen.sms.messenger.messages.ACTION_STOP_BUSY_MODE")
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls;
            // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
            val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
                context, 0, stopIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

            // Both start as the generic busy-mode title and stay that way only when neither
            // meeting nor driving mode is on.
            var title = context.getString(R.string.busy_mode_title)
            var body = context.getString(R.string.busy_mode_title)

            // 💡 核心逻辑：通知栏应该显示哪种模式？
            if (ModeStateUtils.isMeetingModeOn()) {
                // Meeting mode is checked first, so when both flags are on, the meeting text is
                // shown.
                title = context.getString(R.string.meeting_mode_reminder)
                if (ModeStateUtils.isMeetingAutoReplyOn()) {
                    body = Factory.get().getSettingPrefs().getString(
                        "pref_key_meeting_auto_reply_content", context.getString(R.string.meeting_reply_message_default)
                    )
                } else {
                    body = context.getString(R.string.busy_mode_no_reply_text)
                }
            } else if (ModeStateUtils.isDrivingModeOn()) {
                title = context.getString(R.string.driving_mode_reminder)
                if (ModeStateUtils.isDrivingAutoReplyOn()) {
                    body = Factory.get().getSettingPrefs().getString(
                        "pref_key_driving_auto_reply_content", context.getString(R.string.driving_reply_message_default)
                    )
                } else {
                    body = context.getString(R.string.busy_mode_no_reply_body_text)
                }
            }

            val builder: NotificationCompat.Builder = NotificationCompat.Builder(context, "busy-mode-channel")
                .setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(R.drawable.ic_notification_small)
                .setLocalOnly(true)
                .setOngoing(true)
                .setAutoCancel(false)
                .addAction(R.drawable.ic_cancel_background, context.getString(R.string.busy_mode_stop), pendingIntent)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setWhen(0)

            val notification: Notification = builder.build()

            // Without notification permission, the built notification is dropped silently. Any
            // exception on the way is logged and swallowed, so callers never see a failure.
            if (PermissionUtils.areNotificationsEnabled(context)) {
                NotificationManagerCompat.from(context).notify(1001026, notification)
            }
        } catch (e: Exception) {
            LogUtil.e("ModeNotificationUtils", "showNotification", e)
        }
    }
}
