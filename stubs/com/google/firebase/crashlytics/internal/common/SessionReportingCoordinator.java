// Stand-in for Crashlytics' session reporting (com.google.firebase:firebase-crashlytics, not served here):
// events are kept on the device and written to the log; nothing is sent.
package com.google.firebase.crashlytics.internal.common;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.util.ArrayList;
import java.util.List;

public class SessionReportingCoordinator {
    final List<Object> pending = new ArrayList<>();

    /** Persists one event of a session (here: keeps it and logs it). */
    public static void a(SessionReportingCoordinator coordinator, CrashlyticsReport.Session.Event event,
            String sessionId, boolean includeAllEvents) {
        synchronized (coordinator.pending) {
            coordinator.pending.add(event);
        }
        Log.d("FirebaseCrashlytics", "event for session " + sessionId + ": " + event);
    }

    /** A report was sent: a successful send drops it from the pending ones; answers whether it was sent. */
    public static boolean b(SessionReportingCoordinator coordinator, Task<?> task) {
        if (!task.isSuccessful()) {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            return false;
        }
        synchronized (coordinator.pending) {
            coordinator.pending.remove(task.getResult());
        }
        return true;
    }
}
