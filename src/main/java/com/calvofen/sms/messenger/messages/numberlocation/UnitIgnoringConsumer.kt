/*
 * Shared consumer of Unit values whose invoke does nothing at all.
 */
package com.calvofen.sms.messenger.messages.numberlocation

object UnitIgnoringConsumer : (Unit) -> Unit {
    override fun invoke(ignored: Unit) {}
}
