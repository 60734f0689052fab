// Stand-in for Firebase Crashlytics' registrar (com.google.firebase:firebase-crashlytics, not served here): the
// factory method the app's component factory calls.
package com.google.firebase.crashlytics;

import com.google.firebase.components.ComponentContainer;

public class CrashlyticsRegistrar {
    public static FirebaseCrashlytics a(CrashlyticsRegistrar registrar, ComponentContainer container) {
        return new FirebaseCrashlytics();
    }
}
