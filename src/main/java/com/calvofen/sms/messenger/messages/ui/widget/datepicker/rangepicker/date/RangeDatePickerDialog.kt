/*
 * Builds an AlertDialog whose content is picked from the flags when onCreateDialog runs: a year
 * list, a single DatePicker, or a scrolling column of labelled start and end pickers. Both pickers
 * are always created and seeded from the calendars, so OK can read them even when they are not
 * shown. OK copies the picker dates into the calendars unless the dialog is year-only, then hands
 * both to the listener as LocalDate.
 */
package com.calvofen.sms.messenger.messages.ui.widget.datepicker.rangepicker.date

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ScrollView
import androidx.fragment.app.DialogFragment
import com.android.messaging.R
import rangepicker.RangePickerListener
import java.time.LocalDate
import java.util.Calendar

/**
 * Picks a start date and, when [isRangeEnabled] and not [isSingleDate], an end date below it;
 * [isYearOnly] shows a year list instead. OK stores the picks in [startCalendar] and [endCalendar]
 * and reports both dates to [monthYearListener].
 */
class RangeDatePickerDialog : DialogFragment() {
    var monthYearListener: RangePickerListener? = null
    /**
     * Both calendars start at the current time; whatever they hold before creation becomes the
     * pickers' initial dates.
     */
    val startCalendar: Calendar = Calendar.getInstance()
    val endCalendar: Calendar = Calendar.getInstance()
    var isSingleDate = true
    var isRangeEnabled = false
    var isYearOnly = false
    /**
     * YearPickerView copies this as its accent colour when it is constructed.
     */
    var highlightColor = 0

    /** The year currently picked (the start date's). */
    val year: Int
        get() = startCalendar.get(Calendar.YEAR)

    /**
     * YearPickerView reads the starting year through this call.
     */
    fun controller(): RangeDatePickerDialog = this

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        val startPicker = DatePicker(activity).apply { init(startCalendar) }
        val endPicker = DatePicker(activity).apply { init(endCalendar) }
        // The branches are tested in order, so year-only wins over the range flags.
        val content: View = when {
            // The year list writes a tapped year straight into startCalendar, which is why OK
            // skips the copy step in year-only mode.
            isYearOnly -> YearPickerView(activity, this)
            !isRangeEnabled || isSingleDate -> startPicker
            else -> ScrollView(activity).apply {
                addView(LinearLayout(activity).apply {
                    orientation = LinearLayout.VERTICAL
                    addView(label(R.string.range_from))
                    addView(startPicker)
                    addView(label(R.string.range_to))
                    addView(endPicker)
                })
            }
        }
        return AlertDialog.Builder(activity)
            .setView(content)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                if (!isYearOnly) {
                    startCalendar.set(startPicker.year, startPicker.month, startPicker.dayOfMonth)
                    // When the end picker is hidden, it still holds endCalendar's seeded date, so
                    // endCalendar keeps its value.
                    endCalendar.set(endPicker.year, endPicker.month, endPicker.dayOfMonth)
                }
                monthYearListener?.onRangeSet(startCalendar.toLocalDate(), endCalendar.toLocalDate())
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    /** Names the picker below it (From, To). */
    private fun label(text: Int) = TextView(activity).apply {
        setText(text)
        textSize = 18f
        // The padding values are raw pixels, not dp.
        setPadding(48, 32, 48, 0)
    }

    /**
     * Calendar months count from 0 and LocalDate months from 1, so MONTH 0 becomes month 1.
     */
    private fun Calendar.toLocalDate() =
        LocalDate.of(get(Calendar.YEAR), get(Calendar.MONTH) + 1, get(Calendar.DAY_OF_MONTH))

    /**
     * updateDate takes the zero-based month, the same as Calendar.MONTH, so no shift is needed
     * here.
     */
    private fun DatePicker.init(calendar: Calendar) = updateDate(
        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
    )
}
