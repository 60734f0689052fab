/*
 * A read-only list over an enum's constants array, which works only if each constant sits at its
 * own ordinal. When serialized, it is replaced by an object that holds only the enum's class.
 */
package app.enums

import java.io.Serializable

internal class EnumEntriesList<E : Enum<E>>(private val entries: Array<E>) :
    AbstractList<E>(),
    Serializable {

    private fun writeReplace(): Any = EnumEntriesSerialized(entries)

    override val size: Int
        get() = entries.size

    // Entries are stored by ordinal, so an element is present only at its own ordinal.
    override fun contains(element: E): Boolean {
        val ordinal = element.ordinal
        val entries = this.entries
        return entries.getOrNull(ordinal) == element
    }

    override fun get(index: Int): E {
        val size = entries.size
        // Explicit bounds check, so a bad index gives a message with both numbers.
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index: $index, size: $size")
        return entries[index]
    }

    override fun indexOf(element: E): Int {
        val ordinal = element.ordinal
        // For an enum with constants A, B, C, indexOf(C) reads entries[2], finds C and returns 2.
        return if (entries.getOrNull(ordinal) != element) -1 else ordinal
    }

    override fun lastIndexOf(element: E): Int = indexOf(element)
}
