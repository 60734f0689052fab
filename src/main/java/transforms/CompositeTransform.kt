package transforms

import functions.OneArgFunction

/**
 * Joins several functions into one test: true when any of them answers true for the argument.
 * [kind] is the number the caller passes, kept as given.
 */
class CompositeTransform(private val functions: Array<out OneArgFunction>, val kind: Int) : OneArgFunction {
    override fun invoke(arg: Any?): Any? = functions.any { it.invoke(arg) == true }
}
