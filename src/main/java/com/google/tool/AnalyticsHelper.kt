package com.google.tool

import android.content.Context

/** Logs app events to analytics (the same path as [e.a]). */
object AnalyticsHelper {

    /** Logs [event], with [value] under "value" when given. */
    @JvmStatic
    fun logEvent(context: Context, event: String, value: String?) {
        e.a(context, event, value)
    }
}
