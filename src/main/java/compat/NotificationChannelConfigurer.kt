/*
 * Holds two groups of static helpers. The three tint methods do the same thing: each forwards to
 * MenuItemCompat.setIconTintList. The four channel methods each set one property on a
 * NotificationChannel: badges on, lights on, private lock-screen visibility, and no Do Not Disturb
 * bypass.
 */
package compat

import android.app.Notification
import android.app.NotificationChannel
import android.content.res.ColorStateList
import android.view.MenuItem
import androidx.core.view.MenuItemCompat

/**
 * Menu icon tinting and the settings of the test notification channel.
 */
object NotificationChannelConfigurer {

    @JvmStatic
    fun tintMenuIcon(item: MenuItem, tint: ColorStateList?) {
        MenuItemCompat.setIconTintList(item, tint)
    }

    @JvmStatic
    fun setIconTintList(item: MenuItem, tint: ColorStateList?) {
        MenuItemCompat.setIconTintList(item, tint)
    }

    @JvmStatic
    fun applyMenuItemTint(item: MenuItem, tint: ColorStateList?) {
        MenuItemCompat.setIconTintList(item, tint)
    }

    @JvmStatic
    fun applyBadgeSettings(channel: NotificationChannel) {
        channel.setShowBadge(true)
    }

    @JvmStatic
    fun applyLightSettings(channel: NotificationChannel) {
        channel.enableLights(true)
    }

    @JvmStatic
    fun applyLockscreenSettings(channel: NotificationChannel) {
        // Private visibility shows the notification on a secure lock screen with its contents
        // hidden.
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
    }

    @JvmStatic
    fun applyDndSettings(channel: NotificationChannel) {
        channel.setBypassDnd(false)
    }
}
