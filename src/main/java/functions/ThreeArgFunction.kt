package functions

/** A function of three arguments. */
fun interface ThreeArgFunction {
    fun invoke(first: Any?, second: Any?, third: Any?): Any?
}
