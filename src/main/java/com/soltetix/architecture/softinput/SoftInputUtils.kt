package com.soltetix.architecture.softinput

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment

/** Hides the soft keyboard of the focused view, or of the window when nothing has focus. */
fun Activity.hideSoftInput() {
    val view = currentFocus ?: window.decorView
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/** Hides the soft keyboard of the fragment's activity; a detached fragment does nothing. */
fun Fragment.hideSoftInput() {
    activity?.hideSoftInput()
}

/** Focuses [editText] and shows the keyboard for it; run from a post, once the view is attached. */
fun showSoftInputOnPost(editText: EditText) {
    editText.requestFocus()
    val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
}
