/*
 * Top-level helpers that restyle standard Android views in place: the toolbar title font, a
 * theme-tinted text cursor, the alert dialog font, the switch tint and a larger touch area. They
 * keep no state and act only on the views passed in. setCursorDrawable and setDialogTypeface
 * swallow their failures, and the views keep their default look.
 */
package com.soltetix.customize.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.view.TouchDelegate
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.soltetix.architecture.base.ContextUtils
import com.soltetix.architecture.util.DisplayUtils
import app.customize.ThemeHolder
import app.resources.ColorIds
import resources.DrawableRes

fun setToolbarTypeface(toolbar: Toolbar, typeface: Typeface?) {
    // Only the first TextView whose text equals the title is changed; if none matches, the toolbar
    // keeps its fonts.
    for (i in 0 until toolbar.childCount) {
        val view: View = toolbar.getChildAt(i)
        if (view is TextView) {
            // The title view is the one whose text equals the toolbar title.
            if (toolbar.title == view.text) {
                // Apply the new font.
                view.typeface = typeface
                break
            }
        }
    }
}

fun setCursorDrawable(context: Context, editText: EditText) {
    val draw = ContextCompat.getDrawable(context, DrawableRes.edt_line_bg)
    draw?.setTintList(ColorStateList.valueOf(ThemeHolder.themeColor))
    // From API 29 the public setter is used; older versions reach TextView's private editor by
    // reflection, with a different field before API 28.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        editText.textCursorDrawable = draw
    } else {
        try {
            val editorField = TextView::class.java.getDeclaredField("mEditor")
            editorField.isAccessible = true
            val editor = editorField.get(editText) ?: return
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val method = editor.javaClass.getDeclaredField("mDrawableForCursor")
                method.isAccessible = true
                method.set(editor, draw)
            } else {
                val method = editor.javaClass.getDeclaredField("mCursorDrawable")
                method.isAccessible = true
                val cursors = method.get(editor) ?: return
                // Below API 28 the editor holds an array of cursor drawables, and its first two
                // slots both get the tinted drawable.
                java.lang.reflect.Array.set(cursors, 0, draw)
                java.lang.reflect.Array.set(cursors, 1, draw)
            }
        } catch (ex: Exception) {
        }
    }

}

fun setDialogTypeface(alertDialog: AlertDialog?, regularTypeface1: Typeface?) {
    try {
        // All four lookups (message, then the positive, negative and neutral buttons) happen
        // before any typeface is set, so a missing view or a null dialog aborts with no view
        // changed.
        val textView: TextView = alertDialog!!.findViewById<View?>(android.R.id.message) as TextView
        val btnYes = alertDialog.findViewById<View?>(android.R.id.button1) as Button
        val btnNo = alertDialog.findViewById<View?>(android.R.id.button2) as Button
        val btnCancel = alertDialog.findViewById<View?>(android.R.id.button3) as Button

        textView.typeface = regularTypeface1
        btnYes.typeface = regularTypeface1
        btnNo.typeface = regularTypeface1
        btnCancel.typeface = regularTypeface1
    } catch (e: Exception) {
        return
    }
}

fun setSwitchTint(switchCompat: Switch, color: Int) {
    // ColorStateList uses the first state set that matches, so the empty default entry must stay
    // last; for example, a checked and enabled switch gets color, while an unchecked or disabled
    // one gets gray_40.
    val thumbStateList = ColorStateList(
        arrayOf(
            intArrayOf(android.R.attr.state_checked, android.R.attr.state_enabled),
            intArrayOf(), // default state
        ),
        intArrayOf(
            color,
            ContextUtils.app.resources.getColor(ColorIds.gray_40)
        ),
    )

    // The same list tints both the track and the thumb.
    switchCompat.trackDrawable?.setTintList(thumbStateList)
    switchCompat.thumbDrawable?.setTintList(thumbStateList)
}

fun View.expandTouchTarget() {
    // This amount is added to every side of the hit rect, so the width and height each grow by
    // twice this.
    val extraTouchArea = DisplayUtils.dp2px(8f)
    let {
        // Throws if the view has no parent View; a parent holds only one touchDelegate, so a
        // second call on a sibling replaces the first.
        val parent = it.parent as View
        // Enlarge the view's hit area on its parent once laid out.
        parent.post {
            val rect = Rect()
            it.getHitRect(rect)
            rect.top -= extraTouchArea
            rect.left -= extraTouchArea
            rect.right += extraTouchArea
            rect.bottom += extraTouchArea
            val touchDelegate = TouchDelegate(rect, it)
            parent.touchDelegate = touchDelegate
        }
    }
}
