package app.prefs2

/** Posted on the event bus when the chosen color changes. */
class ColorChangedEvent
