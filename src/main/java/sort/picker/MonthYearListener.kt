/*
 * Serves as the callback for both the month picker and the range picker. It stores the picked
 * month, or the start and end dates, on the dialog and rewrites the selection label from them.
 */
package sort.picker

import com.calvofen.sms.messenger.messages.sort.BottomSortDialog
import monthpicker.OnMonthYearSetListener
import rangepicker.RangePickerListener
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale

/**
 * Receives the picked month and year (or the picked range), stores them on the dialog and shows
 * them in its selection label.
 */
class MonthYearListener(
	private val dialog: BottomSortDialog,
	private val calendar: Calendar
) : OnMonthYearSetListener, RangePickerListener {
	override fun onMonthYearSet(selectedMonth: Int, selectedYear: Int) {
		dialog.selectedMonth = YearMonth.of(selectedYear, selectedMonth + 1)
		val day = calendar.get(Calendar.DAY_OF_MONTH)
		calendar.set(selectedYear, selectedMonth, 1)
		// Setting day 1 first makes getActualMaximum measure the picked month. The old day is then
		// clamped, so day 31 with month index 1 in a non-leap year becomes 28 instead of rolling
		// into the next month.
		calendar.set(Calendar.DAY_OF_MONTH, minOf(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)))
		val date = SimpleDateFormat("MMM, yyyy", Locale.getDefault()).format(calendar.time)
		dialog.mViewBinding!!.selectionTv.text = date
	}

	override fun onRangeSet(startDate: LocalDate, endDate: LocalDate) {
		dialog.rangeStartDate = startDate
		dialog.rangeEndDate = endDate
		val format = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.getDefault())
		dialog.mViewBinding!!.selectionTv.text = "${startDate.format(format)} - ${endDate.format(format)}"
	}
}
