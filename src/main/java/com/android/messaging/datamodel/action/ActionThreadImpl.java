package com.android.messaging.datamodel.action;

import android.os.Bundle;

import com.android.messaging.util.log.LogUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The action thread: one daemon thread that runs the queued actions one after another, each
 * handed on as an ActionRunnable, and reports each result to the action's monitor.
 */
final class ActionThreadImpl {
    private static final String TAG = "MessagingAppDataModel";

    /** The one operation queued here: run the action's executeAction(). */
    static final int OP_START_ACTION = 200;

    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor(
            r -> {
                final Thread thread = new Thread(r, "ActionThread");
                thread.setDaemon(true);
                return thread;
            });

    /** Queues the action on the action thread. */
    void startAction(final Action action) {
        ActionMonitor.setState(action, ActionMonitor.STATE_RUNNING);
        mExecutor.execute(new ActionRunnable(this, OP_START_ACTION, action, null));
    }

    /** On the action thread: runs the action (opcode OP_START_ACTION) and reports how it ended. */
    void handleAction(final int opcode, final Action action, final Bundle params) {
        Object result = null;
        boolean succeeded = false;
        try {
            result = action.executeAction();
            succeeded = true;
        } catch (final RuntimeException e) {
            LogUtil.e(TAG, "Action " + action.getClass().getSimpleName() + " failed", e);
        }
        ActionMonitor.complete(action, result, succeeded);
    }
}
