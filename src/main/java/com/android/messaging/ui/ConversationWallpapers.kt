package com.android.messaging.ui

import android.content.Context
import android.view.View
import app.applock.AppLockProvider
import app.customize.ThemeHolder

/** Puts the home list background (the saved picture or the theme's wallpaper) behind a list screen. */
class ConversationWallpapers private constructor() {

    /** Uses the background loaded with the theme; loads it when there is none yet. */
    fun displayListWallpaper(view: View) {
        view.background = ThemeHolder.background ?: AppLockProvider.getBackgroundDrawable(view.context)
    }

    /** Loads the background again for this context (after a configuration change) and shows it. */
    fun displayListWallpaper(context: Context, view: View) {
        ThemeHolder.background = AppLockProvider.getBackgroundDrawable(context)
        view.background = ThemeHolder.background
    }

    companion object {
        private var sInstance: ConversationWallpapers? = null

        @JvmStatic
        fun get(): ConversationWallpapers {
            return sInstance ?: ConversationWallpapers().also { sInstance = it }
        }
    }
}
