// Stand-in for Crashlytics' report model (com.google.firebase:firebase-crashlytics, not served here): only the
// types the app names.
package com.google.firebase.crashlytics.internal.model;

public class CrashlyticsReport {
    public static class Session {
        public static class Event {
        }
    }
}
