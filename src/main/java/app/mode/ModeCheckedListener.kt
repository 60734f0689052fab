/*
 * Reacts to the meeting switch (type 0) or the driving switch (any other type). It stores the new
 * state in ModeStateUtils and enables or disables that mode's auto-reply row. It keeps the two
 * modes exclusive by unchecking the other switch, then shows or cancels the busy-mode
 * notification.
 */
package app.mode

import android.widget.CompoundButton
import androidx.core.app.NotificationManagerCompat
import com.calvofen.sms.messenger.messages.mode.ModeSettingActivity
import com.calvofen.sms.messenger.messages.utils.ModeStateUtils

class ModeCheckedListener(private val activity: ModeSettingActivity, private val type: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (type) {
            0 -> {
                // State is stored first because BusyModeNotifier reads these flags to choose its
                // title and body.
                ModeStateUtils.setMeetingMode(isChecked)
                if (isChecked) {
                    activity.mViewBind.meetingAutoReplyCheckbox.setEnabled(true)
                    activity.mViewBind.meetingAutoReplyLl.setEnabled(true)
                    // The auto-reply checkbox is synced from the stored preference rather than
                    // kept at its previous on-screen value.
                    activity.mViewBind.meetingAutoReplyCheckbox.setChecked(ModeStateUtils.isMeetingAutoReplyOn())
                    // If the other switch carries a ModeCheckedListener, unchecking it runs that
                    // listener's off branch, which cancels notification 1001026. Showing the
                    // notification only after this step puts it back.
                    if (activity.mViewBind.drivingModeCheckbox.isChecked) {
                        activity.mViewBind.drivingModeCheckbox.setChecked(false)
                    }
                    BusyModeNotifier.showNotification(activity)
                } else {
                    activity.mViewBind.meetingAutoReplyCheckbox.setEnabled(false)
                    activity.mViewBind.meetingAutoReplyLl.setEnabled(false)
                    // Switching a mode off removes the notification by the same id that
                    // BusyModeNotifier posts under.
                    NotificationManagerCompat.from(activity)
                        .cancel(1001026)
                }
            }

            else -> {
                ModeStateUtils.setDrivingMode(isChecked)
                if (isChecked) {
                    activity.mViewBind.drivingAutoReplyCheckbox.setEnabled(true)
                    activity.mViewBind.drivingAutoReplyLl.setEnabled(true)
                    activity.mViewBind.drivingAutoReplyCheckbox.setChecked(ModeStateUtils.isDrivingAutoReplyOn())
                    if (activity.mViewBind.meetingModeCheckbox.isChecked) {
                        activity.mViewBind.meetingModeCheckbox.setChecked(false)
                    }
                    BusyModeNotifier.showNotification(activity)
                } else {
                    activity.mViewBind.drivingAutoReplyCheckbox.setEnabled(false)
                    activity.mViewBind.drivingAutoReplyLl.setEnabled(false)
                    NotificationManagerCompat.from(activity)
                        .cancel(1001026)
                }
            }
        }
    }
}
