/*
 * Shared error callback that discards every Throwable it receives, so a failed load changes no
 * state.
 */
package com.soltetix.customize.business.wallpaper

object IgnoreErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
