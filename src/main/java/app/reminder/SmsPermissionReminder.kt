package app.reminder

import android.app.Activity
import app.listeners.ClickDispatcher
import com.calvofen.sms.messenger.messages.R

/**
 * A reminder that will warn users to enable SMS permissions
 */
class SmsPermissionReminder(val activity: Activity) : Reminder(
    title = activity.getString(R.string.set_permission_title),
    description = activity.getString(2131953403),
    iconRes = R.drawable.incoming_sms,
    type = ReminderType.SMS_PERMISSION,
) {
    /**
     * The set button uses ClickDispatcher code 13. Closing runs no extra action, because no close
     * listener is set.
     */
    init { setListener = ClickDispatcher(this, 13) }
}
