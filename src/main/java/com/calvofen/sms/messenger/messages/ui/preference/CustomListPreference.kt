/*
 * List preference chosen in a themed single-choice dialog that it builds itself, with its title
 * and summary rows restyled using theme colours and typefaces. Summary text is left to the
 * standard ListPreference handling. onClick checks the current value's item and passes taps, the
 * negative button and the show event to listener objects. onEntrySelected maps a tapped index to
 * its value, saves it if the change listener agrees, and closes the dialog in every case.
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

class CustomListPreference : ListPreference {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs, defStyle
    )

    /**
     * indexSelected indexes entryValues directly, so it must be in range; the dialog is closed
     * even when the change listener vetoes the value.
     */
    fun onEntrySelected(di: DialogInterface, indexSelected: Int) {
        val value = entryValues[indexSelected].toString()
        if (callChangeListener(value)) {
            setValueIndex(indexSelected)
        }
        di.dismiss()
    }


    override fun onBindView(view: View?) {
        super.onBindView(view)
        if (view == null) return
        // The title and summary views are looked up independently and skipped if missing.
        var textView: TextView? = view.findViewById(android.R.id.title)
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

    override fun onClick() {
        val builder = AlertDialog.Builder(context, 2132017489)
        val entries = entries
        val entryValues = entryValues
        // Gives -1 when the stored value is not among entryValues, so no item starts checked.
        val adapter: AlertDialog = builder.setSingleChoiceItems(
            entries, entryValues.indexOf(
                value
            ), DialogClickListener(this, 6)
        )
            .setNegativeButton(negativeButtonText, SettingsDialogClickListener(12)).setTitle(title)
            .create()
        adapter.setOnShowListener(DialogColorListener(adapter, 11))
        // The preference is its own dismiss listener through DialogPreference's OnDismissListener
        // implementation.
        adapter.setOnDismissListener(this)
        adapter.show()
    }

    companion object {
        const val defaultValue = 0
    }
}
