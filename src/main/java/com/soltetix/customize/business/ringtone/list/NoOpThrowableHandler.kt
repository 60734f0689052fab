/*
 * Another handler that accepts any Throwable and silently does nothing with it.
 */
package com.soltetix.customize.business.ringtone.list

internal val NoOpThrowableHandler = object : (Throwable) -> Unit { override fun invoke(it: Throwable) {} }
