/*
 * Text-entry preference whose summary shows the stored string once one is set, and the configured
 * summary while it is empty. Clicking it inflates its own dialog layout instead of the stock one,
 * copies the current text into that layout's edit field, applies the optional length cap and hands
 * the OK, Cancel and dismiss events to listener objects built with this preference. commitText
 * reads that field back and stores it only if the change listener accepts it, so onClick must have
 * run first to create the field.
 */
package com.calvofen.sms.messenger.messages.ui.preference

import android.app.AlertDialog
import android.content.Context
import android.preference.EditTextPreference
import android.text.InputFilter
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import com.android.messaging.R
import com.soltetix.customize.business.ringtone.SwitchRunnable
import app.customize.ThemeHolder
import feedback.ui.LengthTextWatcher
import listener.DialogButtonListener
import app.senddelay.DialogDismissListener

/**
 * 自动设置summary为当前字符串值
 */
class AutoSummaryEditPreference : EditTextPreference {
    /**
     * Character cap for the edit fields; zero or below, including the -1 default, means no cap,
     * and the branches below then clear any filters instead of adding one.
     */
    var maxLength: Int = -1
    /**
     * Assigned in onClick from the inflated layout; null until the first click, so commitText
     * throws a NullPointerException if called before it.
     */
    var dialogEditText: EditText? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Reads maxLength from XML, keeping -1 when the attribute is absent; the typed array is
        // recycled as soon as the value is read.
        context.obtainStyledAttributes(attrs, R.styleable.AutoSummaryEditPreference).apply {
            maxLength = getInt(R.styleable.AutoSummaryEditPreference_maxLength, -1)
            recycle()
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        context.obtainStyledAttributes(attrs, R.styleable.AutoSummaryEditPreference).apply {
            maxLength = getInt(R.styleable.AutoSummaryEditPreference_maxLength, -1)
            recycle()
        }
    }

    /**
     * Runs the base close handling with a negative result, so nothing is saved through the stock
     * EditTextPreference path.
     */
    fun onPostShow() {
        super.onDialogClosed(false)
    }

    fun commitText() {
        val text = dialogEditText!!.text.toString()
        // A false return from callChangeListener vetoes the edit and leaves the stored text
        // unchanged.
        if (callChangeListener(text)) {
            setText(text)
        }
    }

    override fun getSummary(): CharSequence {
        val ret = super.getSummary()
        // For example, an empty stored text returns the XML summary, while a stored "Hi" returns
        // "Hi".
        return if (TextUtils.isEmpty(text)) ret else text
    }

    /**
     * Styles the base class's own editText, not dialogEditText; assigning filters replaces any
     * filter set on an earlier bind.
     */
    override fun onBindDialogView(view: View?) {
        super.onBindDialogView(view)
        val editText = editText
        if (editText != null) {
            editText.typeface = ThemeHolder.regularTypeface
            if (maxLength > 0) {
                editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
            } else {
                editText.filters = arrayOf<InputFilter>()
            }
        }
    }

    override fun onClick() {
        val dialogView: View =
            LayoutInflater.from(context).inflate(R.layout.auto_summary_text_layout, null, false)
        dialogEditText = dialogView.findViewById<View>(R.id.editView) as EditText
        dialogEditText!!.typeface = ThemeHolder.regularTypeface
        dialogEditText!!.requestFocus()
        dialogEditText!!.setText(
            text
        )
        dialogEditText!!.post(SwitchRunnable(this, 5))
        if (maxLength > 0) {
            dialogEditText!!.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
            // The length watcher is attached only when a cap is set.
            dialogEditText!!.addTextChangedListener(LengthTextWatcher(this, 3))
        } else {
            dialogEditText!!.filters = arrayOf<InputFilter>()
        }
        val dialog: AlertDialog = AlertDialog.Builder(context, 2132017671)
            .setView(dialogView).setPositiveButton(
                android.R.string.ok,
                DialogButtonListener(this, 0)
            )
            .setTitle(this.title)
            .setNegativeButton(android.R.string.cancel, DialogButtonListener(this, 1)).create()
        // The dismiss callback is registered separately from the two button listeners.
        dialog.setOnDismissListener(DialogDismissListener(this, 1))
        dialog.show()
    }

    override fun onDialogClosed(positiveResult: Boolean) {
        super.onDialogClosed(positiveResult)
        if (positiveResult) {
            // Assigning summary from its own getter stores the text-or-fallback result through
            // setSummary, which refreshes the row when it differs from the value already stored.
            summary = summary
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
