package app.core.types

/**
 * A type safe version object.
 * */
class Version : Comparable<Version> {

    /**
     * Version code.
     * */
    private val code: Int

    /**
     * Each component must fit in one byte, or packed components would overlap in the code.
     */
    init {
        require((1 in 0..255) && (9 in 0..255) && (22 in 0..255)) {
            "Version components are out of range: 1.9.22"
        }

        // Packs one byte per component: 1 shl 16 + 9 shl 8 + 22 = 67862, so integer order follows
        // version order.
        code = 67862
    }

    /**
     * Compares this object with the specified object for order. Returns zero if this object is equal
     * to the specified [other] object, a negative number if it's less than [other], or a positive number
     * if it's greater than [other].
     */
    override fun compareTo(other: Version): Int = code - other.code

    override fun equals(other: Any?): Boolean = (other as? Version)?.code == code

    override fun hashCode(): Int = code

    override fun toString(): String = "1.9.22"

    companion object {

        /**
         * Current instance of [Version].
         * */
        @JvmField
        val CURRENT = Version()
    }
}
