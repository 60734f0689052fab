/*
 * Error handler that discards any throwable, passed as the save job's failure callback.
 */
package com.soltetix.customize.business.font

internal object IgnoreThrowableAction : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // ignore
    }
}
