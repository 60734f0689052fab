package app.sort

import java.time.LocalDate
import java.time.YearMonth

/** Hears the sort the user applies in the sort dialog. */
interface OnSortChangedListener {
    fun onDaySort(date: LocalDate)

    fun onYearSort(year: Int)

    fun onMonthSort(month: YearMonth)

    fun onRangeSort(startDate: LocalDate, endDate: LocalDate)

    fun onDefault()
}
