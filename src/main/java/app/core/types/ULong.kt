package app.core.types

/**
 * Represents an unsigned 64-bit (eight-byte) integer.
 *
 * @property value The raw bits of the unsigned value.
 * */
internal class ULong(private val value: Long) : Comparable<ULong> {
    /**
     * Compares the raw bits as unsigned, so -1L ranks above every positive value.
     */
    override fun compareTo(other: ULong): Int = value.toULong().compareTo(other.value.toULong())

    override fun equals(other: Any?): Boolean = (other as? ULong)?.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value.toULong().toString()
}
