package com.android.messaging.datamodel.action;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.Telephony;

import com.android.messaging.Factory;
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
 * stores it when the download ends).
 */
public class ReceiveMmsMessageAction extends Action {
    private static final String TAG = "MessagingAppDataModel";
    private static final String KEY_SUB_ID = "sub_id";
    private static final String KEY_PUSH_DATA = "push_data";

    public ReceiveMmsMessageAction(final int subId, final byte[] pushData) {
        actionParameters.putInt(KEY_SUB_ID, subId);
        actionParameters.putByteArray(KEY_PUSH_DATA, pushData);
    }

    @Override
    protected Object executeAction() {
        final Context context = Factory.get().getApplicationContext();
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
