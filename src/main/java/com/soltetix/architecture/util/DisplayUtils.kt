/*
 * Converts between dp, sp and pixels by scaling with the display density and rounding half up,
 * which it does by adding 0.5 before truncating; the Context and View versions read their own
 * resources, the others read ContextUtils.app.
 */
package com.soltetix.architecture.util

import android.content.Context
import android.view.View
import com.soltetix.architecture.base.ContextUtils

object DisplayUtils {

    /**
     * Example: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
     */
    fun Context.dp2px(dp: Int): Int {
        val scale: Float = this.resources.displayMetrics.density
        return (dp.toFloat() * scale + 0.5f).toInt()
    }


    fun Context.px2dp(px: Int): Int {
        val scale: Float = this.resources.displayMetrics.density
        return (px.toFloat() / scale + 0.5f).toInt()
    }

    /**
     * scaledDensity also includes the user's font size setting; 42 px at 3.0 gives 14.5, which
     * truncates to 14 sp.
     */
    fun px2sp(px: Float): Int {
        val fontScale: Float = ContextUtils.app.resources.displayMetrics.scaledDensity
        return (px / fontScale + 0.5f).toInt()
    }

    fun sp2px(sp: Float): Int {
        val fontScale: Float = ContextUtils.app.resources.displayMetrics.scaledDensity
        return (sp * fontScale + 0.5f).toInt()
    }

    fun View.dp2px(dp: Int): Int {
        val scale: Float = this.resources.displayMetrics.density
        return (dp.toFloat() * scale + 0.5f).toInt()
    }

    fun View.px2dp(px: Int): Int {
        val scale: Float = this.resources.displayMetrics.density
        return (px.toFloat() / scale + 0.5f).toInt()
    }

    /**
     * The Float parameter keeps this overload apart from the Int member extensions.
     */
    fun dp2px(dp: Float): Int {
        val scale: Float = ContextUtils.app.resources.displayMetrics.density
        return (dp.toFloat() * scale + 0.5f).toInt()

    }

    fun px2dp(px: Float): Int {
        val scale: Float = ContextUtils.app.resources.displayMetrics.density
        return (px.toFloat() / scale + 0.5f).toInt()
    }
}
