/*
 * Builds a dialog of one or two RadialPickerLayouts, each under a TextView header, with matching
 * entries in pickers, headers and the local calendars list. Every picker reports to this fragment,
 * and each report rewrites all headers from the pickers' current values. The OK button copies each
 * picker's hour and minute into the calendar at the same index.
 */
package com.calvofen.sms.messenger.messages.ui.widget.datepicker.rangepicker.time

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import java.util.Calendar

/**
 * Picks a start time and, when [isRangeEnabled], an end time below it, each on a clock face
 * (RadialPickerLayout) under a header showing the time. OK stores them in [startCalendar] and
 * [endCalendar] and tells [timeSetListener].
 */
class RangeTimePickerDialog : DialogFragment(), RadialPickerLayout.OnValueSelectedListener {
    val startCalendar: Calendar = Calendar.getInstance()
    val endCalendar: Calendar = Calendar.getInstance()
    /**
     * This is read only in onCreateDialog, so it must be set before the dialog is created.
     */
    var isRangeEnabled = false
    /**
     * The listener always receives both calendars. Without a range, endCalendar is passed exactly
     * as it was, since the dialog never sets it.
     */
    var timeSetListener: ((Calendar, Calendar) -> Unit)? = null
    /**
     * pickers[i], headers[i] and calendars[i] belong together because they are built in the same
     * loop. Both lists are cleared first, so a recreated dialog does not add to old entries.
     */
    private val pickers = ArrayList<RadialPickerLayout>()
    private val headers = ArrayList<TextView>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        val content = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        val calendars = if (isRangeEnabled) listOf(startCalendar, endCalendar) else listOf(startCalendar)
        pickers.clear()
        headers.clear()
        for (calendar in calendars) {
            val header = TextView(activity).apply { textSize = 28f }
            val picker = RadialPickerLayout(activity, null).apply {
                setTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
                listener = this@RangeTimePickerDialog
            }
            // Tapping a header sends its picker back to the hour wheel.
            header.setOnClickListener { picker.setCurrentItemShowing(RadialPickerLayout.HOUR_INDEX) }
            headers += header
            pickers += picker
            content.addView(header)
            content.addView(picker)
        }
        // Fills the headers once, before any picker has reported.
        showTimes()
        return AlertDialog.Builder(activity)
            .setView(ScrollView(activity).apply { addView(content) })
            .setPositiveButton(android.R.string.ok) { _, _ ->
                pickers.forEachIndexed { i, picker ->
                    calendars[i].set(Calendar.HOUR_OF_DAY, picker.hours)
                    calendars[i].set(Calendar.MINUTE, picker.minutes)
                }
                timeSetListener?.invoke(startCalendar, endCalendar)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    /** A picked hour or minute: the headers follow the clocks. */
    override fun onValueSelected(pickerIndex: Int, newValue: Int, autoAdvance: Boolean) {
        // The arguments are unused; every header is rebuilt instead. Example: hour 9 and minute 5
        // show as 09:05.
        showTimes()
    }

    private fun showTimes() {
        pickers.forEachIndexed { i, picker ->
            headers[i].text = String.format("%02d:%02d", picker.hours, picker.minutes)
        }
    }
}
