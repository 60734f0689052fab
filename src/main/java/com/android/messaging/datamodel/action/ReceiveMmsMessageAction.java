package com.android.messaging.datamodel.action;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.Telephony;
import android.telephony.SubscriptionManager;

import com.android.messaging.Factory;
import com.android.messaging.datamodel.SyncManager;
import com.android.messaging.sms.MmsSender;
import com.android.messaging.util.log.LogUtil;
import com.google.android.mms.MmsException;
import com.google.android.mms.pdu.GenericPdu;
import com.google.android.mms.pdu.NotificationInd;
import com.google.android.mms.pdu.PduParser;
import com.google.android.mms.pdu.PduPersister;

/**
 * An MMS notification (m-notification-ind) that came as WAP push: it is kept in the telephony
 * provider's MMS inbox and the message it announces is downloaded (ProcessDownloadedMmsAction
 * stores it when the download ends). A notification whose download failed is downloaded again
 * from its stored location (downloadAgain).
 */
public class ReceiveMmsMessageAction extends Action {
    private static final String TAG = "MessagingAppDataModel";
    private static final String KEY_SUB_ID = "sub_id";
    private static final String KEY_PUSH_DATA = "push_data";
    private static final String KEY_NOTIFICATION_URI = "notification_uri";

    public ReceiveMmsMessageAction(final int subId, final byte[] pushData) {
        actionParameters.putInt(KEY_SUB_ID, subId);
        actionParameters.putByteArray(KEY_PUSH_DATA, pushData);
    }

    /** A stored notification (content://mms/N) whose download failed: download it again. */
    public static void downloadAgain(final Uri notificationUri) {
        final ReceiveMmsMessageAction action = new ReceiveMmsMessageAction(
                SubscriptionManager.INVALID_SUBSCRIPTION_ID, null);
        action.actionParameters.putParcelable(KEY_NOTIFICATION_URI, notificationUri);
        action.start();
    }

    @Override
    protected Object executeAction() {
        final Context context = Factory.get().getApplicationContext();
        final Uri stored = actionParameters.getParcelable(KEY_NOTIFICATION_URI);
        if (stored != null) {
            String location = null;
            try (Cursor cursor = context.getContentResolver().query(stored,
                    new String[] { Telephony.Mms.CONTENT_LOCATION }, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    location = cursor.getString(0);
                }
            }
            if (location == null) {
                return null;
            }
            final ContentValues values = new ContentValues();
            values.putNull(Telephony.Mms.STATUS);
            context.getContentResolver().update(stored, values, null, null);
            SyncManager.immediateSync();
            MmsSender.downloadMms(context, SubscriptionManager.INVALID_SUBSCRIPTION_ID, location,
                    stored);
            return stored;
        }
        final byte[] data = actionParameters.getByteArray(KEY_PUSH_DATA);
        final GenericPdu pdu = data == null ? null : new PduParser(data, true).parse();
        if (!(pdu instanceof NotificationInd)) {
            LogUtil.w(TAG, "ReceiveMmsMessageAction: the push is no MMS notification");
            return null;
        }
        final NotificationInd notification = (NotificationInd) pdu;
        final Uri uri;
        try {
            uri = PduPersister.getPduPersister(context).persist(notification,
                    Telephony.Mms.Inbox.CONTENT_URI, true, false, null);
        } catch (final MmsException e) {
            LogUtil.e(TAG, "ReceiveMmsMessageAction: the notification was not stored", e);
            return null;
        }
        // Its conversation shows it, waiting for the download, until the message replaces it.
        SyncManager.immediateSync();
        MmsSender.downloadMms(context, actionParameters.getInt(KEY_SUB_ID),
                new String(notification.getContentLocation()), uri);
        return uri;
    }

    private ReceiveMmsMessageAction(final Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        writeActionToParcel(parcel, flags);
    }

    public static final Parcelable.Creator<ReceiveMmsMessageAction> CREATOR =
            new Parcelable.Creator<ReceiveMmsMessageAction>() {
        @Override
        public ReceiveMmsMessageAction createFromParcel(final Parcel in) {
            return new ReceiveMmsMessageAction(in);
        }

        @Override
        public ReceiveMmsMessageAction[] newArray(final int size) {
            return new ReceiveMmsMessageAction[size];
        }
    };
}
