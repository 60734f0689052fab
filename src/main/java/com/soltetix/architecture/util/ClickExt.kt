package com.soltetix.architecture.util

import android.view.View

/** A click listener that ignores a click within 500 ms of the last one on this view. */
fun <T : View> T.onClick(action: (T) -> Unit) {
    setOnSingleClickListener(500L, action)
}
