package rangepicker

import java.time.LocalDate

/** Hears the start and end dates picked in a RangeDatePickerDialog. */
fun interface RangePickerListener {
    fun onRangeSet(startDate: LocalDate, endDate: LocalDate)
}
