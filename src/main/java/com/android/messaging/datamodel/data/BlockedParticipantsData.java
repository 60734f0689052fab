/*
 * Loads the participants whose blocked column is 1 from the messaging content provider through one
 * loader, and hands each resulting cursor to a listener. init must run after the binding is made:
 * it puts the binding id into the loader arguments. Every callback checks that id with isBound, so
 * a loader that is created or finishes after unbinding reaches no one. unregisterListeners, run on
 * unbind, drops the listener and destroys the loader.
 */
package com.android.messaging.datamodel.data;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;

import com.android.messaging.datamodel.BoundCursorLoader;
import com.android.messaging.datamodel.MessagingContentProvider;
import com.android.messaging.datamodel.binding.BindableData;
import com.android.messaging.datamodel.binding.BindingBase;
import com.android.messaging.util.log.LogUtil;

/** The blocked people: a cursor over the blocked participants, reloaded when they change. */
public class BlockedParticipantsData extends BindableData
        implements LoaderManager.LoaderCallbacks<Cursor> {
    public interface BlockedParticipantsDataListener {
        /** A null cursor: the previous one is no longer valid. */
        void onBlockedParticipantsCursorUpdated(final Cursor cursor);
    }

    private static final String TAG = "MessagingAppDataModel";
    /**
     * The one loader id this class uses in the given LoaderManager; init and unregisterListeners
     * must use the same value.
     */
    private static final int BLOCKED_PARTICIPANTS_LOADER = 1;
    private static final String BINDING_ID = "bindingId";

    private final Context mContext;
    private BlockedParticipantsDataListener mListener;
    private LoaderManager mLoaderManager;

    public BlockedParticipantsData(final Context context,
            final BlockedParticipantsDataListener listener) {
        mContext = context;
        mListener = listener;
    }

    public void init(final LoaderManager loaderManager,
            final BindingBase<BlockedParticipantsData> binding) {
        final Bundle args = new Bundle();
        args.putString(BINDING_ID, binding.getBindingId());
        mLoaderManager = loaderManager;
        mLoaderManager.initLoader(BLOCKED_PARTICIPANTS_LOADER, args, this);
    }

    public ParticipantListItemData createParticipantListItemData(final Cursor cursor) {
        return new ParticipantListItemData(cursor);
    }

    @Override
    public Loader<Cursor> onCreateLoader(final int id, final Bundle args) {
        final String bindingId = args.getString(BINDING_ID);
        // Returning null means no loader is made, which happens when the binding that called init
        // has already been released.
        if (!isBound(bindingId)) {
            LogUtil.w(TAG, "Creating loader after unbinding blocked participants");
            return null;
        }
        // The selection blocked=? with argument "1" keeps only blocked participants; a null sort
        // order leaves row order to the provider.
        return new BoundCursorLoader(bindingId, mContext, MessagingContentProvider.PARTICIPANTS_URI,
                ParticipantData.ParticipantsQuery.PROJECTION, "blocked=?", new String[] { "1" },
                null);
    }

    @Override
    public void onLoadFinished(final Loader<Cursor> loader, final Cursor cursor) {
        // The loader carries the binding id it was created with, so a result that arrives after
        // unbinding is dropped.
        if (mListener != null && isBound(((BoundCursorLoader) loader).getBindingId())) {
            mListener.onBlockedParticipantsCursorUpdated(cursor);
        }
    }

    @Override
    public void onLoaderReset(final Loader<Cursor> loader) {
        // Passes null so the listener stops using the cursor the loader is about to release.
        if (mListener != null && isBound(((BoundCursorLoader) loader).getBindingId())) {
            mListener.onBlockedParticipantsCursorUpdated(null);
        }
    }

    @Override
    protected void unregisterListeners() {
        mListener = null;
        // Null when init never ran; then there is no loader to destroy.
        if (mLoaderManager != null) {
            mLoaderManager.destroyLoader(BLOCKED_PARTICIPANTS_LOADER);
            mLoaderManager = null;
        }
    }
}
