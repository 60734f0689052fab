package app.prefs2

/** Posted on the event bus when the chosen avatar changes. */
class AvatarChangedEvent
