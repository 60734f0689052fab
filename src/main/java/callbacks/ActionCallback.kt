package callbacks

/** An action run without arguments that gives back a result. */
fun interface ActionCallback {
    fun invoke(): Any?
}
