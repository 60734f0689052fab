package com.soltetix.architecture.util

import android.annotation.SuppressLint
import android.content.res.Resources

/** Sizes of the system bars. */
object AppBarUtils {

    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    @JvmStatic
    fun getStatusBarHeight(): Int {
        val resources = Resources.getSystem()
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
