package listener

import android.content.DialogInterface
import com.calvofen.sms.messenger.messages.ui.preference.AutoSummaryEditPreference

/**
 * The buttons of an AutoSummaryEditPreference's dialog: kind 0 (OK) saves the typed text, any other
 * kind (Cancel) closes the dialog.
 */
class DialogButtonListener(private val preference: AutoSummaryEditPreference, private val kind: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        if (kind == 0) preference.commitText() else dialog.cancel()
    }
}
