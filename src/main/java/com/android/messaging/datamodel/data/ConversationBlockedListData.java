package com.android.messaging.datamodel.data;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;

import com.android.messaging.datamodel.BoundCursorLoader;
import com.android.messaging.datamodel.BugleNotifications;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.MessagingContentProvider;
import com.android.messaging.datamodel.binding.BindableData;
import com.android.messaging.datamodel.binding.BindingBase;
import com.android.messaging.receiver.SmsReceiver;
import com.android.messaging.util.Assert;
import com.android.messaging.util.log.LogUtil;

import java.util.ArrayList;

// Provides the list of blocked participants
public class ConversationBlockedListData extends BindableData implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * The list is null when the loader is reset, and otherwise holds the blocked participant ids.
     */
    public interface ConversationBlockedListDataListener {
        void onConversationListCursorUpdated(
                final ConversationBlockedListData data, final ArrayList<String> cursor);
    }

    private final Context mContext;

    // Loader IDs.
    private static final int BLOCKED_PARTICIPANTS_LOADER = 1;

    // Keys to data within mArgs
    private static final String BINDING_ID = "bindingId";

    // The projection to fetch the blocked participants normalized destination
    private static final String[] BLOCKED_PARTICIPANTS_PROJECTION = new String[] {
        "_id",
        "normalized_destination"
    };

    // These must match the order of BLOCKED_PARTICIPANTS_PROJECTION
    private static final int INDEX_BLOCKED_PARTICIPANTS_ID = 0;
    private static final int INDEX_BLOCKED_PARTICIPANTS_NORMALIZED_DESTINATION = 1;



    private final ArrayList<String> mBlockedParticipants = new ArrayList<String>();

    private ConversationBlockedListDataListener mListener;
    private LoaderManager mLoaderManager;
    private Bundle mArgs;

    private static final String TAG = "MessagingAppDataModel";

    /**
     * It's up to the caller to bind this object to the UI lifecycle. This should be done by holding
     * on to the binding and calling the bind/unbind methods of the binding object.
     */
    public ConversationBlockedListData(
            final Context context, final ConversationBlockedListDataListener listener) {
        mListener = listener;
        mContext = context;
    }

    /**
     * Returns true if the sync manager has reported that it is done with a first sync. Returns
     * false otherwise.
     */
    public boolean getHasFirstSyncCompleted() {
        return DataModel.get().getSyncManager().getHasFirstSyncCompleted();
    }

    /**
     * Performs actions triggered by new messages being seen by the user, such as marking
     * messages seen and cancelling notifications.
     * Call this method to ensure an action is performed in an order consistent with when
     * setScrolledToNewestConversation() is called.
     */
    public void handleMessagesSeen() {
        BugleNotifications.markAllMessagesAsSeen();
        SmsReceiver.cancelSecondaryUserNotification();
    }

    /**
     * Bind the list cursor to handle async updates and query data
     * @param loaderManager The LoaderManager
     * @param binding The binding whose id is passed to the loader
     */
    public void init(final LoaderManager loaderManager,
            final BindingBase<ConversationBlockedListData> binding) {
        // Set the args for the loaders.
        mArgs = new Bundle();
        // The binding id goes into the loader args so that onCreateLoader can check it against the
        // current binding.
        mArgs.putString(BINDING_ID, binding.getBindingId());
        mLoaderManager = loaderManager;

        // Start everything
        loaderManager.initLoader(BLOCKED_PARTICIPANTS_LOADER, mArgs, this);

    }

    @Override
    public Loader<Cursor> onCreateLoader(final int id, final Bundle args) {
        final String bindingId = args.getString(BINDING_ID);
        // Loader callbacks can arrive after the binding is gone, so each one checks that the
        // binding id it carries is still the bound one. An unbound create returns null.
        if (isBound(bindingId)) {
            switch(id) {
                case BLOCKED_PARTICIPANTS_LOADER: {
                    // The binding id is stored in the loader so that later finish and reset
                    // callbacks can be matched to this binding. The "blocked=1" selection limits
                    // rows to blocked participants.
                    return new BoundCursorLoader(bindingId, mContext,
                            MessagingContentProvider.PARTICIPANTS_URI, BLOCKED_PARTICIPANTS_PROJECTION,
                            "blocked=1", null, null);
                }
                default:
                    Assert.fail("Unknown loader id");
                    break;
            }
        } else {
            LogUtil.w(TAG, "Creating loader after unbinding list");
        }
        return null;
    }

    @Override
    public void onLoaderReset(final Loader<Cursor> loader) {
        final BoundCursorLoader boundCursorLoader = (BoundCursorLoader) loader;
        // unregisterListeners clears the listener, so a reset that arrives afterwards is ignored.
        if (mListener == null){
            return;
        }
        if (isBound(boundCursorLoader.getBindingId())) {
            switch(boundCursorLoader.getId()) {
                case BLOCKED_PARTICIPANTS_LOADER:
                    // A null list tells the listener the earlier data is no longer valid.
                    mListener.onConversationListCursorUpdated(this, null);
                    break;
                default:
                    Assert.fail("Unknown loader id");
                    break;
            }
        } else {
            LogUtil.w(TAG, "Loader reset after unbinding list");
        }
    }

    /**
     * Sets whether the latest conversation is scrolled to.
     * Call this method when the user scrolls the conversation list to or from the topmost item, or
     * when the list is backgrounded (with scrolledToTop=false) or foregrounded (with true).
     * When set to true, also marks normal messages seen and cancels the secondary user
     * notification.
     */
    public void setScrolledToNewestConversation(final boolean scrolledToTop) {
        DataModel.get().setConversationListScrolledToNewestConversation(scrolledToTop);
        // Messages are marked seen and the notification is cancelled only when scrolling to the
        // top, not when scrolling away from it.
        if (scrolledToTop) {
            BugleNotifications.markAllNormalMessagesAsSeen();
            SmsReceiver.cancelSecondaryUserNotification();
        }
    }

    @Override
    public void unregisterListeners() {
        // The listener is cleared before the loader is destroyed. A reset callback caused by
        // destroyLoader then returns early instead of reaching a listener that is going away.
        mListener = null;
        if (mLoaderManager != null) {
            mLoaderManager.destroyLoader(BLOCKED_PARTICIPANTS_LOADER);
            mLoaderManager = null;
        }
    }

    @Override
    public void onLoadFinished(final Loader<Cursor> loader, final Cursor cursor) {
        final BoundCursorLoader boundCursorLoader = (BoundCursorLoader) loader;
        if (isBound(boundCursorLoader.getBindingId())) {
            switch(boundCursorLoader.getId()) {
                case BLOCKED_PARTICIPANTS_LOADER:
                    // The list is cleared first so entries from an earlier load do not survive a
                    // reload. The listener gets this same list object every time, so its contents
                    // are replaced on the next load.
                    mBlockedParticipants.clear();
                    for (int i = 0; i < cursor.getCount(); i++) {
                        cursor.moveToPosition(i);
                        // This stores the _id column as a decimal string, so row id 42 becomes
                        // "42".
                        final String id = String.valueOf(cursor.getInt(INDEX_BLOCKED_PARTICIPANTS_ID));
                        mBlockedParticipants.add(id);
                    }
                    mListener.onConversationListCursorUpdated(this, mBlockedParticipants);
                    break;
                default:
                    Assert.fail("Unknown loader id");
                    break;
            }
        } else {
            LogUtil.w(TAG, "Loader finished after unbinding list");
        }
    }
}
