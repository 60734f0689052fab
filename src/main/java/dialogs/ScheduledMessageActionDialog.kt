/*
 * Inflates the scheduled-message layout and wraps it in an AlertDialog. It wires the delete, edit
 * and send rows to a ScheduledActionListener, and shows or dismisses the dialog on request.
 */
package dialogs

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.android.messaging.R
import popup.ScheduledActionListener
import popup.ScheduledActionPopup

/**
 * Offers delete, edit and send-now for one scheduled message (layout
 * dialog_edit_scheduled_message); each row goes to the listener set with setOnButtonClickListener.
 */
class ScheduledMessageActionDialog(context: Context) : ScheduledActionPopup {
    /**
     * The view is inflated without a parent, because the AlertDialog becomes its container through
     * setView.
     */
    private val view: View =
        LayoutInflater.from(context).inflate(R.layout.dialog_edit_scheduled_message, null, false)
    private val dialog: AlertDialog = AlertDialog.Builder(context).setView(view).create()

    /**
     * Call this before the user can tap the rows; until then the rows have no click handlers. A
     * tap does not close the dialog itself, so the listener is expected to call dismiss.
     */
    fun setOnButtonClickListener(listener: ScheduledActionListener) {
        view.findViewById<View>(R.id.scheduled_message_delete_tv).setOnClickListener { listener.onDeleteClick() }
        view.findViewById<View>(R.id.scheduled_message_edit_tv).setOnClickListener { listener.onEditClick() }
        view.findViewById<View>(R.id.scheduled_message_send_tv).setOnClickListener { listener.onSendClick() }
    }

    fun show() {
        dialog.show()
    }

    /**
     * This fulfils ScheduledActionPopup, so a listener holding only that interface can close the
     * dialog.
     */
    override fun dismiss() {
        dialog.dismiss()
    }
}
