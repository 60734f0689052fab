package app.prefs2

/** Posted on the event bus when an app setting that the home screen shows changes. */
class AppSettingsChangedEvent
