/*
 * Posts an ongoing, minimum-priority notification that opens ContactPickerActivity when tapped.
 * showNotification runs in order: on Android O and later it builds a channel through
 * NotificationChannelFactory and NotificationChannelConfigurer and registers it, then builds the
 * notification, attaches a PendingIntent, and posts only when notifications are enabled. Any
 * Exception raised in these steps is logged and does not reach the caller.
 */
package app.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.channels.NotificationChannelFactory
import app.channelsettings.NotificationChannelConfigurer
import com.android.messaging.ui.contact.ContactPickerActivity
import com.android.messaging.ui.debug.NotificationChannelHelper
import com.android.messaging.util.log.LogUtil
import com.calvofen.sms.messenger.messages.R
import com.soltetix.architecture.util.PermissionUtils

/**
 * A utility class to manage the Quick Compose notification.
 */
object QuickComposeNotificationUtils {

    /**
     * The builder targets this channel id; NotificationCompat ignores it below Android O.
     */
    private const val CHANNEL_ID = "quick-compose-channel"
    /**
     * Used both as the notification id and as the PendingIntent request code, so repeated calls
     * replace the same notification and reuse the same PendingIntent.
     */
    private const val NOTIFICATION_ID = 1001024

    @JvmStatic
    fun showNotification(context: Context) {
        try {
            // 1. Create the channel
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                NotificationChannelHelper.noOp()
                val channel = NotificationChannelFactory.createQuickComposeChannel(
                    context.getString(R.string.quick_compose_feature_label),
                )
                // Settings are applied before createNotificationChannel because the system takes
                // its copy at registration; changing this object afterwards would not affect the
                // registered channel.
                NotificationChannelFactory.applyChannelSettings(channel)
                NotificationChannelConfigurer.configureVibration(channel)
                NotificationChannelConfigurer.configureLights(channel)
                notificationManager.createNotificationChannel(channel)
            }

            // 2. Build notification
            val builder = NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle(context.getString(R.string.quick_compose_notification_title))
                .setContentText(context.getString(R.string.quick_compose_notification_message))
                .setSmallIcon(R.drawable.ic_edit_white_24dp)
                .setLocalOnly(true)
                .setOngoing(true)
                .setAutoCancel(false)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setWhen(0)

            // 3. Intent and PendingIntent
            val intent = Intent(context, ContactPickerActivity::class.java).apply {
                // With FLAG_UPDATE_CURRENT, an existing PendingIntent for the same request code
                // gets this extra replaced instead of a second PendingIntent being made.
                putExtra("picker_source_from", "home_list")
            }
            
            // From Android S a mutability flag is required by getActivity, so the S branch adds
            // FLAG_MUTABLE; FLAG_UPDATE_CURRENT is set on every version.
            builder.setContentIntent(
                PendingIntent.getActivity(
                    context,
                    NOTIFICATION_ID,
                    intent,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    else PendingIntent.FLAG_UPDATE_CURRENT
                )
            )

            // 4. Post notification
            if (PermissionUtils.areNotificationsEnabled(context)) {
                // When notifications are disabled the channel may still have been created, but
                // nothing is posted; setAutoCancel(false) keeps a tap from removing it.
                NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build())
            }
            
        } catch (e: Exception) {
            // Any failure from channel setup through notify ends here, leaving no notification
            // posted.
            LogUtil.e("QuickComposeNotificationUtils", "showNotification", e)
        }
    }

}
