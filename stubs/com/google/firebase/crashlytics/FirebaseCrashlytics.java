// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not served here): reports stay
// on the device (the log); nothing is sent.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
}
