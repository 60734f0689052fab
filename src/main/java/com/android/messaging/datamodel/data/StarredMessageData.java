/*
 * Loads the list of starred messages through a LoaderManager and passes the resulting cursor to a
 * listener. init must be called first. It puts the binding id into the loader args so that
 * onCreateLoader builds a cursor loader only while that binding is still bound. The load-finished
 * callback forwards the cursor to the listener, and the reset callback forwards null.
 * unregisterListeners drops the listener and destroys the loader. CollectedMessagesQuery holds the
 * projection, sort order and column indexes that readers of the cursor depend on.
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
import com.android.messaging.util.Assert;

/**
 * Loads the data needed to list collected messages
 */
public class StarredMessageData extends BindableData implements LoaderManager.LoaderCallbacks<Cursor> {

    /** The loader id for loading collection messages */
    public static final int LOADER_COLLECTED_MESSAGES = 0;
    /**
     * Bundle key under which init passes the binding id to onCreateLoader.
     */
    private static final String BINDING_ID = "bindingId";
    private final Context mContext;
    /**
     * Set in init and cleared in unregisterListeners, so it is non-null only between those two
     * calls.
     */
    private LoaderManager mLoaderManager;
    private OnCollectionsDataLoadedListener mListener;

    public StarredMessageData(final Context context,
                              final OnCollectionsDataLoadedListener listener) {
        mListener = listener;
        mContext = context;
    }

    public void init(final LoaderManager loaderManager,
                     final BindingBase<StarredMessageData> binding) {
        final Bundle args = new Bundle();
        // The binding id travels with the loader args so that a later onCreateLoader can check
        // that the binding is still active.
        args.putString(BINDING_ID, binding.getBindingId());
        mLoaderManager = loaderManager;
        mLoaderManager.initLoader(LOADER_COLLECTED_MESSAGES, args, this);
    }

    /**
     * {@inheritDoc} from LoaderCallbacks
     */
    @Override
    public Loader<Cursor> onCreateLoader(final int id, final Bundle args) {
        Assert.isTrue(LOADER_COLLECTED_MESSAGES == id);
        if (args == null) {
            return null;
        }
        final String bindingId = args.getString(BINDING_ID);
        // Returning null means no loader is created when the binding has been unbound before the
        // loader is built.
        if (!isBound(bindingId)) {
            return null;
        }
        // With a null selection and null args, the loader queries every row behind the starred
        // messages URI, ordered by SORT_KEY.
        final BoundCursorLoader loader = new BoundCursorLoader(bindingId, mContext,
                MessagingContentProvider.MESSAGES_STARRED_URI, CollectedMessagesQuery.PROJECTION,
                null, null, CollectedMessagesQuery.SORT_KEY);
        return loader;
    }

    /**
     * {@inheritDoc} from LoaderCallbacks
     */
    @Override
    public void onLoadFinished(final Loader<Cursor> loader, final Cursor data) {
        Assert.isTrue(LOADER_COLLECTED_MESSAGES == loader.getId());
        final BoundCursorLoader cursorLoader = (BoundCursorLoader) loader;
        // The cast relies on the loader having been built by onCreateLoader. The assert checks
        // that the data belongs to a binding that is still bound.
        Assert.isTrue(isBound(cursorLoader.getBindingId()));
        mListener.onCollectionsDataLoaded(data);
    }

    /**
     * {@inheritDoc} from LoaderCallbacks
     */
    @Override
    public void onLoaderReset(final Loader<Cursor> loader) {
        Assert.isTrue(LOADER_COLLECTED_MESSAGES == loader.getId());
        final BoundCursorLoader cursorLoader = (BoundCursorLoader) loader;
        Assert.isTrue(isBound(cursorLoader.getBindingId()));
        // Null tells the listener that the previous cursor is no longer valid and must not be
        // used.
        mListener.onCollectionsDataLoaded(null);
    }

    @Override
    public void unregisterListeners() {
        mListener = null;
        // The null check lets this run safely before init has been called, or a second time after
        // the loader is already destroyed.
        if (mLoaderManager != null) {
            mLoaderManager.destroyLoader(LOADER_COLLECTED_MESSAGES);
            mLoaderManager = null;
        }
    }

    /**
     * Listens for load finished events for the data backing the collection list
     */
    public interface OnCollectionsDataLoadedListener {
        void onCollectionsDataLoaded(final Cursor cursor);
    }

    /**
     * Static definitions for the collected Starred screen queries.
     */
    public static class CollectedMessagesQuery {
        /**
         * Descending collected_time puts the most recently starred message first.
         */
        public static final String SORT_KEY = "collected_time DESC";

        public static final String[] PROJECTION = {
            "_id",
            "part_id",
            "message_id",
            "text",
            "uri",
            "content_type",
            "width",
            "height",
            "timestamp",
            "conversation_id",
            "media_part_uri",
            "collected_time",
            "mms_subject",
            "conversation_name",
        };

        /**
         * Each INDEX_ constant is the position of its column in PROJECTION. For example,
         * INDEX_COLLECTED_TIMESTAMP is 11, which matches "collected_time". Reordering PROJECTION
         * therefore requires updating these values.
         */
        public static final int INDEX_ID = 0;
        public static final int INDEX_PART_ID = 1;
        public static final int INDEX_MESSAGE_ID = 2;
        public static final int INDEX_TEXT = 3;
        public static final int INDEX_URI = 4;
        public static final int INDEX_CONTENT_TYPE = 5;
        public static final int INDEX_WIDTH = 6;
        public static final int INDEX_HEIGHT = 7;
        public static final int INDEX_TIMESTAMP = 8;
        public static final int INDEX_CONVERSATION_ID = 9;
        public static final int INDEX_MEDIA_PART_URI = 10;
        public static final int INDEX_COLLECTED_TIMESTAMP = 11;
        public static final int INDEX_MMS_SUBJECT = 12;
        public static final int INDEX_CONVERSATION_NAME = 13;
    }
}
