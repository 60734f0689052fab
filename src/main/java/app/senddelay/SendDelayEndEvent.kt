package app.senddelay

/** Posted when the send delay of the pending message under [key] has ended. */
class SendDelayEndEvent(val key: String)
