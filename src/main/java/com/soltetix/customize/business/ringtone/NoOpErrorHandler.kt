/*
 * Shared error callback that discards every throwable it receives.
 */
package com.soltetix.customize.business.ringtone

object NoOpErrorHandler : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        // Errors are ignored
    }
}
