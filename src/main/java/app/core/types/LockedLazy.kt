package app.core.types

import java.io.Serializable

/**
 * A [Lazy] that synchronises its initialization on a lock.
 *
 * @param initializer The initializing closure.
 * @param lock        The optional lock.
 *
 * @see [Lazy]
 * */
class LockedLazy<T> constructor(initializer: () -> T, lock: Any? = null) : Lazy<T>, Serializable {
    /**
     * The initializer for given type.
     * */
    private var initializer: (() -> T)? = initializer

    /**
     * The internal storage.
     * */
    @Volatile
    private var _value: Any? = UNINITIALIZED_VALUE

    /**
     * The lock used to synchronise initialization.
     * */
    private val lock: Any = lock ?: this

    private fun writeReplace(): Any = SerializedLazy(value)

    override val value: T
        get() {
            val _v1 = _value
            if (_v1 !== UNINITIALIZED_VALUE) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            // The second read under the lock stops a thread that waited from running the
            // initializer again after another thread stored a value.
            return synchronized(lock) {
                val _v2 = _value
                if (_v2 !== UNINITIALIZED_VALUE) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    // If the initializer throws, nothing is stored and the initializer is kept, so
                    // the next access retries.
                    val typedValue = initializer!!()
                    _value = typedValue
                    initializer = null
                    typedValue
                }
            }
        }

    override fun isInitialized(): Boolean = _value !== UNINITIALIZED_VALUE

    override fun toString(): String =
        if (isInitialized()) value.toString() else "Lazy value not initialized yet."
}
