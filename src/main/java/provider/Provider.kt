package provider

/** Hands out a value on request (ExpandableBarMenuParser: the connectivity service). */
interface Provider {
    fun get(): Any?
}
