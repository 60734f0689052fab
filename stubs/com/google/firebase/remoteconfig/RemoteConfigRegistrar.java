// Stand-in for Firebase Remote Config's registrar (com.google.firebase:firebase-config, not served here): the
// factory method the app's component factory calls.
package com.google.firebase.remoteconfig;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

public class RemoteConfigRegistrar {
    public static FirebaseRemoteConfig a(Qualified<?> blockingExecutor, ComponentContainer container) {
        return new FirebaseRemoteConfig();
    }
}
