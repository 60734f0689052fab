/*
 * Error callback that discards every throwable without logging or rethrowing it.
 */
package com.soltetix.customize.business.color

internal class SilentErrorAction : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
