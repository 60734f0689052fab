// Stand-in for Crashlytics' worker (com.google.firebase:firebase-crashlytics, not served here): the task steps
// the app's dispatchers call.
package com.google.firebase.crashlytics.internal.concurrency;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class CrashlyticsWorker {
    /** The empty step that a wait for the worker's queue submits. */
    public static void c() {
    }

    /** Runs a submitted runnable once the previous task is done. */
    public static Object d(Runnable runnable, Task<?> previous) {
        runnable.run();
        return null;
    }

    /** Runs a success continuation on the previous task's result; a failed or cancelled task is passed on. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Task e(SuccessContinuation continuation, Task task) throws Exception {
        if (task.isSuccessful()) {
            return continuation.then(task.getResult());
        }
        if (task.getException() != null) {
            return Tasks.forException(task.getException());
        }
        return Tasks.forCanceled();
    }
}
