package com.calvofen.sms.messenger.messages.mode

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import app.mode.UpdateBusyModeEvent
import com.android.messaging.Factory
import com.calvofen.sms.messenger.messages.utils.ModeStateUtils
import app.core.EventBus

class ModeNotificationUtils {

    class StopDrivingModeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Only the stop-busy-mode action is handled. A null intent or any other action does
            // nothing.
            if (intent?.action == "com.calvofen.sms.messenger.messages.ACTION_STOP_BUSY_MODE") {
                // The mode that is on (meeting or driving) and its auto-reply are cleared before
                // the event is posted, so subscribers that refresh read the new state.
                ModeStateUtils.setDrivingMode(false)
                ModeStateUtils.setDrivingAutoReply(false)
                ModeStateUtils.setMeetingMode(false)
                Factory.get().settingPrefs.putBoolean("pref_key_meeting_auto_reply", false)
                EventBus.getDefault().post(UpdateBusyModeEvent())
                val notificationManager = NotificationManagerCompat.from(context)
                // This id must match the one the busy-mode notification was posted with, or the
                // notification stays visible.
                notificationManager.cancel(1001026)
            }
        }
    }
}
