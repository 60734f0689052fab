/*
 * Used as a no-argument function that looks up the system Vibrator through the application
 * instance on every call.
 */
package com.calvofen.sms.messenger.messages.utils

import android.content.Context
import android.os.Vibrator
import com.android.messaging.BugleApplication

object VibratorSupplier : () -> Vibrator {
    override fun invoke(): Vibrator {
        return BugleApplication.getApplication().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }
}
