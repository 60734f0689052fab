// Stand-in for Crashlytics' utilities (com.google.firebase:firebase-crashlytics, not served here): only the
// continuation the app's dispatcher calls.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

public class Utils {
    /** Releases the waiter once the task is done. */
    public static Object a(CountDownLatch latch, Task<?> task) {
        latch.countDown();
        return null;
    }
}
