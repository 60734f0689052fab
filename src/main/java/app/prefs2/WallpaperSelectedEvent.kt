package app.prefs2

import java.io.File

/** Posted when a picture file is chosen as wallpaper. */
class WallpaperSelectedEvent(val wallpaperFile: File)
