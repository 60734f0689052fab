package app.prefs2

/** Posted when a ringtone of list [type] is picked, so the other lists clear their selection. */
class RingtonePickEvent(val type: Int)
