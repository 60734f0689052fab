// Stand-in for Firebase Performance's session manager (com.google.firebase:firebase-perf, not served here): no
// gauges are collected; the step is written to the log.
package com.google.firebase.perf.session;

import android.content.Context;
import android.util.Log;

public class SessionManager {
    /** Gauge collection for a session would start here. */
    public static void b(SessionManager manager, Context context, PerfSession session) {
        Log.d("FirebasePerformance", "session " + session + ": no gauges are collected");
    }
}
