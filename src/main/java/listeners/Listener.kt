package listeners

/** A listener that can say whether it holds nothing. */
interface Listener {
    fun isEmpty(): Boolean
}
