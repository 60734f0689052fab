package com.android.messaging.util;

import android.os.AsyncTask;

import com.android.messaging.util.log.LogUtil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Background work on the app's thread pool: either a plain Runnable, or an AsyncTask whose
 * background part is doInBackgroundTimed and whose result reaches onPostExecute on the main thread.
 */
public abstract class SafeAsyncTask<Params, Progress, Result>
        extends AsyncTask<Params, Progress, Result> {
    private static final String TAG = "MessagingApp";
    private static final Executor sThreadPool = Executors.newCachedThreadPool(r -> {
        final Thread thread = new Thread(r, "SafeAsyncTask");
        thread.setDaemon(true);
        return thread;
    });

    protected abstract Result doInBackgroundTimed(Params... params);

    @Override
    protected final Result doInBackground(final Params... params) {
        return doInBackgroundTimed(params);
    }

    @SafeVarargs
    public final SafeAsyncTask<Params, Progress, Result> executeOnThreadPool(
            final Params... params) {
        executeOnExecutor(sThreadPool, params);
        return this;
    }

    /** Runs the runnable on the pool; a failure is logged, not thrown into the pool. */
    public static void executeOnThreadPool(final Runnable runnable) {
        sThreadPool.execute(() -> {
            try {
                runnable.run();
            } catch (final RuntimeException e) {
                LogUtil.e(TAG, "SafeAsyncTask: background work failed", e);
            }
        });
    }
}
