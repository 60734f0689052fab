package com.android.messaging.datamodel.action;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.messaging.Factory;
import com.android.messaging.datamodel.SyncManager;

/**
 * Stores a received SMS (its Telephony.Sms columns) in the telephony provider's inbox, as the
 * default SMS app must, and syncs it into the app's database.
 */
public class ReceiveSmsMessageAction extends Action {
    private static final String KEY_MESSAGE_VALUES = "message_values";

    public ReceiveSmsMessageAction(final ContentValues messageValues) {
        actionParameters.putParcelable(KEY_MESSAGE_VALUES, messageValues);
    }

    @Override
    protected Object executeAction() {
        return storeInInbox(actionParameters.getParcelable(KEY_MESSAGE_VALUES));
    }

    /** Writes the row into the telephony provider's inbox and syncs it into the app's database. */
    static Uri storeInInbox(final ContentValues values) {
        final Uri uri = Factory.get().getApplicationContext().getContentResolver()
                .insert(Uri.parse("content://sms/inbox"), values);
        SyncManager.immediateSync();
        return uri;
    }

    private ReceiveSmsMessageAction(final Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        writeActionToParcel(parcel, flags);
    }

    public static final Parcelable.Creator<ReceiveSmsMessageAction> CREATOR =
            new Parcelable.Creator<ReceiveSmsMessageAction>() {
        @Override
        public ReceiveSmsMessageAction createFromParcel(final Parcel in) {
            return new ReceiveSmsMessageAction(in);
        }

        @Override
        public ReceiveSmsMessageAction[] newArray(final int size) {
            return new ReceiveSmsMessageAction[size];
        }
    };
}
