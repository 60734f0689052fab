package functions

/** A function of one argument. */
fun interface OneArgFunction {
    fun invoke(arg: Any?): Any?
}
