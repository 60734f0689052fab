// Stand-in for Firebase Performance's gauge metric (com.google.firebase:firebase-perf, not served here).
package com.google.firebase.perf.v1;

public class GaugeMetric {
}
