package rangepicker

/** Hears the month (0-11) and year of the start date picked in a RangeDatePickerDialog. */
fun interface RangePickerListener {
    fun onMonthYearSet(selectedMonth: Int, selectedYear: Int)
}
