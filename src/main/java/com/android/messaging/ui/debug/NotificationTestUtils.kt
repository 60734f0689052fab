/*
 * Builds a test notification channel and posts a test message notification on it.
 * createNotificationChannel configures a channel under the default channel id with the given
 * importance, sound and vibration. It passes the channel through NotificationChannelConfigurer for
 * badge, light, lockscreen and do-not-disturb settings. makeTestNotification creates such a
 * channel with the system default notification sound, vibration on and high importance. It then
 * builds the notification against that channel's id and hands both to
 * NotificationUtils.safeNotify.
 */
package com.android.messaging.ui.debug

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import prefs.BackupProcessController
import com.android.messaging.util.log.LogUtil
import com.android.messaging.util.notification.BugleNotificationChannelUtil
import com.android.messaging.util.notification.NotificationUtils
import com.calvofen.sms.messenger.messages.R
import compat.NotificationChannelConfigurer
import java.util.Date

object NotificationTestUtils {
    @TargetApi(Build.VERSION_CODES.O)
    fun createNotificationChannel(soundUri: Uri?, vibrate: Boolean, importance: Int): NotificationChannel? {
        val channelId = BugleNotificationChannelUtil.getDefaultChannelId()
        LogUtil.i("MessagingApp", "createNotificationChannel id = " + channelId +
                " channelName = Test Channel description = Test Channel Description")
        // Sonification content with notification usage tells the system to play the channel sound
        // as a notification alert.
        val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
        NotificationChannelHelper.noOp()
        val channel = NotificationChannelHelper.createTestChannel(importance, channelId)
        NotificationChannelConfigurer.applyBadgeSettings(channel)
        NotificationChannelConfigurer.applyLightSettings(channel)
        NotificationChannelConfigurer.applyLockscreenSettings(channel)
        channel.setSound(soundUri, audioAttributes)
        NotificationChannelConfigurer.applyDndSettings(channel)
        channel.enableVibration(vibrate)
        // The vibration pattern is set only when vibration is on. Otherwise only
        // enableVibration(false) applies.
        if (vibrate) {
            channel.setVibrationPattern(BackupProcessController.parseVibration("1"))
        }
        return channel
    }


    const val TEST_NOTIFICATION_CHANNEL_ID = "test-conversation-channel0"
    @RequiresApi(Build.VERSION_CODES.O)
    fun makeTestNotification(activity: Context) {
        // The function is marked for API 26 and later, where this branch always runs and yields
        // the channel whose id is read below.
        val channel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(Settings.System.DEFAULT_NOTIFICATION_URI, true, NotificationManager.IMPORTANCE_HIGH)
        } else {
            null
        }
        val channelId = channel!!.id

        val builder = NotificationCompat.Builder(activity, channelId)
                .setSmallIcon(R.drawable.ic_email_black_24dp)
                .setContentTitle("Text")
                .setContentText("Text")
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setShowWhen(true)
                .setWhen(Date().time)
        // The builder's sound and high priority matter on versions without channels. From API 26
        // the channel's sound and importance take their place.
        Settings.System.DEFAULT_NOTIFICATION_URI?.let {
            builder.setSound(it)
        }
        val notification = builder.build()

        NotificationUtils.safeNotify(channelId, 1,
                notification, channel)
    }
}
