// Stand-in for Firebase Performance's trace metric (com.google.firebase:firebase-perf, not served here).
package com.google.firebase.perf.v1;

public class TraceMetric {
    public static class Builder {
    }
}
