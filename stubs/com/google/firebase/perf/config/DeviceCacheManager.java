// Stand-in for Firebase Performance's device cache (com.google.firebase:firebase-perf, not served here): only
// the step the app's dispatcher calls.
package com.google.firebase.perf.config;

import android.content.Context;
import android.content.SharedPreferences;

public class DeviceCacheManager {
    volatile SharedPreferences sharedPref;

    /** Opens the cache's preferences for the given context. */
    public static void a(DeviceCacheManager manager, Context context) {
        if (manager.sharedPref == null && context != null) {
            manager.sharedPref = context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE);
        }
    }
}
