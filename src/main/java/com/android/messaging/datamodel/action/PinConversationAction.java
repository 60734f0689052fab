package com.android.messaging.datamodel.action;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.DatabaseWrapper;
import com.android.messaging.datamodel.MessagingContentProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Pins conversations to the top of the list (pin_time is when), or unpins them. */
public class PinConversationAction extends Action {
    private static final String KEY_CONVERSATION_IDS = "conversation_ids";
    private static final String KEY_PIN = "pin";

    public static void pinConversation(final String conversationId) {
        pinConversation(Collections.singletonList(conversationId));
    }

    public static void unpinConversation(final String conversationId) {
        unpinConversation(Collections.singletonList(conversationId));
    }

    public static void pinConversation(final List<String> conversationIds) {
        new PinConversationAction(conversationIds, true).start();
    }

    public static void unpinConversation(final List<String> conversationIds) {
        new PinConversationAction(conversationIds, false).start();
    }

    private PinConversationAction(final List<String> conversationIds, final boolean pin) {
        actionParameters.putStringArrayList(KEY_CONVERSATION_IDS, new ArrayList<>(conversationIds));
        actionParameters.putBoolean(KEY_PIN, pin);
    }

    @Override
    protected Object executeAction() {
        final ArrayList<String> ids = actionParameters.getStringArrayList(KEY_CONVERSATION_IDS);
        final ContentValues values = new ContentValues();
        values.put("pin_time", actionParameters.getBoolean(KEY_PIN) ? System.currentTimeMillis() : 0);
        final DatabaseWrapper db = DataModel.get().getDatabase();
        int count = 0;
        db.beginTransaction();
        try {
            for (final String id : ids) {
                count += db.update("conversations", values, "_id = ?", new String[] { id });
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        if (count > 0) {
            MessagingContentProvider.notifyConversationListChanged();
        }
        return null;
    }

    private PinConversationAction(final Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        writeActionToParcel(parcel, flags);
    }

    public static final Parcelable.Creator<PinConversationAction> CREATOR =
            new Parcelable.Creator<PinConversationAction>() {
        @Override
        public PinConversationAction createFromParcel(final Parcel in) {
            return new PinConversationAction(in);
        }

        @Override
        public PinConversationAction[] newArray(final int size) {
            return new PinConversationAction[size];
        }
    };
}
