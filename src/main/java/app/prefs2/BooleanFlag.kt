package app.prefs2

/** Posted on the event bus when the wallpaper changes; [enabled] tells which way the change went. */
class BooleanFlag(val enabled: Boolean)
