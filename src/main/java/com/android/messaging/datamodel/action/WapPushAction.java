package com.android.messaging.datamodel.action;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import com.android.messaging.Factory;
import com.android.messaging.datamodel.SyncManager;
import com.android.messaging.receiver.SmsReceiver;

/**
 * An SMS that came as WAP push: its parts become one row in the telephony provider's inbox, on
 * the subscription it came in on, and the sync brings it into its conversation.
 */
public class WapPushAction extends Action {
    private static final String KEY_MESSAGE_VALUES = "message_values";

    public WapPushAction(final int subId, final Intent intent) {
        final SmsMessage[] messages = SmsReceiver.getMessagesFromIntent(intent);
        if (messages == null || messages.length == 0) {
            return;
        }
        final StringBuilder body = new StringBuilder();
        for (final SmsMessage message : messages) {
            if (message != null && message.getDisplayMessageBody() != null) {
                body.append(message.getDisplayMessageBody());
            }
        }
        final SmsMessage first = messages[0];
        final ContentValues values = new ContentValues();
        values.put(Telephony.Sms.ADDRESS, first.getDisplayOriginatingAddress());
        values.put(Telephony.Sms.BODY, body.toString());
        values.put(Telephony.Sms.DATE, System.currentTimeMillis());
        values.put(Telephony.Sms.DATE_SENT, first.getTimestampMillis());
        values.put(Telephony.Sms.TYPE, Telephony.Sms.MESSAGE_TYPE_INBOX);
        values.put(Telephony.Sms.READ, 0);
        values.put(Telephony.Sms.SEEN, 0);
        values.put(Telephony.Sms.SUBSCRIPTION_ID, subId);
        values.put(Telephony.Sms.SERVICE_CENTER, first.getServiceCenterAddress());
        actionParameters.putParcelable(KEY_MESSAGE_VALUES, values);
    }

    @Override
    protected Object executeAction() {
        final ContentValues values = actionParameters.getParcelable(KEY_MESSAGE_VALUES);
        if (values == null) {
            return null;
        }
        final Uri uri = Factory.get().getApplicationContext().getContentResolver()
                .insert(Uri.parse("content://sms/inbox"), values);
        SyncManager.immediateSync();
        return uri;
    }

    private WapPushAction(final Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        writeActionToParcel(parcel, flags);
    }

    public static final Parcelable.Creator<WapPushAction> CREATOR =
            new Parcelable.Creator<WapPushAction>() {
        @Override
        public WapPushAction createFromParcel(final Parcel in) {
            return new WapPushAction(in);
        }

        @Override
        public WapPushAction[] newArray(final int size) {
            return new WapPushAction[size];
        }
    };
}
