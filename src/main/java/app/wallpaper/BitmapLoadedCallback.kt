package app.wallpaper

/** Told when the wallpaper image is loaded and the screen can show it. */
interface BitmapLoadedCallback {
    fun onWallpaperReady()
}
