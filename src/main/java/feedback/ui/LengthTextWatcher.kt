package feedback.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import com.android.messaging.R
import com.calvofen.sms.messenger.messages.feedback.FeedbackActivity
import com.calvofen.sms.messenger.messages.ui.preference.AutoSummaryEditPreference

/**
 * Watches a text field's length. Kind 0 (the feedback text) lets the done item act only while
 * the text is not blank; any other kind (a limited preference field) tells the user once the text
 * reaches the preference's maximum length.
 */
class LengthTextWatcher(private val target: Any, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val length = s?.length ?: 0
        if (kind == 0) {
            (target as FeedbackActivity).menuItem?.isEnabled = !s.isNullOrBlank()
        } else {
            val preference = target as AutoSummaryEditPreference
            if (preference.maxLength in 1..length) {
                Toast.makeText(preference.context, R.string.pb_rename_max_des, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
