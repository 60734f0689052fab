/*
 * Loads the metadata row of one conversation, chosen by the id given at construction, through a
 * single loader. It copies that row into one ConversationListItemData, which callers read with
 * getConversationMetadata. Each reload re-binds that same object and then calls
 * onConversationMetadataUpdated, while sendMessageUpdate forwards a send notice straight to the
 * listener. init starts the loader with the binding id in its arguments, callbacks ignore results
 * once that binding is gone, and unregisterListeners drops the listener and destroys the loader.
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

/**
 * The open conversation: its row (name, avatar, other participant) loaded and kept current, and
 * the notice that a message of the user's has just gone out.
 */
public class ConversationData extends BindableData
        implements LoaderManager.LoaderCallbacks<Cursor> {
    public interface ConversationDataListener {
        void onConversationMetadataUpdated(ConversationData data);

        /** A message of the user's was just sent (the list scrolls to it). */
        void onSendMessageUpdate(ConversationData data);
    }

    private static final String TAG = "MessagingAppDataModel";
    private static final int CONVERSATION_METADATA_LOADER = 1;
    private static final String BINDING_ID = "bindingId";

    private final Context mContext;
    private final String mConversationId;
    /**
     * One instance for the object's lifetime: its fields are overwritten on each load, so a held
     * reference shows the last row bound. Before the first load, its fields hold Java defaults.
     */
    private final ConversationListItemData mConversationMetadata = new ConversationListItemData();
    private ConversationDataListener mListener;
    private LoaderManager mLoaderManager;

    public ConversationData(final Context context, final ConversationDataListener listener,
            final String conversationId) {
        mContext = context;
        mListener = listener;
        mConversationId = conversationId;
    }

    public void init(final LoaderManager loaderManager,
            final BindingBase<ConversationData> binding) {
        final Bundle args = new Bundle();
        args.putString(BINDING_ID, binding.getBindingId());
        mLoaderManager = loaderManager;
        mLoaderManager.initLoader(CONVERSATION_METADATA_LOADER, args, this);
    }

    public ConversationListItemData getConversationMetadata() {
        return mConversationMetadata;
    }

    /**
     * Does nothing after unbinding, since unregisterListeners sets the listener to null.
     */
    public void sendMessageUpdate() {
        if (mListener != null) {
            mListener.onSendMessageUpdate(this);
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(final int id, final Bundle args) {
        final String bindingId = args.getString(BINDING_ID);
        if (!isBound(bindingId)) {
            LogUtil.w(TAG, "Creating conversation loader after unbinding");
            return null;
        }
        // The URI itself selects the conversation, so no selection, arguments or sort order are
        // passed.
        return new BoundCursorLoader(bindingId, mContext,
                MessagingContentProvider.buildConversationMetadataUri(mConversationId),
                ConversationListItemData.PROJECTION, null, null, null);
    }

    @Override
    public void onLoadFinished(final Loader<Cursor> loader, final Cursor data) {
        if (mListener == null || !isBound(((BoundCursorLoader) loader).getBindingId())) {
            return;
        }
        // A null or empty cursor leaves the previous metadata in place and sends no update.
        if (data != null && data.moveToFirst()) {
            mConversationMetadata.bind(data);
            mListener.onConversationMetadataUpdated(this);
        }
    }

    /**
     * Nothing to clear: bind copied the row's values, so the cursor being released is not
     * referenced here.
     */
    @Override
    public void onLoaderReset(final Loader<Cursor> loader) {
    }

    @Override
    protected void unregisterListeners() {
        mListener = null;
        if (mLoaderManager != null) {
            mLoaderManager.destroyLoader(CONVERSATION_METADATA_LOADER);
            mLoaderManager = null;
        }
    }
}
