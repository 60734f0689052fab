package com.android.messaging.datamodel.action;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.Telephony;

import com.android.messaging.Factory;
import com.android.messaging.datamodel.SyncManager;
import com.android.messaging.sms.MmsSender;
import com.android.messaging.util.log.LogUtil;
import com.google.android.mms.MmsException;
import com.google.android.mms.pdu.GenericPdu;
import com.google.android.mms.pdu.PduParser;
import com.google.android.mms.pdu.PduPersister;
import com.google.android.mms.pdu.RetrieveConf;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * A download asked for by MmsSender.downloadMms ended. The retrieved message (m-retrieve-conf)
 * goes into the MMS inbox in place of its notification, is synced into its conversation and
 * notified. A failed download leaves the notification stored, marked failed (its thread row
 * offers to download it again).
 */
public class ProcessDownloadedMmsAction extends Action {
    private static final String TAG = "MessagingAppDataModel";
    private static final String KEY_RESULT_CODE = "result_code";
    private static final String KEY_NOTIFICATION_URI = "notification_uri";
    private static final String KEY_PDU_FILE = "pdu_file";

    public ProcessDownloadedMmsAction(final int resultCode, final Intent intent) {
        actionParameters.putInt(KEY_RESULT_CODE, resultCode);
        actionParameters.putString(KEY_NOTIFICATION_URI,
                intent.getStringExtra(MmsSender.EXTRA_NOTIFICATION_URI));
        actionParameters.putString(KEY_PDU_FILE, intent.getStringExtra(MmsSender.EXTRA_PDU_FILE));
    }

    @Override
    protected Object executeAction() {
        final Context context = Factory.get().getApplicationContext();
        final File file = new File(actionParameters.getString(KEY_PDU_FILE));
        final Uri notificationUri = Uri.parse(actionParameters.getString(KEY_NOTIFICATION_URI));
        GenericPdu pdu = null;
        if (actionParameters.getInt(KEY_RESULT_CODE) == Activity.RESULT_OK && file.length() > 0) {
            try {
                pdu = new PduParser(Files.readAllBytes(file.toPath()), true).parse();
            } catch (final IOException e) {
                LogUtil.e(TAG, "ProcessDownloadedMmsAction: cannot read " + file, e);
            }
        }
        file.delete();
        if (!(pdu instanceof RetrieveConf)) {
            LogUtil.w(TAG, "ProcessDownloadedMmsAction: download failed, " + notificationUri
                    + " stays to be downloaded again");
            final ContentValues values = new ContentValues();
            values.put(Telephony.Mms.STATUS, MmsSender.DOWNLOAD_STATE_FAILED);
            context.getContentResolver().update(notificationUri, values, null, null);
            return null;
        }
        final Uri uri;
        try {
            uri = PduPersister.getPduPersister(context).persist(pdu,
                    Telephony.Mms.Inbox.CONTENT_URI, true, false, null);
        } catch (final MmsException e) {
            LogUtil.e(TAG, "ProcessDownloadedMmsAction: the message was not stored", e);
            return null;
        }
        context.getContentResolver().delete(notificationUri, null, null);
        SyncManager.immediateSync();
        SyncManager.afterSync(() -> ReceiveSmsMessageAction.onReceived(
                "content://mms/" + ContentUris.parseId(uri)));
        return uri;
    }

    private ProcessDownloadedMmsAction(final Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        writeActionToParcel(parcel, flags);
    }

    public static final Parcelable.Creator<ProcessDownloadedMmsAction> CREATOR =
            new Parcelable.Creator<ProcessDownloadedMmsAction>() {
        @Override
        public ProcessDownloadedMmsAction createFromParcel(final Parcel in) {
            return new ProcessDownloadedMmsAction(in);
        }

        @Override
        public ProcessDownloadedMmsAction[] newArray(final int size) {
            return new ProcessDownloadedMmsAction[size];
        }
    };
}
