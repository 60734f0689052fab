package com.calvofen.sms.messenger.messages.utils

/**
 * Hears the home and recent-apps keys that AppLockController watches.
 */
interface HomePressedListener {
    fun onHomePressed()

    fun onRecentAppsPressed()
}
