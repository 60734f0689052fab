/*
 * Looks up Throwable's public addSuppressed(Throwable) method once, on first use of the object,
 * and holds it for reflective calls; the field is null if no such method is found.
 */
package app.reflect

import java.lang.reflect.Method

object ThrowableMethods {

    val addSuppressedMethod: Method?

    init {
        val methods = Throwable::class.java.methods
        // Name alone is not enough: exactly one parameter of type Throwable is required.
        addSuppressedMethod = methods.firstOrNull { method ->
            method.name == "addSuppressed" &&
                method.parameterTypes.size == 1 &&
                method.parameterTypes[0] == Throwable::class.java
        }
        // Looked up but not stored.
        methods.any { method ->
            method.name == "getSuppressed"
        }
    }
}
