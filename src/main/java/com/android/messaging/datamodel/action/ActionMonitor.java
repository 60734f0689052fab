/*
 * Keeps one process-wide map from action keys to monitors, guarded by synchronizing on the map
 * itself. A caller registers a monitor under an action's key before the action is queued, so the
 * action thread can find it and mark it running. When the action ends, complete() takes the
 * monitor out of the map and posts the outcome to the main looper. There the monitor becomes
 * complete, and its listener, if one is set, hears success or failure along with the monitor's
 * data and the action's result. A key with no monitor in the map gets no callback.
 */
package com.android.messaging.datamodel.action;

import android.os.Handler;
import android.os.Looper;

import com.android.messaging.util.Assert;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Follows one action by its key and tells its listener, on the main thread, how it ended.
 */
public class ActionMonitor {
    /**
     * Both callbacks receive the monitor, the action, the data given to the monitor's constructor
     * and the value executeAction() returned, which is null when it threw.
     */
    public interface ActionCompletedListener {
        @Assert.RunsOnMainThread
        void onActionSucceeded(ActionMonitor monitor, Action action, Object data, Object result);

        @Assert.RunsOnMainThread
        void onActionFailed(ActionMonitor monitor, Action action, Object data, Object result);
    }

    protected static final int STATE_CREATED = 1;
    protected static final int STATE_RUNNING = 2;
    protected static final int STATE_COMPLETE = 3;

    /**
     * Starts at the clock's milliseconds and rises by one for each key, so no two keys made in one
     * process share a number.
     */
    private static final AtomicLong sActionIdCounter = new AtomicLong(System.currentTimeMillis());
    private static final HashMap<String, ActionMonitor> sActionMonitors = new HashMap<>();

    private final String mActionKey;
    private final Object mData;
    private int mState;
    private ActionCompletedListener mCompletedListener;

    public ActionMonitor(final int state, final String actionKey, final Object data) {
        mState = state;
        mActionKey = actionKey;
        mData = data;
    }

    /**
     * A null name gives a key of just a colon and the counter; a name "X" gives "X:" followed by
     * the counter.
     */
    protected static String generateUniqueActionKey(final String actionName) {
        return (actionName == null ? "" : actionName) + ":" + sActionIdCounter.incrementAndGet();
    }

    protected void setCompletedListener(final ActionCompletedListener listener) {
        mCompletedListener = listener;
    }

    public String getActionKey() {
        return mActionKey;
    }

    static void registerActionMonitor(final String actionKey, final ActionMonitor monitor) {
        // The key must be the monitor's own. A second registration under the same key replaces the
        // first.
        Assert.isTrue(actionKey != null && actionKey.equals(monitor.mActionKey));
        synchronized (sActionMonitors) {
            sActionMonitors.put(actionKey, monitor);
        }
    }

    /** Called by the action thread when the action has run; tells the listener on the main thread. */
    static void setState(final Action action, final int state) {
        synchronized (sActionMonitors) {
            // An action with no registered monitor is left alone.
            final ActionMonitor monitor = sActionMonitors.get(action.actionKey);
            if (monitor != null) {
                monitor.mState = state;
            }
        }
    }

    static void complete(final Action action, final Object result, final boolean succeeded) {
        final ActionMonitor monitor;
        synchronized (sActionMonitors) {
            // Removing the monitor under the lock lets only one completion reach it; a later call
            // for the same key finds nothing and returns.
            monitor = sActionMonitors.remove(action.actionKey);
        }
        if (monitor == null) {
            return;
        }
        // The listener always runs on the main looper, after the action thread has moved on to its
        // next action.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                monitor.mState = STATE_COMPLETE;
                final ActionCompletedListener listener = monitor.mCompletedListener;
                if (listener == null) {
                    return;
                }
                if (succeeded) {
                    listener.onActionSucceeded(monitor, action, monitor.mData, result);
                } else {
                    listener.onActionFailed(monitor, action, monitor.mData, result);
                }
            }
        });
    }
}
