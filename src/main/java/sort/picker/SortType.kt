package sort.picker

/** The sort mode chosen in the sort dialog. */
enum class SortType {
    DEFAULT,
    ONLY_DATE,
    RANGE_DATE,
    ONLY_MONTH,
    ONLY_YEAR
}
