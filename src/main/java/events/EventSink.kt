package events

/** Receives posted events. */
interface EventSink {
    fun onEvent(event: Any?)
}
