package app.core.types

import java.io.Serializable

/** What the lazies write when serialized: a lazy whose value is already there. */
internal class SerializedLazy<out T>(override val value: T) : Lazy<T>, Serializable {

    override fun isInitialized(): Boolean = true

    override fun toString(): String = value.toString()
}

/** Marks a lazy whose value is not computed yet. */
internal object UNINITIALIZED_VALUE
