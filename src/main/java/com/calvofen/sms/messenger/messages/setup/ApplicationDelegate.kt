package com.calvofen.sms.messenger.messages.setup

import android.content.Context
import com.soltetix.architecture.util.DarkModeUtils

/**
 * Puts the whole app into the night or day mode a chosen theme asks for, and keeps the choice.
 */
object ApplicationDelegate {
    @JvmStatic
    fun switchDarkMode(context: Context) = DarkModeUtils.applyNightMode(context)

    @JvmStatic
    fun switchLightMode(context: Context) = DarkModeUtils.applyDayMode(context)
}
