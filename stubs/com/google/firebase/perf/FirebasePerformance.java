// Stand-in for Firebase Performance (com.google.firebase:firebase-perf, not served here): collects nothing.
package com.google.firebase.perf;

public class FirebasePerformance {
    private static FirebasePerformance instance;

    public static synchronized FirebasePerformance getInstance() {
        if (instance == null) {
            instance = new FirebasePerformance();
        }
        return instance;
    }
}
