/*
 * Reads strings, colors, booleans and string arrays from the application's resources through
 * ContextUtils.app. It also tints drawables and image views and places compound drawables on a
 * TextView. The start and end setters choose the left or right slot from the view's own layout
 * direction, so in a right-to-left view a start drawable lands on the right. Each setter sizes the
 * drawable to its minimum width and height before calling setCompoundDrawables.
 */
package com.soltetix.architecture.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ArrayRes
import androidx.annotation.BoolRes
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.soltetix.architecture.base.ContextUtils
import java.util.Locale

object ResourceUtils {

    fun getString(@StringRes resId: Int): String {
        return ContextUtils.app.resources.getString(resId)
    }

    fun getString(@StringRes resId: Int, vararg args: Any?): String {
        // The pattern is filled by Kotlin's String.format with the default locale; "%1$d items"
        // with 3 gives "3 items".
        return ContextUtils.app.resources.getString(resId).format(*args)
    }

    fun getColor(@ColorRes id: Int): Int {
        // Returns the resolved ARGB color value, not the resource id.
        return ContextCompat.getColor(ContextUtils.app, id)
    }

    fun getBoolean(@BoolRes id: Int): Boolean {
        return ContextUtils.app.resources.getBoolean(id)
    }

    fun getStringArray(@ArrayRes id: Int): Array<String> {
        return ContextUtils.app.resources.getStringArray(id)
    }

    fun tint(drawable: Drawable, color: Int): Drawable {
        // The wrapper, not the original drawable, carries the tint, so callers must use the
        // returned object.
        val wrapDrawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTint(wrapDrawable, color)
        return wrapDrawable
    }

    fun tint(imageView: ImageView, color: Int) {
        // The tint is set on the view, so it also applies to any image set on it later.
        imageView.imageTintList = ColorStateList.valueOf(color)
    }

    fun tint(imageView: ImageView, context: Context, colorRes: Int) {
        // Unlike the overload above, colorRes is a color resource id resolved through the given
        // context.
        imageView.imageTintList = ColorStateList.valueOf(context.resources.getColor(colorRes))
    }

    fun setDrawableStart(textView: TextView, leftDrawable: Drawable) {
        // setCompoundDrawables draws nothing for a drawable with empty bounds, so bounds come from
        // its minimum size.
        leftDrawable.setBounds(0, 0, leftDrawable.minimumWidth, leftDrawable.minimumHeight)
        // In an RTL view the start edge is the right slot, so the drawable goes third in the left,
        // top, right, bottom order.
        if (isRtl(textView)) textView.setCompoundDrawables(null, null, leftDrawable, null)
        else textView.setCompoundDrawables(leftDrawable, null, null, null)
    }

    fun setDrawableEnd(textView: TextView, endDrawable: Drawable) {
        endDrawable.setBounds(0, 0, endDrawable.minimumWidth, endDrawable.minimumHeight)
        // Mirror of setDrawableStart: in an RTL view the end edge is the left slot.
        if (isRtl(textView)) textView.setCompoundDrawables(endDrawable, null, null, null)
        else textView.setCompoundDrawables(null, null, endDrawable, null)
    }

    fun setDrawableStart(context: Context, textView: TextView, leftRes: Int) {
        // Same placement as the Drawable overload, but the drawable is loaded from leftRes through
        // the given context.
        val leftDrawable = context.resources.getDrawable(leftRes)
        leftDrawable.setBounds(0, 0, leftDrawable.minimumWidth, leftDrawable.minimumHeight)
        if (isRtl(textView)) textView.setCompoundDrawables(null, null, leftDrawable, null)
        else textView.setCompoundDrawables(leftDrawable, null, null, null)
    }

    fun setDrawableEnd(context: Context, textView: TextView, endRes: Int) {
        // Same placement as the Drawable overload, but the drawable is loaded from endRes through
        // the given context.
        val rightDrawable = context.resources.getDrawable(endRes)
        rightDrawable.setBounds(0, 0, rightDrawable.minimumWidth, rightDrawable.minimumHeight)
        if (isRtl(textView)) textView.setCompoundDrawables(rightDrawable, null, null, null)
        else textView.setCompoundDrawables(null, null, rightDrawable, null)
    }

    fun setDrawableNull(textView: TextView) {
        // Clears all four slots, including top and bottom drawables set elsewhere.
        textView.setCompoundDrawables(null, null, null, null)
    }

    fun isRtl(): Boolean {
        // Judges direction from the default locale alone, so it can differ from isRtl(view) when a
        // view forces its own layout direction.
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
    }

    fun isRtl(view: View): Boolean {
        // The drawable setters use this view-based check, not the locale-based one.
        return View.LAYOUT_DIRECTION_RTL == view.layoutDirection
    }
}
