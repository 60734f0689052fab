/*
 * Error callback passed by both avatar launch actions; it silently swallows every Throwable.
 */
package com.soltetix.customize.business.avatar

object NoOpErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {}
}
