// Stand-in for Firebase Installations (com.google.firebase:firebase-installations, not served here): the
// installation id is made on the device; nothing is registered with a server.
package com.google.firebase.installations;

import java.util.UUID;

public class FirebaseInstallations {
    private String id;

    /** Registration: makes the local installation id if there is none yet. */
    public static void d(FirebaseInstallations installations) {
        synchronized (installations) {
            if (installations.id == null) {
                installations.id = UUID.randomUUID().toString();
            }
        }
    }
}
