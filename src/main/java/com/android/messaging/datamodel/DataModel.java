package com.android.messaging.datamodel;

import android.content.Context;

import com.android.messaging.Factory;
import com.android.messaging.datamodel.data.ConversationBlockedListData;
import com.android.messaging.datamodel.data.StarredMessageData;

/**
 * Holds the app's data layer: the database and the sync manager. Created on first use from the
 * application context that Factory holds; a new application context gets a new DataModel.
 */
public class DataModel {
    private static volatile DataModel sInstance;

    private final Context mContext;
    private final DatabaseHelper mDatabaseHelper;
    private final SyncManager mSyncManager;
    private DatabaseWrapper mDatabaseWrapper;
    private volatile boolean mConversationListScrolledToNewestConversation;

    private DataModel(final Context context) {
        mContext = context;
        mDatabaseHelper = new DatabaseHelper(context, DatabaseHelper.DATABASE_NAME);
        mSyncManager = new SyncManager(context);
    }

    public static DataModel get() {
        final Context context = Factory.get().getApplicationContext();
        DataModel model = sInstance;
        if (model == null || model.mContext != context) {
            synchronized (DataModel.class) {
                model = sInstance;
                if (model == null || model.mContext != context) {
                    model = new DataModel(context);
                    sInstance = model;
                }
            }
        }
        return model;
    }

    public synchronized DatabaseWrapper getDatabase() {
        if (mDatabaseWrapper == null) {
            mDatabaseWrapper = new DatabaseWrapper(mDatabaseHelper.getWritableDatabase());
        }
        return mDatabaseWrapper;
    }

    public SyncManager getSyncManager() {
        return mSyncManager;
    }

    public void setConversationListScrolledToNewestConversation(final boolean scrolledToNewest) {
        mConversationListScrolledToNewestConversation = scrolledToNewest;
    }

    public StarredMessageData createStarredMessageData(final Context context,
            final StarredMessageData.OnCollectionsDataLoadedListener listener) {
        return new StarredMessageData(context, listener);
    }

    public ConversationBlockedListData createConversationBlockedListData(final Context context,
            final ConversationBlockedListData.ConversationBlockedListDataListener listener) {
        return new ConversationBlockedListData(context, listener);
    }
}
