// Stand-in for Firebase Installations' registrar (com.google.firebase:firebase-installations, not served here):
// the factory method the app's component factory calls.
package com.google.firebase.installations;

import com.google.firebase.components.ComponentContainer;

public class FirebaseInstallationsRegistrar {
    public static FirebaseInstallations a(ComponentContainer container) {
        return new FirebaseInstallations();
    }
}
