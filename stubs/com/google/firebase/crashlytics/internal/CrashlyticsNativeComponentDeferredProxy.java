// Stand-in for Crashlytics' deferred native component (com.google.firebase:firebase-crashlytics, not served
// here): only the hand-over the app's dispatcher calls.
package com.google.firebase.crashlytics.internal;

import android.util.Log;

import com.google.firebase.inject.Provider;

public class CrashlyticsNativeComponentDeferredProxy {
    volatile Object availableNativeComponent;

    /** The native component became available: it is kept. */
    public static void b(CrashlyticsNativeComponentDeferredProxy proxy, Provider<?> provider) {
        Log.d("FirebaseCrashlytics", "Crashlytics native component now available.");
        proxy.availableNativeComponent = provider.get();
    }
}
