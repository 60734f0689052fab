/*
 * Serialized form of the enum entries list: it keeps only the enum class, taken from the array's
 * component type, and on reading rebuilds the list from that class's constants.
 */
package app.enums

import java.io.Serializable

internal class EnumEntriesSerialized<E : Enum<E>>(
    entries: Array<E>
) : Serializable {

    private val entryType: Class<E> = entries.javaClass.componentType as Class<E>

    private fun readResolve(): Any = EnumEntriesList(entryType.enumConstants)

    companion object {
        private const val serialVersionUID: Long = 0L
    }
}
