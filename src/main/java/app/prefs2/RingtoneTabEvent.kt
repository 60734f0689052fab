package app.prefs2

/** Posted on the event bus when the ringtone screen switches tab. */
class RingtoneTabEvent
