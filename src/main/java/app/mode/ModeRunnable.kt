/*
 * Deferred work for the mode settings screen: type 0 refreshes its switches, and any other type
 * reposts the busy-mode notification.
 */
package app.mode

import com.calvofen.sms.messenger.messages.mode.ModeSettingActivity

class ModeRunnable(private val activity: ModeSettingActivity, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> activity.refreshSwitches()
            else -> BusyModeNotifier.showNotification(activity)
        }
    }
}
