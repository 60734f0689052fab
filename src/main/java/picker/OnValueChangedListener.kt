package picker

/** Hears a picked number (the year of a year-only MonthYearPickerBuilder dialog). */
fun interface OnValueChangedListener {
    fun onValueChanged(oldValue: Int, newValue: Int)
}
