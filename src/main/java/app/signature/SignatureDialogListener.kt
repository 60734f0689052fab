/*
 * Handles a dialog button press in one of two ways, depending on which constructor built the
 * listener. The String/EditText/Runnable/Activity form sets mode 0 and saves the edited signature
 * to preferences. The ConversationFragment/Calendar form sets mode 1 and passes the press to
 * ConversationFragment.onDateDialogClick. The Any? fields payload, secondary and extra hold
 * different objects in each mode, so onClick casts them back according to mode.
 */
package app.signature

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.widget.EditText
import com.android.messaging.ui.conversation.ConversationFragment
import com.soltetix.architecture.util.KeyBoardUtil
import com.soltetix.architecture.util.SPUtils
import java.util.Calendar
import util.compose.concatTwo

class SignatureDialogListener : DialogInterface.OnClickListener {
    /**
     * onClick treats 0 as the signature form and every other value as the date form.
     */
    val mode: Int
    val context: Context
    val payload: Any?
    val secondary: Any?
    val extra: Any?

    constructor(fragment: ConversationFragment, activity: Activity, start: Calendar, end: Calendar) {
        mode = 1
        payload = fragment
        context = activity
        secondary = start
        extra = end
    }

    constructor(text: String?, editText: EditText, runnable: Runnable?, activity: Activity) {
        mode = 0
        payload = text
        secondary = editText
        extra = runnable
        context = activity
    }

    override fun onClick(di: DialogInterface, i: Int) {
        when (mode) {
            0 -> {
                val c = payload as String?
                val empty = TextUtils.isEmpty(c)
                val d = secondary as EditText
                if (empty) {
                    SPUtils.put("pref_key_signature_text" + if (TextUtils.isEmpty("")) "" else "_", d.text.toString())
                } else {
                    // Writes under the base key followed by concatTwo("_", suffix). This matches
                    // the pref_key_signature_text_ plus suffix key that showSignatureDialog reads
                    // back.
                    val signatureKey = "pref_key_signature_text" + if (!TextUtils.isEmpty(c)) concatTwo("_", c!!
                    ) else ""
                    val s = d.text.toString()
                    SPUtils.put(signatureKey, s)
                }
                // The callback runs after the text is saved, so it sees the new value.
                val e = extra as Runnable?
                if (e != null) {
                    e.run()
                }
                KeyBoardUtil.closeKeyboard(d, context)
                di.dismiss()
                return
            }

            else -> {
                val activity = context as Activity
                ConversationFragment.onDateDialogClick(
                    payload as ConversationFragment,
                    activity,
                    secondary as Calendar,
                    extra as Calendar,
                    di,
                    i
                )
                return
            }
        }
    }
}
