package app.prefs2

/** Posted on the event bus when the chosen theme changes. */
class ThemeChangedEvent
