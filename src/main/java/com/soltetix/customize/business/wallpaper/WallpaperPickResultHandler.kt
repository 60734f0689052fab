/*
 * Handles a pick result. On success it posts the chosen File as a WallpaperSelectedEvent on the
 * default event bus and then finishes the activity. Otherwise it shows a short retry toast and
 * keeps the activity open.
 */
package com.soltetix.customize.business.wallpaper

import android.widget.Toast
import app.core.EventBus as EventDispatcher
import app.prefs2.WallpaperSelectedEvent
import state.UiResourceState
import resources.R
import java.io.File

internal class WallpaperPickResultHandler(private val activity: WallpaperListActivity) : (UiResourceState) -> Unit {
    
    override fun invoke(state: UiResourceState) {
        if (state.success) {
            // On success, data must be a non-null File; a null or a value of another type throws
            // here before any event is posted.
            val file = state.data!! as File
            val event = WallpaperSelectedEvent(file)
            EventDispatcher.getDefault().post(event)
            activity.finish()
        } else {
            Toast.makeText(activity.applicationContext, R.string.common_text_retry, Toast.LENGTH_SHORT).show()
        }
    }
}
