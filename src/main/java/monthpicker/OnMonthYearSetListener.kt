package monthpicker

/** Hears the month (0-11) and year picked in a MonthYearPickerBuilder dialog. */
fun interface OnMonthYearSetListener {
    fun onMonthYearSet(selectedMonth: Int, selectedYear: Int)
}
