/*
 * Error handler that swallows every throwable it receives, leaving no trace.
 */
package com.soltetix.customize.business.color

internal class SilentErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
