// Stand-in for Firebase Performance's registrar (com.google.firebase:firebase-perf, not served here): the two
// factory methods the app's component factories call.
package com.google.firebase.perf;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

public class FirebasePerfRegistrar {
    public static FirebasePerformance a(ComponentContainer container) {
        return FirebasePerformance.getInstance();
    }

    /** The early start; the UI executor named by the qualifier is not needed by the stand-in. */
    public static FirebasePerformance b(Qualified<?> uiExecutor, ComponentContainer container) {
        return FirebasePerformance.getInstance();
    }
}
