package channel

import android.app.Notification
import android.app.NotificationChannel

/**
 * Settings every message channel shares: a badge on the launcher icon and a private preview on
 * the lock screen.
 */
object NotificationChannelConfigurer {

    /** Message channels carry no channel group: they are listed on their own. */
    @JvmStatic
    fun configureGroup(channel: NotificationChannel) {
        channel.group = null
    }

    @JvmStatic
    fun configureBadge(channel: NotificationChannel) {
        channel.setShowBadge(true)
    }

    @JvmStatic
    fun configureLockscreen(channel: NotificationChannel) {
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
    }
}
