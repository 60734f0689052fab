package app.core.types

import java.io.Serializable
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * A [Lazy] that publishes its value through compare-and-set.
 *
 * @param initializer The initialised function.
 *
 * @property _value      The value to store.
 * @property initializer The nullable initializer.
 * */
internal class SafeLazy<T>(initializer: () -> T) : Lazy<T>, Serializable {
    @Volatile
    private var initializer: (() -> T)? = initializer

    @Volatile
    private var _value: Any? = UNINITIALIZED_VALUE

    // final field is required to enable safe publication of constructed instance
    private val finalValue: Any? = UNINITIALIZED_VALUE

    /**
     * Serialization forces initialization and writes the resolved value wrapped in SerializedLazy.
     */
    private fun writeReplace(): Any = SerializedLazy(value)

    override val value: T
        get() {
            val value = _value
            if (value !== UNINITIALIZED_VALUE) {
                @Suppress("UNCHECKED_CAST")
                return value as T
            }

            val initializerInvoked = initializer
            if (initializerInvoked != null) {
                val newValue = initializerInvoked()
                // Threads may run the initializer concurrently; only the first compare-and-set
                // publishes its result, and the others return the winner's value below.
                if (VALUE_UPDATER.compareAndSet(this, UNINITIALIZED_VALUE, newValue)) {
                    initializer = null
                    return newValue
                }
            }

            @Suppress("UNCHECKED_CAST")
            return _value as T
        }

    override fun isInitialized(): Boolean = _value !== UNINITIALIZED_VALUE

    override fun toString(): String =
        if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    companion object {
        /**
         * The field name must match _value exactly, or creating the updater fails when the class
         * initializes.
         */
        private val VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            SafeLazy::class.java,
            Any::class.java,
            "_value",
        )
    }
}
