package util

import android.content.res.Resources

object ScreenUtils {
    /** Pixels per dp of the device's screen. */
    fun dpScale(): Float = Resources.getSystem().displayMetrics.density
}
