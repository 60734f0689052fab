/*
 * List preference whose summary is the display entry for the stored value, or empty text when no
 * entry matches, chosen in a themed single-choice dialog that it builds itself. onClick marks the
 * current value's item as checked and passes item taps, the negative button and the show event to
 * listener objects. onEntrySelected maps a tapped index to its value, stores it if the change
 * listener allows, and closes the dialog. onBindView restyles the title and summary rows with
 * theme colours and typefaces.
 */
package com.calvofen.sms.messenger.messages.ui.preference

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.preference.ListPreference
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.android.messaging.R
import app.customize.ThemeHolder
import app.dialog.DialogClickListener
import app.senddelay.DialogColorListener
import app.senddelay.SettingsDialogClickListener

/**
 * 自动设置summary为当前name
 */
class AutoSummaryListPreference : ListPreference {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs, defStyle
    )

    /**
     * indexSelected must be a valid position in entryValues; the dialog is dismissed whether or
     * not the change was accepted.
     */
    fun onEntrySelected(di: DialogInterface, indexSelected: Int) {
        val value = entryValues[indexSelected].toString()
        if (callChangeListener(value)) {
            setValueIndex(indexSelected)
        }
        di.dismiss()
    }

    override fun getSummary(): CharSequence {
        var entry: CharSequence = ""
        try {
            // findIndexOfValue returns -1 for a null or unknown value, and null entries throw as
            // well; either failure is caught, so the summary falls back to empty text.
            entry = entries[findIndexOfValue(value)]
        } catch (ignored: Exception) {
        }
        return entry
    }

    override fun onBindView(view: View?) {
        super.onBindView(view)
        if (view != null) {
            // Either child view may be absent from the row layout, so each one is null-checked
            // before styling.
            var textView = view.findViewById<TextView>(android.R.id.title)
            if (textView != null) {
                textView.setTextColor(context.resources.getColor(R.color.colorSubhead))
                textView.typeface = ThemeHolder.mediumTypeface
            }
            textView = view.findViewById(android.R.id.summary)
            if (textView != null) {
                textView.setTextColor(context.resources.getColor(R.color.preferenceSummary))
                textView.typeface = ThemeHolder.regularTypeface
            }
        }
    }

    override fun onClick() {
        val builder = AlertDialog.Builder(context, 2132017489)
        val entries = entries
        val entryValues = entryValues
        // indexOf gives -1 when value is not in entryValues, which leaves no item checked.
        val adapter: AlertDialog = builder.setSingleChoiceItems(
            entries, entryValues.indexOf(
                value
            ), DialogClickListener(this, 5)
        )
            .setNegativeButton(negativeButtonText, SettingsDialogClickListener(11)).setTitle(title)
            .create()
        adapter.setOnShowListener(DialogColorListener(adapter, 10))
        // DialogPreference implements DialogInterface.OnDismissListener, so its onDismiss handling
        // runs when this dialog closes.
        adapter.setOnDismissListener(this)
        adapter.show()
    }

    override fun onDialogClosed(positiveResult: Boolean) {
        super.onDialogClosed(positiveResult)
        if (positiveResult) {
            // Stores the entry label for the newly selected value as the summary.
            summary = summary
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
