// Stand-in for Crashlytics' report files (com.google.firebase:firebase-crashlytics, not served here): only the
// two file orders the app's comparator calls.
package com.google.firebase.crashlytics.internal.persistence;

import java.io.File;

public class CrashlyticsReportPersistence {
    /** Oldest event file first; a high-priority file's trailing "_" does not count. */
    public static int c(File f1, File f2) {
        return eventName(f1).compareTo(eventName(f2));
    }

    /** Latest session first (session ids sort by time). */
    public static int d(File f1, File f2) {
        return f2.getName().compareTo(f1.getName());
    }

    private static String eventName(File file) {
        String name = file.getName();
        return name.endsWith("_") ? name.substring(0, name.length() - 1) : name;
    }
}
