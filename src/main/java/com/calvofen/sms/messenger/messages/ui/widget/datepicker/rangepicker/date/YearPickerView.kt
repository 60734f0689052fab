package com.calvofen.sms.messenger.messages.ui.widget.datepicker.rangepicker.date

import android.widget.ListView
import androidx.fragment.app.FragmentActivity
import com.calvofen.sms.messenger.messages.about.AboutListAdapter
import java.util.Calendar

/**
 * The year list of a year-only RangeDatePickerDialog: one row per year, the dialog's year circled
 * in [accentColor]; a tap makes the tapped year the dialog's year.
 */
class YearPickerView(activity: FragmentActivity, @JvmField val dialog: RangeDatePickerDialog) : ListView(activity) {
    @JvmField
    var accentColor: Int = dialog.highlightColor

    /** The row circled last (set by the adapter while binding rows). */
    @JvmField
    var selectedView: TextViewWithCircularIndicator? = null

    init {
        val years = ArrayList<Any>()
        for (year in MIN_YEAR..MAX_YEAR) years.add(year.toString())
        adapter = AboutListAdapter(this, activity, years)
        setOnItemClickListener { _, _, position, _ ->
            dialog.startCalendar.set(Calendar.YEAR, MIN_YEAR + position)
            invalidateViews()
        }
        setSelection(dialog.controller().year - MIN_YEAR)
    }

    companion object {
        const val MIN_YEAR = 1900
        const val MAX_YEAR = 2100
    }
}
