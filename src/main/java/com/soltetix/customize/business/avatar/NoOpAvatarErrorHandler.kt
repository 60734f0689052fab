/*
 * Error callback that accepts any Throwable and discards it, neither logging nor rethrowing.
 */
package com.soltetix.customize.business.avatar

object NoOpAvatarErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {}
}
