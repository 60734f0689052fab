package com.calvofen.sms.messenger.messages.utils

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import app.privacy.SystemEventReceiver

/**
 * Watches the system-dialog close broadcast that the home and recent-apps keys send, and passes
 * them to [state]. The owner unregisters [homeReceiver] from [context] when done.
 */
class AppLockController(@JvmField val context: Context) {
    @JvmField
    var state: HomePressedListener? = null

    @JvmField
    var homeReceiver: SystemEventReceiver? = null

    fun setOnHomePressedListener(listener: HomePressedListener?) {
        state = listener
    }

    fun startWatch() {
        val receiver = SystemEventReceiver(this)
        homeReceiver = receiver
        ContextCompat.registerReceiver(
            context, receiver, IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS), ContextCompat.RECEIVER_EXPORTED
        )
    }
}
