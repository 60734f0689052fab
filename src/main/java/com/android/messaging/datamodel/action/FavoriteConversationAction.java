/*
 * Marks or unmarks one conversation as a favorite. The public constructor stores the conversation
 * id and flag in actionParameters, and the Parcel constructor restores the action from a Parcel.
 * executeAction reads both values back, writes the flag inside a database transaction, then posts
 * a settings-changed event and tells conversation-list observers to refresh.
 */
package com.android.messaging.datamodel.action;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.messaging.datamodel.BugleDatabaseOperations;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.DatabaseWrapper;
import com.android.messaging.datamodel.MessagingContentProvider;

import app.prefs2.AppSettingsChangedEvent;

import app.core.EventBus;

public class FavoriteConversationAction extends Action {

    private static final String KEY_CONVERSATION_ID = "conversation_id";
    private static final String KEY_IS_FAVORITE = "is_favorite";

    public FavoriteConversationAction(final String conversationId, final boolean isFavorite) {
        actionParameters.putString(KEY_CONVERSATION_ID, conversationId);
        actionParameters.putBoolean(KEY_IS_FAVORITE, isFavorite);
    }

    public static void favoriteConversation(final String conversationId, final boolean isFavorite) {
        (new FavoriteConversationAction(conversationId, isFavorite)).start();
    }

    @Override
    public Object executeAction() {
        final String conversationId = actionParameters.getString(KEY_CONVERSATION_ID);
        final boolean isFavorite = actionParameters.getBoolean(KEY_IS_FAVORITE);

        final DatabaseWrapper db = DataModel.get().getDatabase();
        // setTransactionSuccessful runs only if the update returns normally, so a failing update
        // leaves the transaction unmarked when endTransaction runs.
        db.beginTransaction();
        try {
            BugleDatabaseOperations.updateConversationFavoriteStatues(db, conversationId, isFavorite);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        
        // Both notifications run only after the transaction has ended without an exception, so
        // listeners that re-query see the new favorite flag.
        EventBus.getDefault().post( new AppSettingsChangedEvent() );
        MessagingContentProvider.notifyConversationListChanged();
        
        return null;
    }
    
    /**
     * Parcelable requires this CREATOR to rebuild the action through the Parcel constructor below.
     */
    public static final Parcelable.Creator<FavoriteConversationAction> CREATOR
    = new Parcelable.Creator<FavoriteConversationAction>() {
        @Override
        public FavoriteConversationAction createFromParcel(final Parcel in) {
            return new FavoriteConversationAction(in);
        }

        @Override
        public FavoriteConversationAction[] newArray(final int size) {
            return new FavoriteConversationAction[size];
        }
    };

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // Nothing beyond the base Action state is written, which matches the Parcel constructor
        // that only calls super(in).
        writeActionToParcel(parcel, flags);
    }

    public FavoriteConversationAction(final Parcel in) {
        super(in);
    }
}
