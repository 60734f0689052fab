/*
 * Makes the window draw its own status bar background, then picks the icon style through system UI
 * flags. Each helper sets FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, clears FLAG_TRANSLUCENT_STATUS and
 * assigns a colour, either transparent or the one given. The Fragment variant passes the call to
 * its host activity.
 */
package com.soltetix.architecture.util

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment

object StatusBarUtil {

    /**
     * 设置透明状态栏，statusMode 为 true 时使用深色模式，否则使用浅色模式
     */
    fun Activity.applyTransparentStatusBar(statusMode: Boolean = false) {
        setTransparentStatusBar(this)
        // statusMode true calls the "dark" helper, which leaves out the light flag, so the icons
        // stay light.
        if (statusMode) applyStatusBarDarkMode() else applyStatusBarLightMode()
    }

    private fun setRootView(activity: Activity) {
        val rootView = activity.findViewById(android.R.id.content) as ViewGroup
        rootView.fitsSystemWindows = true
        rootView.clipToPadding = true
    }

    fun Activity.applyStatusBarDarkMode() {
        // Assigning systemUiVisibility replaces every earlier flag; this one lets content lay out
        // under the status bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

    }

    fun Activity.applyStatusBarLightMode() {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR asks for dark icons, for use on a light bar colour.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /**
     * 设置状态栏颜色
     */
    fun Activity.setStatusBarColor(@ColorInt color: Int, lightMode: Boolean) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = color
        if (lightMode) applyStatusBarLightMode() else applyStatusBarDarkMode()
    }

    fun setTransparentStatusBar(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        activity.window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * 设置fragment状态栏颜色
     */
    fun Fragment.setStatusBarColor(@ColorInt color: Int, lightMode: Boolean) {
        // A fragment with no view, or one not added, leaves the bar unchanged.
        if (view == null || !isAdded) return
        activity?.setStatusBarColor(color, lightMode)
    }
}
