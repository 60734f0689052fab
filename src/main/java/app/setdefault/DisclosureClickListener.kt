/*
 * Click listener for the disclosure dialog, chosen by kind: kind 0 only dismisses, and any other
 * kind accepts only while the accept checkbox is ticked.
 */
package app.setdefault

import android.view.View
import com.android.messaging.databinding.DialogDisclosureBinding
import com.calvofen.sms.messenger.messages.setdefault.DisclosureDialog

class DisclosureClickListener(
    private val dialog: DisclosureDialog,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // As the dialog's own decline button: the listener is told only of an accept.
                dialog.dismissAllowingStateLoss()
            }

            else -> {
                val binding = dialog.binding as DialogDisclosureBinding
                // With the box unticked the click does nothing and the dialog stays open.
                if (binding.acceptCb.isChecked()) {
                    // The accept callback runs before the dismiss call.
                    dialog.onAccept()
                    dialog.dismissAllowingStateLoss()
                }
            }
        }
    }
}
