package app.channels

import android.app.NotificationChannel
import android.app.NotificationManager

/**
 * Builds the quick-compose channel: an ongoing, silent notification, like the busy-mode channel.
 */
object NotificationChannelFactory {

    @JvmStatic
    fun createQuickComposeChannel(name: CharSequence): NotificationChannel =
        NotificationChannel("quick-compose-channel", name, NotificationManager.IMPORTANCE_MIN)

    @JvmStatic
    fun applyChannelSettings(channel: NotificationChannel) {
        channel.setShowBadge(false)
        channel.setSound(null, null)
    }
}
