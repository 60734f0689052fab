package com.android.messaging.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.messaging.datamodel.action.ProcessDownloadedMmsAction;

/**
 * Hears from the system's MMS service that a download asked for by MmsSender.downloadMms ended;
 * the result code tells whether the retrieved PDU was written.
 */
public class MmsDownloadReceiver extends BroadcastReceiver {
    public static final String ACTION_MMS_DOWNLOADED = "com.android.messaging.MMS_DOWNLOADED";

    @Override
    public void onReceive(final Context context, final Intent intent) {
        new ProcessDownloadedMmsAction(getResultCode(), intent).start();
    }
}
