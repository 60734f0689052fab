package com.soltetix.customize.business.bubble

/**
 * Error callback that ignores the throwable it receives.
 */
object IgnoreThrowableAction : (Throwable) -> Unit {
    /**
     * Returns Unit without logging or rethrowing, so the error is dropped.
     */
    override fun invoke(throwable: Throwable) = Unit
}
