package callbacks

/** A plain notification with no arguments. */
fun interface Callback {
    fun onCallback()
}
