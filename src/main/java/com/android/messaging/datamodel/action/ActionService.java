package com.android.messaging.datamodel.action;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.android.messaging.util.log.LogUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs actions one after another on the action thread. Pending intents made here (alarms,
 * notifications) start the service, which runs the action they carry.
 */
public class ActionService extends Service {
    private static final String TAG = "MessagingAppDataModel";
    private static final String EXTRA_ACTION = "action";

    private static final ExecutorService sActionThread = Executors.newSingleThreadExecutor(
            r -> {
                final Thread thread = new Thread(r, "ActionThread");
                thread.setDaemon(true);
                return thread;
            });

    /** Queues the action on the action thread. */
    static void startAction(final Action action) {
        ActionMonitor.setState(action, ActionMonitor.STATE_RUNNING);
        sActionThread.execute(() -> {
            Object result = null;
            boolean succeeded = false;
            try {
                result = action.executeAction();
                succeeded = true;
            } catch (final RuntimeException e) {
                LogUtil.e(TAG, "Action " + action.getClass().getSimpleName() + " failed", e);
            }
            ActionMonitor.complete(action, result, succeeded);
        });
    }

    /**
     * A pending intent that starts this service to run the action. The request code keeps the
     * pending intents of different actions apart.
     */
    public static PendingIntent makeStartActionPendingIntent(final Context context,
            final Action action, final int requestCode, final boolean launchesAnActivity) {
        final Intent intent = new Intent(context, ActionService.class);
        intent.putExtra(EXTRA_ACTION, action);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        return PendingIntent.getService(context, requestCode, intent, flags);
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        if (intent != null) {
            intent.setExtrasClassLoader(getClassLoader());
            final Action action = intent.getParcelableExtra(EXTRA_ACTION);
            if (action != null) {
                action.start();
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }
}
