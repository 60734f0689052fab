/*
 * Cleans the recipient list on the calling thread, then asks the database, on a thread-pool task,
 * for the conversation of those recipients. onPostExecute runs back on the main thread and reports
 * either the conversation id or a failure to the listener. It does so only if the binding that
 * started the request is still bound. unregisterListeners clears the listener so late results are
 * dropped.
 */
package com.android.messaging.datamodel.data;

import android.text.TextUtils;

import com.android.messaging.Factory;
import com.android.messaging.datamodel.BugleDatabaseOperations;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.MessagingContentProvider;
import com.android.messaging.datamodel.binding.BindableData;
import com.android.messaging.datamodel.binding.BindingBase;
import com.android.messaging.util.SafeAsyncTask;
import com.android.messaging.util.log.LogUtil;

import java.util.ArrayList;

/**
 * Opens a conversation with the recipients the user picked: finds the conversation of their
 * thread, or makes thread and conversation, in the background; the listener hears the id (or the
 * failure) on the main thread while the binding holds.
 */
public class LaunchConversationData extends BindableData {
    public interface LaunchConversationDataListener {
        void onGetOrCreateNewConversation(String conversationId);

        void onGetOrCreateNewConversationFailed();
    }

    private static final String TAG = "MessagingAppDataModel";

    private LaunchConversationDataListener mListener;

    public LaunchConversationData(final LaunchConversationDataListener listener) {
        mListener = listener;
    }

    public void getOrCreateConversation(final BindingBase<LaunchConversationData> binding,
            final String[] recipients) {
        // Captured now so that the result is checked against the binding that made the request.
        final String bindingId = binding.getBindingId();
        final ArrayList<String> list = new ArrayList<>();
        for (final String recipient : recipients) {
            // Null and empty entries are skipped and the others are trimmed, so " 555 " becomes
            // "555".
            if (!TextUtils.isEmpty(recipient)) {
                list.add(recipient.trim());
            }
        }
        new SafeAsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackgroundTimed(final Void... params) {
                // With no usable recipients, returning null reports a failure without touching the
                // database.
                if (list.isEmpty()) {
                    return null;
                }
                try {
                    return BugleDatabaseOperations.getOrCreateConversation(
                            DataModel.get().getDatabase(),
                            Factory.get().getApplicationContext(), list);
                } catch (final RuntimeException e) {
                    // A runtime failure in the lookup is logged and turned into null, which the
                    // listener receives as a failure.
                    LogUtil.e(TAG, "LaunchConversationData: no conversation", e);
                    return null;
                }
            }

            @Override
            protected void onPostExecute(final String conversationId) {
                if (mListener == null || !isBound(bindingId)) {
                    return;
                }
                if (conversationId != null) {
                    // Tells observers of the conversation list to reload, since the call may have
                    // created a new conversation.
                    MessagingContentProvider.notifyConversationListChanged();
                    mListener.onGetOrCreateNewConversation(conversationId);
                } else {
                    mListener.onGetOrCreateNewConversationFailed();
                }
            }
        }.executeOnThreadPool();
    }

    @Override
    protected void unregisterListeners() {
        mListener = null;
    }
}
