/*
 * Shared error callback that accepts any Throwable and does nothing.
 */
package com.calvofen.sms.messenger.messages.numberlocation

object ThrowableDiscardingAction : (Throwable) -> Unit {
    override fun invoke(ignored: Throwable) {}
}
