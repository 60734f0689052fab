package app.core.types

import java.io.Serializable

/**
 * A serializable pair of two values.
 *
 * @param T The type of the first object.
 * @param K The type of the second object.
 *
 * @see [Pair](kotlin.Pair)
 * */
data class Pair2<out T, out K>(val first: T, val second: K) : Serializable {
    /**
     * Returns string representation of the pair including its [first] and [second] values.
     */
    override fun toString(): String = "($first, $second)"
}
