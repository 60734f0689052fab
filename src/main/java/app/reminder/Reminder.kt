package app.reminder

import android.view.View

/**
 * Base abstraction for different reminders. Holds reminder type, title, and description.
 */
abstract class Reminder(
    title: String,
    description: String,
    val iconRes: Int,
    val type: ReminderType,
) {

    val title: CharSequence = title
    val description: CharSequence = description

    /**
     * Both listeners start null. ReminderActionClickListener skips a null listener, so that button
     * then does nothing extra.
     */
    var setListener : View.OnClickListener? = null
    var closeListener: View.OnClickListener? = null

    /**
     * Whether or not we can hide this type of reminder.
     */
    open fun isCloseable(): Boolean = this is CloseableReminder
}
