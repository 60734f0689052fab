package com.calvofen.sms.messenger.messages.privatemsg.ui.conversationlist;

import android.app.Fragment;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.messaging.databinding.FragmentPrivateConversationListBinding;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.MessagingContentProvider;
import com.android.messaging.datamodel.data.ConversationListItemData;
import com.android.messaging.ui.SnackBarInteraction;
import com.android.messaging.ui.conversationlist.ConversationListAdapter;
import com.android.messaging.ui.conversationlist.ConversationListItemView;
import com.soltetix.architecture.util.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

import app.listeners.ClickDispatcher;

/**
 * The conversations in the private box, pinned first, then newest first. It reloads whenever the
 * conversation list changes; when the box is empty its add button offers to move contacts or
 * conversations in. Clicks go to the hosting screen (callback).
 */
public class PrivateConversationListFragment extends Fragment implements ConversationListItemView.HostInterface {
    public MultiSelectCallback callback;
    private ConversationListAdapter adapter;
    private FragmentPrivateConversationListBinding binding;

    private final ContentObserver listObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(final boolean selfChange) {
            loadConversations();
        }
    };

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = FragmentPrivateConversationListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new ConversationListAdapter(getActivity(), this);
        binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.list.setAdapter(adapter);
        binding.privateBoxEmptyAddBtn.setOnClickListener(new ClickDispatcher(this, 22));
        getActivity().getContentResolver().registerContentObserver(
                MessagingContentProvider.CONVERSATIONS_URI, true, listObserver);
        loadConversations();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getActivity().getContentResolver().unregisterContentObserver(listObserver);
        binding = null;
    }

    /** Reads the private conversations off the main thread. */
    private void loadConversations() {
        ThreadUtils.INSTANCE.executeByIo(new ThreadUtils.SimpleTask<List<ConversationListItemData>>() {
            @Override
            public List<ConversationListItemData> doInBackground() {
                return queryConversations();
            }

            @Override
            public void onSuccess(@Nullable final List<ConversationListItemData> result) {
                if (binding == null || result == null) {
                    return;
                }
                adapter.notifyDataList(result);
                binding.privateBoxEmptyContainer.setVisibility(result.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    private static List<ConversationListItemData> queryConversations() {
        final List<ConversationListItemData> list = new ArrayList<>();
        try (Cursor cursor = DataModel.get().getDatabase().query("conversations",
                ConversationListItemData.PROJECTION, "is_private = ?", new String[] { "1" }, null, null,
                "pin_time DESC, sort_timestamp DESC")) {
            while (cursor.moveToNext()) {
                final ConversationListItemData item = new ConversationListItemData();
                item.bind(cursor);
                list.add(item);
            }
        }
        return list;
    }

    public void updateUi() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private PrivateConversationListActivity host() {
        return callback instanceof PrivateConversationListActivity ? (PrivateConversationListActivity) callback : null;
    }

    @Override
    public void onConversationClicked(final ConversationListItemData conversationListItemData,
            final boolean isLongClick, final ConversationListItemView conversationView) {
        final PrivateConversationListActivity host = host();
        if (host != null) {
            host.onConversationClick(conversationListItemData, isLongClick);
        }
    }

    @Override
    public boolean isConversationSelected(final String conversationId) {
        final PrivateConversationListActivity host = host();
        return host != null && host.isConversationSelected(conversationId);
    }

    @Override
    public boolean isSelectionMode() {
        final PrivateConversationListActivity host = host();
        return host != null && host.getActionMode() != null;
    }

    @Override
    public boolean isArchived() {
        return false;
    }

    @Override
    public void onSwipeOpened() {
    }

    @Override
    public void onSwipeClosed() {
    }

    @Override
    public List<SnackBarInteraction> getSnackBarInteractions() {
        return null;
    }

    @Override
    public void startFullScreenPhotoViewer(final Uri imageUri, final Rect imageBounds, final Uri messageUri) {
        // Not offered from the conversation list.
    }

    @Override
    public void startFullScreenVideoViewer(final Uri videoUri) {
        // Not offered from the conversation list.
    }
}
