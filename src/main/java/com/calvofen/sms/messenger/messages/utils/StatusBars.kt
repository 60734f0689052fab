package com.calvofen.sms.messenger.messages.utils

import android.app.Activity
import android.view.View
import android.view.WindowManager
import com.soltetix.architecture.util.StatusBarUtil

/** Colours the status bar; [lightStatusBar] draws its icons dark. */
fun setStatusBarColor(activity: Activity, color: Int, lightStatusBar: Boolean) {
    with(StatusBarUtil) { activity.setStatusBarColor(color, lightStatusBar) }
}

/**
 * Colours the status bar; colour 0 also lays the content out behind it. [lightStatusBar] draws
 * its icons dark. The other layout flags are kept.
 */
fun Activity.setStatusBarColor2(color: Int, lightStatusBar: Boolean) {
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    if (color == 0) {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
    window.statusBarColor = color
    val flags = window.decorView.systemUiVisibility
    window.decorView.systemUiVisibility = if (lightStatusBar) {
        flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    } else {
        flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}
