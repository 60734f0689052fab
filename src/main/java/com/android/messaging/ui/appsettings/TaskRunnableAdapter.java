/*
 * Wraps one Runnable so it can serve both as an ads completion callback and as a Play services
 * task Continuation.
 */
package com.android.messaging.ui.appsettings;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

import ads.ResultCallback;

public final class TaskRunnableAdapter implements ResultCallback, Continuation {
    public final Runnable runnable;

    public TaskRunnableAdapter(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override // ads.ResultCallback
    public final void onComplete() {
        // The runnable runs through the fragment's runAndCountInterstitial instead of being called
        // directly.
        ApplicationSettingsActivity.ApplicationSettingsFragment.runAndCountInterstitial(this.runnable);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Passes the wrapped runnable and the finished task to CrashlyticsWorker.d and returns
        // that result as the continuation's value.
        return CrashlyticsWorker.d(this.runnable, task);
    }
}
