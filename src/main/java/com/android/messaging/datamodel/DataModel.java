/*
 * Serves one shared instance per application context, and through it the database handle, the sync
 * manager and fresh data objects for screens. get uses a double-checked lock around sInstance, and
 * getDatabase opens the writable database only on its first call. The create methods just
 * construct and return objects, keeping no reference to them.
 */
package com.android.messaging.datamodel;

import android.content.Context;

import com.android.messaging.Factory;
import com.android.messaging.datamodel.data.BlockedParticipantsData;
import com.android.messaging.datamodel.data.ContactListItemData;
import com.android.messaging.datamodel.data.ContactPickerData;
import com.android.messaging.datamodel.data.ConversationBlockedListData;
import com.android.messaging.datamodel.data.GalleryGridItemData;
import com.android.messaging.datamodel.data.LaunchConversationData;
import com.android.messaging.datamodel.data.SettingsData;
import com.android.messaging.datamodel.data.MessagePartData;
import com.android.messaging.datamodel.data.StarredMessageData;
import com.android.messaging.datamodel.data.VCardContactItemData;

/**
 * Holds the app's data layer: the database and the sync manager. Created on first use from the
 * application context that Factory holds; a new application context gets a new DataModel.
 */
public class DataModel {
    /**
     * volatile, so a thread that sees a non-null instance in get's first, unlocked check also sees
     * that instance's final fields set.
     */
    private static volatile DataModel sInstance;

    private final Context mContext;
    private final DatabaseHelper mDatabaseHelper;
    private final SyncManager mSyncManager;
    private DatabaseWrapper mDatabaseWrapper;
    private volatile boolean mConversationListScrolledToNewestConversation;

    /**
     * Building the helper does not open the database; opening waits for getDatabase.
     */
    private DataModel(final Context context) {
        mContext = context;
        mDatabaseHelper = new DatabaseHelper(context, DatabaseHelper.DATABASE_NAME);
        mSyncManager = new SyncManager(context);
    }

    public static DataModel get() {
        final Context context = Factory.get().getApplicationContext();
        DataModel model = sInstance;
        // Contexts are compared by identity, so a different application context object gets its
        // own helper and sync manager.
        if (model == null || model.mContext != context) {
            // The check repeats under the lock so that two threads racing past the first check
            // build only one instance.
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

    /**
     * synchronized, so concurrent first callers share one wrapper, and every later call returns
     * that same wrapper. The first call does disk work and may create the whole schema through
     * DatabaseHelper.onCreate.
     */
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

    /**
     * Each create method returns a new object that the caller owns; the model keeps no reference
     * to it.
     */
    public StarredMessageData createStarredMessageData(final Context context,
            final StarredMessageData.OnCollectionsDataLoadedListener listener) {
        return new StarredMessageData(context, listener);
    }

    public SettingsData createSettingsData(final Context context,
            final SettingsData.SettingsDataListener listener) {
        return new SettingsData(context, listener);
    }

    public ContactPickerData createContactPickerData(final Context context,
            final ContactPickerData.ContactPickerDataListener listener) {
        return new ContactPickerData(context, listener);
    }

    public LaunchConversationData createLaunchConversationData(
            final LaunchConversationData.LaunchConversationDataListener listener) {
        return new LaunchConversationData(listener);
    }

    public ContactListItemData createContactListItemData() {
        return new ContactListItemData();
    }

    public GalleryGridItemData createGalleryGridItemData() {
        return new GalleryGridItemData();
    }

    public BlockedParticipantsData createBlockedParticipantsData(final Context context,
            final BlockedParticipantsData.BlockedParticipantsDataListener listener) {
        return new BlockedParticipantsData(context, listener);
    }

    public ConversationBlockedListData createConversationBlockedListData(final Context context,
            final ConversationBlockedListData.ConversationBlockedListDataListener listener) {
        return new ConversationBlockedListData(context, listener);
    }

    public VCardContactItemData createVCardContactItemData(final Context context,
            final MessagePartData data) {
        return new VCardContactItemData(context, data);
    }
}
