/*
 * Turns a day picked in the platform date picker into the dialog's selected date and writes that
 * day, formatted, into the dialog's selection label.
 */
package sort.picker

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.calvofen.sms.messenger.messages.sort.BottomSortDialog
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Locale

class DaySetListener(private val dialog: BottomSortDialog,
					 private val calendar: Calendar) : DatePickerDialog.OnDateSetListener {
	override fun onDateSet(picker: DatePicker?, selectedYear: Int, selectedMonth: Int, selectedDay: Int) {
		// The picker's month is zero-based and LocalDate's is one-based, so month index 2, day 5
		// becomes month 3, day 5.
		dialog.selectedDate = LocalDate.of(selectedYear, selectedMonth+1, selectedDay)
		calendar.set(selectedYear, selectedMonth, selectedDay)
		val date = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(calendar.time)
		dialog.mViewBinding!!.selectionTv.text = date
	}
}
