package com.android.messaging.datamodel.action;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.messaging.Factory;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.MessagingContentProvider;

/**
 * Counts the unread messages outside the private and blocked boxes and keeps the count in the
 * application preferences (key unread_message_count) for the widget and the launcher badge.
 */
public class UnreadMessageCountAction extends Action {
    static final String PREF_UNREAD_MESSAGE_COUNT = "unread_message_count";

    public static void refreshUnreadMessageCount() {
        new UnreadMessageCountAction().start();
    }

    private UnreadMessageCountAction() {
    }

    @Override
    protected Object executeAction() {
        final int count;
        try (Cursor cursor = DataModel.get().getDatabase().rawQuery("SELECT COUNT(*) FROM messages"
                + " JOIN conversations ON messages.conversation_id = conversations._id"
                + " WHERE messages.read = 0 AND conversations.is_private = 0"
                + " AND conversations.is_blocked = 0", null)) {
            count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
        final int previous = Factory.get().getApplicationPrefs().getInt(PREF_UNREAD_MESSAGE_COUNT, 0);
        if (previous != count) {
            Factory.get().getApplicationPrefs().putInt(PREF_UNREAD_MESSAGE_COUNT, count);
            MessagingContentProvider.notifyBugleWidgetChanged();
        }
        return count;
    }

    private UnreadMessageCountAction(final Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        writeActionToParcel(parcel, flags);
    }

    public static final Parcelable.Creator<UnreadMessageCountAction> CREATOR =
            new Parcelable.Creator<UnreadMessageCountAction>() {
        @Override
        public UnreadMessageCountAction createFromParcel(final Parcel in) {
            return new UnreadMessageCountAction(in);
        }

        @Override
        public UnreadMessageCountAction[] newArray(final int size) {
            return new UnreadMessageCountAction[size];
        }
    };
}
