/*
 * Error callback that accepts any Throwable and does nothing with it.
 */
package com.calvofen.sms.messenger.messages.numberlocation

internal val Ignore: (Throwable) -> Unit = {
    // do nothing
}
