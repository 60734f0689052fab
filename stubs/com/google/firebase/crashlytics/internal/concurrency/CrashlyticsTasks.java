// Stand-in for Crashlytics' task helpers (com.google.firebase:firebase-crashlytics, not served here): the race
// step the app's dispatcher calls.
package com.google.firebase.crashlytics.internal.concurrency;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.atomic.AtomicBoolean;

public class CrashlyticsTasks {
    /**
     * One of two raced tasks finished: the first success or failure wins; when both are cancelled the
     * cancellation source is cancelled.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Task<Void> a(TaskCompletionSource source, AtomicBoolean otherCancelled,
            CancellationTokenSource cancellation, Task task) {
        if (task.isSuccessful()) {
            source.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            source.trySetException(task.getException());
        } else if (otherCancelled.getAndSet(true)) {
            cancellation.cancel();
        }
        return Tasks.forResult(null);
    }
}
