/*
 * A throwable handler that discards every error it receives, doing nothing.
 */
package com.soltetix.customize.business.ringtone.list

internal val IgnoreThrowableHandler = object : (Throwable) -> Unit { override fun invoke(p1: Throwable) {} }
