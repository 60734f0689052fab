// Stand-in for Firebase Performance's transport (com.google.firebase:firebase-perf, not served here): metrics are
// written to the log; nothing is sent.
package com.google.firebase.perf.transport;

import android.util.Log;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;

/**
 * In this stub each method only logs its metric and process state, while Firebase Performance's
 * real transport sends metrics on.
 */
public class TransportManager {
    public static void c(TransportManager manager, TraceMetric metric, ApplicationProcessState state) {
        Log.d("FirebasePerformance", "trace " + metric + " (" + state + ")");
    }

    public static void d(TransportManager manager, NetworkRequestMetric metric, ApplicationProcessState state) {
        Log.d("FirebasePerformance", "network request " + metric + " (" + state + ")");
    }

    public static void f(TransportManager manager, GaugeMetric metric, ApplicationProcessState state) {
        Log.d("FirebasePerformance", "gauge " + metric + " (" + state + ")");
    }
}
