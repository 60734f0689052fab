/*
 * Error callback that swallows any Throwable and leaves the theme state as it was.
 */
package com.soltetix.customize.business.theme

internal object ThemeErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Failures are ignored
    }
}
