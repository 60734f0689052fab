package app.mode

/** Posted when the busy (driving) mode state changes. */
class UpdateBusyModeEvent
