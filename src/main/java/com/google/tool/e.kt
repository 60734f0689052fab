package com.google.tool

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** Hands app events to Firebase Analytics. */
object e {
    /** Logs [event], with [value] under "value" when given. */
    @JvmStatic
    fun a(context: Context, event: String, value: String?) {
        val params = Bundle()
        if (value != null) {
            params.putString("value", value)
        }
        FirebaseAnalytics.getInstance(context).logEvent(event, params)
    }

    /** Logs [event] with the two values that explain it (e.g. the asset paths that failed to load). */
    @JvmStatic
    fun b(context: Context, event: String, first: String?, second: String?) {
        val params = Bundle()
        params.putString("first", first)
        params.putString("second", second)
        FirebaseAnalytics.getInstance(context).logEvent(event, params)
    }
}
