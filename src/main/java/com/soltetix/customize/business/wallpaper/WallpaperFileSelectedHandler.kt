package com.soltetix.customize.business.wallpaper

import app.prefs2.WallpaperSelectedEvent
import java.io.File

/**
 * Handles wallpaper file selection, posts the file as an event and closes the list.
 */
class WallpaperFileSelectedHandler(private val activity: WallpaperListActivity) : (File?) -> Unit {

    override fun invoke(file: File?) {
        // The file must be non-null; !! throws NullPointerException otherwise. The event is sent
        // before the list finishes.
        org.greenrobot.eventbus.EventBus.getDefault().post(WallpaperSelectedEvent(file!!))
        activity.finish()
    }
}
