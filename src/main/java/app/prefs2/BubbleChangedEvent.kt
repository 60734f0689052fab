package app.prefs2

/** Posted on the event bus when the chosen bubble changes. */
class BubbleChangedEvent
