package app.core.types

import java.io.Serializable

/**
 * Unsynchronised [Lazy] implementation.
 *
 * @param initializer The initialised function.
 *
 * @property _value      The value to store.
 * @property initializer The nullable initializer.
 * */
internal class UnsafeLazy<T>(initializer: () -> T) : Lazy<T>, Serializable {
    /**
     * The initializer for given type.
     * */
    private var initializer: (() -> T)? = initializer

    /**
     * The internal storage.
     * */
    private var _value: Any? = UNINITIALIZED_VALUE

    private fun writeReplace(): Any = SerializedLazy(value)

    override val value: T
        get() {
            // Unsynchronized, so it is for single-thread use; concurrent first reads can run the
            // initializer more than once.
            if (_value === UNINITIALIZED_VALUE) {
                // If the initializer throws, _value stays unset and the next read retries.
                _value = initializer!!()
                initializer = null
            }

            @Suppress("UNCHECKED_CAST")
            return _value as T
        }

    override fun isInitialized(): Boolean = _value !== UNINITIALIZED_VALUE

    override fun toString(): String =
        if (isInitialized()) value.toString() else "Lazy value not initialized yet."
}
