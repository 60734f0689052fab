/*
 * The two public constructors choose which listener OK reports to and leave the other null. The
 * mode flags and the year range are read only inside build(), so they must be set before it is
 * called. build() places the visible wheels side by side and returns the dialog without showing
 * it.
 */
package monthpicker

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker
import picker.OnValueChangedListener
import java.text.DateFormatSymbols

/**
 * Builds a dialog that picks a month and a year with number wheels. [monthOnly] shows only the
 * month wheel (the year stays [year]), [yearOnly] only the year wheel (from [minYear] to [maxYear]).
 * OK reports the choice to the listener given at construction.
 */
class MonthYearPickerBuilder private constructor(
    private val context: Context?,
    private val monthYearListener: OnMonthYearSetListener?,
    private val valueListener: OnValueChangedListener?,
    private val year: Int,
    private val month: Int,
) {
    constructor(context: Context?, listener: OnMonthYearSetListener, year: Int, month: Int) :
        this(context, listener, null, year, month)

    constructor(context: Context?, listener: OnValueChangedListener, year: Int, month: Int) :
        this(context, null, listener, year, month)

    var monthOnly = false
    var yearOnly = false
    var minYear = 1900
    var maxYear = 2100

    fun build(): AlertDialog {
        val months = NumberPicker(context).apply {
            minValue = 0
            maxValue = 11
            // shortMonths returns 13 entries, so it is cut to twelve to match the wheel's 0-11
            // range.
            displayedValues = DateFormatSymbols.getInstance().shortMonths.copyOfRange(0, 12)
            value = month
        }
        val years = NumberPicker(context).apply {
            minValue = minYear
            maxValue = maxYear
            // A starting year outside the range is clamped: with minYear 1900, a year of 1850
            // opens the wheel at 1900.
            value = year.coerceIn(minYear, maxYear)
            wrapSelectorWheel = false
        }
        val wheels = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            if (!yearOnly) addView(months)
            // If both flags are true, no wheel is added, and OK reports the constructor's month
            // and year unchanged.
            if (!monthOnly) addView(years)
        }
        return AlertDialog.Builder(context)
            .setView(wheels)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val pickedYear = if (monthOnly) year else years.value
                // A hidden wheel is never read. In month-only mode the constructor's year is
                // reported, and in year-only mode the constructor's month. The value listener gets
                // the starting year as the old value and the picked year as the new one.
                monthYearListener?.onMonthYearSet(if (yearOnly) month else months.value, pickedYear)
                valueListener?.onValueChanged(year, pickedYear)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
