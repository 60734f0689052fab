/*
 * Adapts a two-argument function into a Comparator: every mode casts the function's result to
 * Number and truncates it with toInt.
 */
package ui.invite


class SortComparator(
    private val function: (Any?, Any?) -> Any?,
    val mode :Int
): Comparator<Any?> {

    override fun compare(o1: Any?, o2: Any?): Int {
        return when(mode) {
            0, 2 -> (function.invoke(o1, o2) as Number).toInt()
            1 -> {
                (function.invoke(o1, o2) as Number).toInt()
            }
            else ->{
                (function.invoke(o1, o2) as Number).toInt()
            }
        }
    }
}
