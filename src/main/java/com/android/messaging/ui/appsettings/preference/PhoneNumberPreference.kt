/*
 * An EditTextPreference that edits a phone number for the subscription in subId, with phoneNumber
 * as the default it falls back to. When nothing is stored, the dialog is prefilled with the
 * default's canonical form, and the summary shows the stored text or else the default, formatted
 * for display, or a prompt string when both are empty. On OK, a number that canonicalizes the same
 * as the default is stored as an empty string. setText forces a rebind so the summary follows each
 * change, and showDialog applies the theme colors once the dialog is on screen. Callers set
 * phoneNumber and subId before the preference is bound.
 */
package com.android.messaging.ui.appsettings.preference

import android.app.AlertDialog
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.preference.EditTextPreference
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.core.text.BidiFormatter
import androidx.core.text.TextDirectionHeuristicsCompat

import app.customize.ThemeHolder

import com.android.messaging.R
import com.android.messaging.util.PhoneUtils

import com.soltetix.customize.utils.setCursorDrawable

/**
 * A preference for entering phone numbers. The phone numbers will be formatted based on the current
 * locale.
 */
class PhoneNumberPreference(context: Context, attrs: AttributeSet?) :
    EditTextPreference(context, attrs) {
    /**
     * Default number, used for the prefill, the summary fallback and the comparison on close; when
     * it is null, onDialogClosed skips the comparison and saves the edit unchanged.
     */
    @JvmField
    var phoneNumber: String? = ""
    /**
     * Chooses which PhoneUtils instance canonicalizes and formats numbers; it stays 0 unless a
     * caller assigns it.
     */
    @JvmField
    var subId = 0
    override fun onBindDialogView(view: View) {
        super.onBindDialogView(view)

        // If nothing has been entered yet, prefill the default number in its canonical form.
        if (TextUtils.isEmpty(getText()) && !TextUtils.isEmpty(phoneNumber)) {
            // Wrapping as left-to-right keeps the digits and a leading plus sign in their order
            // when the UI locale is right-to-left.
            var text = BidiFormatter.getInstance().unicodeWrap(
                PhoneUtils.get(subId).getCanonicalBySystemLocale(phoneNumber),
                TextDirectionHeuristicsCompat.LTR
            )
            getEditText().setText(text)
        }
        // Set on every bind, whether or not a prefill happened, so the phone keypad always
        // appears.
        getEditText().setInputType(EditorInfo.TYPE_CLASS_PHONE)
        getEditText().setTypeface(ThemeHolder.regularTypeface)
    }

    override fun onBindView(view: View) {
        // Fallback chain: stored text, then the default number, then the prompt string; e.g. with
        // nothing stored and phoneNumber "5551234", the summary is the display-formatted default.
        var summary = getText()
        if (TextUtils.isEmpty(summary)) {
            summary = phoneNumber
        }
        if (!TextUtils.isEmpty(summary)) {
            summary = PhoneUtils.get(subId).formatForDisplay(summary)
        } else {
            summary = getContext().getString(R.string.send_to_mms_prompt)
        }
        summary = BidiFormatter.getInstance()
            .unicodeWrap(summary, TextDirectionHeuristicsCompat.LTR)
        // The summary is set before super.onBindView so that the base binding writes this text
        // into the summary view.
        setSummary(summary)
        super.onBindView(view)
        // The title and summary views exist only after super has bound the layout; the null checks
        // leave layouts without them untouched.
        val title = view.findViewById<View>(android.R.id.title) as TextView?
        if (title != null) {
            title.setTypeface(ThemeHolder.mediumTypeface)
        }
        val summary2 = view.findViewById<View>(android.R.id.summary) as TextView?
        if (summary2 != null) {
            summary2.setTypeface(ThemeHolder.regularTypeface)
        }
    }

    override fun onDialogClosed(positiveResult: Boolean) {
        if (positiveResult && phoneNumber != null) {
            val newPhoneNumber = getEditText().getText().toString()
            val phoneUtils = PhoneUtils.get(subId)
            val canonicalNew =
                phoneUtils.getCanonicalBySystemLocale(newPhoneNumber)
            val canonicalOld =
                phoneUtils.getCanonicalBySystemLocale(phoneNumber)
            // Comparing canonical forms means two spellings of the default that canonicalize to
            // the same string count as no change.
            if (canonicalNew.equals(canonicalOld)) {
                // Same as the default number, so store an empty value
                setText("")
            } else {
                // A number that differs from the default is persisted as typed by the base class.
                super.onDialogClosed(positiveResult)
            }
        } else {
            super.onDialogClosed(positiveResult)
        }
    }

    override fun setText(text: String?) {
        super.setText(text)
        // notifyChanged makes the preference rebind, so onBindView recomputes the summary from the
        // new value.
        notifyChanged()
    }

    override fun showDialog(state: Bundle?) {
        super.showDialog(state)
        // Theming happens after super.showDialog because the window and buttons are only available
        // once the dialog is shown.
        val dialog = getDialog() as AlertDialog
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawableResource(R.drawable.dialog_bg_theme)
        }
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ThemeHolder.themeColor)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ThemeHolder.themeColor)
        val context: Context = getContext()
        val editText: EditText = getEditText()
        setCursorDrawable(context, editText)
        // Tints the edit field's background, such as its underline, with the theme color.
        getEditText().setBackgroundTintList(ColorStateList.valueOf(ThemeHolder.themeColor))
    }
}
