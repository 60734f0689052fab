package com.bumptech.glide

import android.app.Activity
import android.content.Intent

/** Opens the screen the intent names from this activity. */
fun Activity.launchActivity(intent: Intent) {
    startActivity(intent)
}
