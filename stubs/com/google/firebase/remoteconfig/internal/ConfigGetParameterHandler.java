// Stand-in for Firebase Remote Config's parameter handler (com.google.firebase:firebase-config, not served
// here): only the listener call the app's dispatcher makes.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.common.util.BiConsumer;

public class ConfigGetParameterHandler {
    /** Tells one listener which parameter was read from which configs. */
    public static void a(BiConsumer<String, ConfigContainer> listener, String key, ConfigContainer configs) {
        listener.accept(key, configs);
    }
}
