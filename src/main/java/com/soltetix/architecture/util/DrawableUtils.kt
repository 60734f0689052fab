/*
 * Applies a ColorStateList tint to a drawable through DrawableCompat, so tinting works across API
 * levels.
 */
package com.soltetix.architecture.util

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

class DrawableUtils {

    /**
     * 用于图标着色：
     * 修改默认 Drawable 的着色颜色
     */
    fun tintDrawable(drawable: Drawable, colorStateList: ColorStateList): Drawable {
        // Callers must use the returned wrapper, which carries the tint.
        val wrappedDrawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTintList(wrappedDrawable, colorStateList)
        return wrappedDrawable
    }

}
