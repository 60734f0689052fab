package app.wallpaper

/** Where a wallpaper goes: the conversation list (home), the chats, or the screen offering both. */
enum class WallpaperSaveType {
    TYPE_HOME,
    TYPE_CHAT,
    TYPE_BOTH
}
