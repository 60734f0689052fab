// Stand-in for Firebase Performance's app start trace (com.google.firebase:firebase-perf, not served here): the
// trace is written to the log; nothing is sent.
package com.google.firebase.perf.metrics;

import android.util.Log;

import com.google.firebase.perf.v1.TraceMetric;

public class AppStartTrace {
    public static void a(AppStartTrace trace, TraceMetric.Builder metric) {
        Log.d("FirebasePerformance", "app start trace " + metric);
    }
}
