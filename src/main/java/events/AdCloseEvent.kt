package events

/** Posted when a reward ad goes away; success tells whether the reward was earned. */
class AdCloseEvent(val success: Boolean)
