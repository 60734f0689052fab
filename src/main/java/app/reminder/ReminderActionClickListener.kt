/*
 * Routes a reminder button click: kind 0 runs the reminder's closeListener and hides the view; any
 * other kind runs setListener, then the view's onSetListener, skipping whichever is null.
 */
package app.reminder

import android.view.View
import com.calvofen.sms.messenger.messages.reminder.ReminderView

class ReminderActionClickListener(
    private val reminder: Reminder,
    private val reminderView: ReminderView,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                reminder.closeListener?.onClick(v)
                reminderView.hide()
            }
            else -> {
                reminder.setListener?.onClick(v)
                reminderView.onSetListener?.onSet()
            }
        }
    }
}
