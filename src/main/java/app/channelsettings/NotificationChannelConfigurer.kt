package app.channelsettings

import android.app.NotificationChannel

/**
 * Keeps a silent channel from vibrating or blinking.
 */
object NotificationChannelConfigurer {

    @JvmStatic
    fun configureVibration(channel: NotificationChannel) {
        channel.enableVibration(false)
    }

    @JvmStatic
    fun configureLights(channel: NotificationChannel) {
        channel.enableLights(false)
    }
}
