package com.android.messaging.datamodel.action;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.Telephony;

import com.android.messaging.receiver.SmsReceiver;

/**
 * An SMS that came as WAP push: its parts become one row in the telephony provider's inbox, on
 * the subscription it came in on, and the sync brings it into its conversation.
 */
public class WapPushAction extends Action {
    private static final String KEY_MESSAGE_VALUES = "message_values";

    public WapPushAction(final int subId, final Intent intent) {
        final ContentValues values = SmsReceiver.inboxValues(SmsReceiver.getMessagesFromIntent(intent));
        if (values == null) {
            return;
        }
        values.put(Telephony.Sms.SUBSCRIPTION_ID, subId);
        actionParameters.putParcelable(KEY_MESSAGE_VALUES, values);
    }

    @Override
    protected Object executeAction() {
        final ContentValues values = actionParameters.getParcelable(KEY_MESSAGE_VALUES);
        if (values == null) {
            return null;
        }
        return ReceiveSmsMessageAction.storeInInbox(values);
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
