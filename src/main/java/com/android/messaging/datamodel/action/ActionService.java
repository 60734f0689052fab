package com.android.messaging.datamodel.action;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * Runs actions one after another on the action thread. Pending intents made here (alarms,
 * notifications) start the service, which runs the action they carry.
 */
public class ActionService extends Service {
    private static final String EXTRA_ACTION = "action";

    private static final ActionThreadImpl sActionThread = new ActionThreadImpl();

    /** Queues the action on the action thread. */
    static void startAction(final Action action) {
        sActionThread.startAction(action);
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
