/*
 * Error callback that ignores any throwable it is given.
 */
package com.calvofen.sms.messenger.messages.setup

object NoOpErrorCallback : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {}
}
