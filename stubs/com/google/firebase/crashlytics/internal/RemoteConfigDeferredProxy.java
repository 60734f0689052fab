// Stand-in for Crashlytics' deferred remote config link (com.google.firebase:firebase-crashlytics, not served
// here): only the step the app's dispatcher calls.
package com.google.firebase.crashlytics.internal;

import android.util.Log;

import com.google.firebase.inject.Provider;

public class RemoteConfigDeferredProxy {
    /** Remote config became available: the listener is linked to it (the stand-in only logs it). */
    public static void a(CrashlyticsRemoteConfigListener listener, Provider<?> provider) {
        Object remoteConfig = provider.get();
        Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber with " + remoteConfig);
    }
}
