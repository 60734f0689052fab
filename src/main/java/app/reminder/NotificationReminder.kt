/*
 * Defines a reminder for enabling notifications; it is not a CloseableReminder, so isCloseable
 * reports false.
 */
package app.reminder

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import app.listeners.ClickDispatcher
import com.calvofen.sms.messenger.messages.R

/**
 * A reminder that will warn users to enable their notifications
 */
class NotificationReminder(
    val activity: AppCompatActivity,
    val requestPermissionLauncher: ActivityResultLauncher<String>,
) : Reminder(
    title = activity.getString(2131953246),
    description =activity.getString(2131953245),
    iconRes = R.drawable.ic_unread_notification_small,
    type = ReminderType.NOTIFICATION,
) {

    init {
        // Fills the base class's setListener, which ReminderActionClickListener calls on a
        // non-zero kind.
        setListener = ClickDispatcher(this, 12)
    }
}
