package common

import eventbus.PendingEvent

/** Hands a queued event to its subscribers. */
interface EventDispatcher {
    fun deliver(pending: PendingEvent)
}
