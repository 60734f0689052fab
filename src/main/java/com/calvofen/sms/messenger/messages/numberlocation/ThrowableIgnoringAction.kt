/*
 * Shared Throwable handler whose invoke returns without using its argument.
 */
package com.calvofen.sms.messenger.messages.numberlocation

object ThrowableIgnoringAction : (Throwable) -> Unit {
    override fun invoke(ignored: Throwable) {}
}
