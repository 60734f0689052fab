package com.soltetix.architecture.util

import android.view.View

/** The time of the last accepted click on this view, kept in the same tag as setLastClickTime. */
var View.lastClickTime: Long
    get() = getLastClickTime()
    set(value) {
        setLastClickTime(value)
    }
