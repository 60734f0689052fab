package com.soltetix.emoticon.emoji.internal

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/** Focuses editText and opens the keyboard on it (run once the view is attached). */
fun showKeyboardOnPost(editText: EditText) {
    editText.requestFocus()
    val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
}

/** Closes the keyboard opened for editText's window. */
fun hideKeyboardOnPost(editText: EditText) {
    val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(editText.windowToken, 0)
}
