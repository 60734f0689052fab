/*
 * Shows the attachments of a conversation's draft in a grid and lets the user drop some of them.
 * onResume loads the draft's parts on a background thread into mAttachments, the list that backs
 * the grid's adapter. The choice is kept as the set of unpicked part ids, so every loaded part
 * starts out picked and each tap toggles one id. Confirming deletes the unpicked parts on a
 * background thread, notifies message observers, and then tells the host. setConversationId must
 * be called before onResume, since the query uses that id; the host is optional.
 */
package com.android.messaging.ui.attachmentchooser;

import android.app.Fragment;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.android.messaging.R;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.DatabaseWrapper;
import com.android.messaging.datamodel.MessagingContentProvider;
import com.android.messaging.datamodel.data.MessageData;
import com.android.messaging.datamodel.data.MessagePartData;
import com.android.messaging.util.SafeAsyncTask;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Lets the user pick which attachments of a conversation's draft to keep: all start picked, a
 * tap toggles one, and confirming drops the unpicked ones from the draft.
 */
public class AttachmentChooserFragment extends Fragment {
    public interface AttachmentChooserFragmentHost {
        void onConfirmSelection();
    }

    private static final int MENU_CONFIRM = 1;

    private final List<MessagePartData> mAttachments = new ArrayList<>();
    /**
     * Keeps what was dropped rather than what was kept, so parts loaded by a later onResume show
     * as picked unless their id is already here.
     */
    private final Set<String> mUnselectedPartIds = new HashSet<>();
    private AttachmentGridView mGridView;
    private ArrayAdapter<MessagePartData> mAdapter;
    private AttachmentChooserFragmentHost mHost;
    private String mConversationId;

    public void setConversationId(final String conversationId) {
        mConversationId = conversationId;
    }

    public void setHost(final AttachmentChooserFragmentHost host) {
        mHost = host;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        mGridView = (AttachmentGridView) inflater.inflate(R.layout.attachment_chooser_fragment,
                container, false);
        // The adapter wraps mAttachments itself, so clearing and refilling that list and then
        // calling notifyDataSetChanged redraws the grid.
        mAdapter = new ArrayAdapter<MessagePartData>(getActivity(),
                R.layout.attachment_grid_item_view, mAttachments) {
            @Override
            public View getView(final int position, final View convertView,
                    final ViewGroup parent) {
                final AttachmentGridItemView view = convertView != null
                        ? (AttachmentGridItemView) convertView
                        : (AttachmentGridItemView) LayoutInflater.from(getContext())
                                .inflate(R.layout.attachment_grid_item_view, parent, false);
                final MessagePartData part = getItem(position);
                // A recycled view is rebound here, so its check mark comes from the set and not
                // from the state it had before.
                view.bind(part, !mUnselectedPartIds.contains(part.getPartId()));
                return view;
            }
        };
        mGridView.setAdapter(mAdapter);
        mGridView.setOnItemClickListener((parent, view, position, id) -> {
            final String partId = mAttachments.get(position).getPartId();
            // remove returns false only when the id was not in the set, so one call toggles it: a
            // picked part is added, and an unpicked one becomes picked by its removal.
            if (!mUnselectedPartIds.remove(partId)) {
                mUnselectedPartIds.add(partId);
            }
            ((AttachmentGridItemView) view).setChecked(!mUnselectedPartIds.contains(partId));
        });
        return mGridView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The id is read now, so the background query uses the conversation that was set when the
        // screen resumed.
        final String conversationId = mConversationId;
        new SafeAsyncTask<Void, Void, List<MessagePartData>>() {
            @Override
            protected List<MessagePartData> doInBackgroundTimed(final Void... params) {
                return queryDraftAttachments(conversationId);
            }

            @Override
            protected void onPostExecute(final List<MessagePartData> attachments) {
                mAttachments.clear();
                mAttachments.addAll(attachments);
                mAdapter.notifyDataSetChanged();
            }
        }.executeOnThreadPool();
    }

    /** The attachment parts of the conversation's draft. */
    public static List<MessagePartData> queryDraftAttachments(final String conversationId) {
        final List<MessagePartData> parts = new ArrayList<>();
        final DatabaseWrapper db = DataModel.get().getDatabase();
        // Selects parts that have a content uri and belong to a draft message of this
        // conversation, oldest first by _id. The conversation id is bound twice, once for the
        // parts and once for the subquery. try-with-resources closes the cursor even if reading a
        // row throws.
        try (Cursor cursor = db.query("parts", MessagePartData.getProjectionId(),
                "conversation_id=? AND uri IS NOT NULL AND message_id IN (SELECT _id FROM messages"
                        + " WHERE conversation_id=? AND message_status=?)",
                new String[] { conversationId, conversationId,
                        String.valueOf(MessageData.BUGLE_STATUS_OUTGOING_DRAFT) },
                null, null, "_id ASC")) {
            while (cursor.moveToNext()) {
                parts.add(MessagePartData.createFromSearchCursor(cursor));
            }
        }
        return parts;
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        menu.add(Menu.NONE, MENU_CONFIRM, Menu.NONE, R.string.save)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() != MENU_CONFIRM) {
            return super.onOptionsItemSelected(item);
        }
        // Copies the ids, so taps made while the delete runs in the background do not change the
        // list being deleted.
        final List<String> removed = new ArrayList<>(mUnselectedPartIds);
        new SafeAsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackgroundTimed(final Void... params) {
                final DatabaseWrapper db = DataModel.get().getDatabase();
                for (final String partId : removed) {
                    db.getDatabase().delete("parts", "_id=?", new String[] { partId });
                }
                // Observers are notified once, after every unpicked part has been deleted.
                MessagingContentProvider.notifyAllMessagesChanged();
                return null;
            }

            @Override
            protected void onPostExecute(final Void result) {
                // The host reads the draft back once the unpicked parts are gone.
                if (mHost != null) {
                    mHost.onConfirmSelection();
                }
            }
        }.executeOnThreadPool();
        // Returns true so the menu system treats the confirm item as handled.
        return true;
    }
}
