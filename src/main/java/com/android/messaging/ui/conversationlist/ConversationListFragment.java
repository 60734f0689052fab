/*
 * Loads and shows the conversations that match the host's mode. It reloads on every change under
 * the conversations URI and also after swipe actions that write to the database. Queries run on
 * background threads and their results reach the adapter only while the view still exists. Clicks
 * and selection questions go to the host, and a date sort makes Back restore the full list first.
 */
package com.android.messaging.ui.conversationlist;

import android.app.Activity;
import android.app.Fragment;
import android.content.ContentValues;
import android.content.Intent;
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
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.R;
import com.android.messaging.databinding.ConversationListFragmentBinding;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.MessagingContentProvider;
import com.android.messaging.datamodel.action.DeleteConversationAction;
import com.android.messaging.datamodel.action.MarkAsReadAction;
import com.android.messaging.datamodel.action.TransferConversationToBlockedAction;
import com.android.messaging.datamodel.data.ConversationListItemData;
import com.android.messaging.ui.SnackBarInteraction;
import com.android.messaging.ui.UIIntents;
import com.android.messaging.util.BuglePrefs;
import com.android.messaging.util.SafeAsyncTask;
import com.calvofen.sms.messenger.messages.favorite.FavoriteContactAdapter;
import com.soltetix.architecture.util.ThreadUtils;

import app.prefs.SettingPrefsHolder;
import app.reminder.Reminder;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The list of conversations of a list screen (home, archived, unread or known senders, as the host
 * says). It reloads whenever the conversation list changes and reports clicks to its host.
 */
public class ConversationListFragment extends Fragment implements ConversationListItemView.HostInterface {

    public interface ConversationListFragmentHost {
        boolean isSelectionMode();

        boolean isConversationSelected(String conversationId);

        void onConversationClick(ConversationListItemData conversationListItemData, boolean isLongClick,
                ConversationListItemView conversationView);

        boolean isArchiveMode();

        boolean isUnreadMode();

        boolean isKnownMode();

        boolean isUnknownMode();
    }

    private ConversationListFragmentHost mHost;
    private ConversationListAdapter mAdapter;
    private ConversationListFragmentBinding mBinding;
    // True while the list shows a date sort's result instead of the whole list.
    private boolean mSorted;

    /**
     * Runs on the main looper; it is registered in onViewCreated and unregistered in
     * onDestroyView, so reloads only happen while the view exists.
     */
    private final ContentObserver mListObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(final boolean selfChange) {
            loadConversations();
        }
    };

    public void setHost(final ConversationListFragmentHost host) {
        mHost = host;
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // A host set earlier through setHost is kept, and the activity is used only as a fallback.
        if (activity instanceof ConversationListFragmentHost && mHost == null) {
            mHost = (ConversationListFragmentHost) activity;
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        mBinding = ConversationListFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = new ConversationListAdapter(getActivity(), this);
        mBinding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.list.setAdapter(mAdapter);
        mBinding.recyclerViewContact.setLayoutManager(
                new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.startNewConversationFab.setOnClickListener(
                v -> UIIntents.get().launchCreateNewConversationActivity(getActivity(), null));
        // The search field and its advanced-search icon open the search, as the menu's Search does;
        // the field itself takes no typing here.
        mBinding.edtSearchConversations.setFocusable(false);
        mBinding.edtSearchConversations.setOnClickListener(
                v -> UIIntents.get().launchSearchActivity(getActivity()));
        mBinding.imgSearchAdvanced.setOnClickListener(
                v -> UIIntents.get().launchSearchActivity(getActivity()));
        mBinding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                // Scrolling away from the first row clears the "seen newest" flag at once; coming
                // back sets it again only under the conditions in
                // setScrolledToNewestConversationIfNeeded.
                if (isScrolledToFirstConversation()) {
                    setScrolledToNewestConversationIfNeeded();
                } else {
                    DataModel.get().setConversationListScrolledToNewestConversation(false);
                }
            }
        });
        // The swipe actions the settings' swipe screen sets: towards the start the left one, towards
        // the end the right one.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
            @Override
            public boolean onMove(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder,
                    final RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(final RecyclerView.ViewHolder viewHolder, final int direction) {
                final int position = viewHolder.getAdapterPosition();
                // With no saved choice, a swipe to the left archives (1) and a swipe to the right
                // deletes (2).
                applySwipeAction(mAdapter.getDataList().get(position), direction == ItemTouchHelper.LEFT
                        ? SettingPrefsHolder.INSTANCE.getSETTING_PREFS().getInt("prefs_action_swipe_left", 1)
                        : SettingPrefsHolder.INSTANCE.getSETTING_PREFS().getInt("prefs_action_swipe_right", 2));
                // The row comes back; the list reloads when the action changes the conversation.
                mAdapter.notifyItemChanged(position);
            }
        }).attachToRecyclerView(mBinding.list);
        getActivity().getContentResolver().registerContentObserver(
                MessagingContentProvider.CONVERSATIONS_URI, true, mListObserver);
        loadConversations();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getActivity().getContentResolver().unregisterContentObserver(mListObserver);
        mBinding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        DataModel.get().setConversationListScrolledToNewestConversation(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without a host, queryConversations falls back to unarchived conversations with no extra
        // filter, and the selection questions answer false.
        mHost = null;
    }

    /** Reads the host's conversations off the main thread, pinned first, then newest first. */
    private void loadConversations() {
        ThreadUtils.INSTANCE.executeByIo(new ThreadUtils.SimpleTask<List<ConversationListItemData>>() {
            @Override
            public List<ConversationListItemData> doInBackground() {
                return queryConversations();
            }

            @Override
            public void onSuccess(@Nullable final List<ConversationListItemData> result) {
                // The query can finish after the view is destroyed, so a null binding drops the
                // result.
                if (mBinding == null || result == null) {
                    return;
                }
                // A full reload replaces any date sort, so Back no longer has a sort to undo.
                mSorted = false;
                mAdapter.notifyDataList(result);
                showFavorites(result);
                mBinding.noConversationsView.getRoot().setVisibility(result.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Runs one swipe action (the order of settings_swipe_actions): archive, delete, call, read,
     * unread, block.
     */
    private void applySwipeAction(final ConversationListItemData item, final int action) {
        // Values outside 1 to 6 do nothing.
        final String conversationId = item.getConversationId();
        if (action == 1) {
            SafeAsyncTask.executeOnThreadPool(() -> {
                final ContentValues values = new ContentValues();
                // Toggles the state, so swiping an archived conversation on the archive screen
                // unarchives it. The change notification makes the observer reload the list.
                values.put("archive_status", item.getIsArchived() ? 0 : 1);
                DataModel.get().getDatabase().update("conversations", values, "_id = ?",
                        new String[] { conversationId });
                MessagingContentProvider.notifyConversationListChanged();
            });
        } else if (action == 2) {
            DeleteConversationAction.deleteConversation(conversationId, item.getTimestamp());
        } else if (action == 3) {
            // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
            startActivity(new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + item.getOtherParticipantNormalizedDestination())));
        } else if (action == 4) {
            MarkAsReadAction.markAsRead(conversationId);
        } else if (action == 5) {
            SafeAsyncTask.executeOnThreadPool(() -> {
                final ContentValues values = new ContentValues();
                values.put("read", 0);
                // Marks only the newest message by received time as unread, which is enough for
                // the conversation to match the unread filter.
                DataModel.get().getDatabase().update("messages", values, "_id = (SELECT _id FROM messages"
                        + " WHERE conversation_id = ? ORDER BY received_timestamp DESC LIMIT 1)",
                        new String[] { conversationId });
                MessagingContentProvider.notifyConversationListChanged();
            });
        } else if (action == 6) {
            // As from the blocked list's "add conversations".
            TransferConversationToBlockedAction.addToBlocked(
                    new ArrayList<>(Collections.singletonList(item.getOtherParticipantNormalizedDestination())),
                    new ArrayList<>(Collections.singletonList(conversationId)), null);
        }
    }

    /** The favourites row over the list (layout settings' "Favourites"): the favourite conversations. */
    private void showFavorites(final List<ConversationListItemData> conversations) {
        // With the setting off (its default), the list stays empty and the row is hidden.
        final ArrayList<ConversationListItemData> favorites = new ArrayList<>();
        if (BuglePrefs.getApplicationPrefs().getBoolean(getString(R.string.pref_show_favorite_key), false)) {
            for (final ConversationListItemData item : conversations) {
                if (item.isFavorite()) {
                    favorites.add(item);
                }
            }
        }
        // A new adapter is set on every load, so the row follows the latest result.
        mBinding.recyclerViewContact.setAdapter(new FavoriteContactAdapter(favorites, this, getActivity()));
        mBinding.recyclerViewContact.setVisibility(favorites.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private List<ConversationListItemData> queryConversations() {
        // The archive flag is bound as the first argument; private and blocked conversations are
        // left out in every mode.
        final boolean archived = mHost != null && mHost.isArchiveMode();
        String selection = "archive_status = ? AND is_private = 0 AND is_blocked = 0";
        if (mHost != null && mHost.isUnreadMode()) {
            // A conversation counts as unread when any of its messages has read = 0.
            selection += " AND _id IN (SELECT conversation_id FROM messages WHERE read = 0)";
        }
        if (mHost != null && mHost.isKnownMode()) {
            // Known and unknown select opposite ranges, so a host reporting both modes gets an
            // empty list.
            selection += " AND participant_contact_id > 0";
        }
        if (mHost != null && mHost.isUnknownMode()) {
            selection += " AND participant_contact_id <= 0";
        }
        final List<ConversationListItemData> list = new ArrayList<>();
        try (Cursor cursor = DataModel.get().getDatabase().query("conversations",
                ConversationListItemData.PROJECTION, selection,
                new String[] { archived ? "1" : "0" }, null, null,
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
        // Rebinds every row so selection marks follow the host's current select state.
        mAdapter.notifyDataSetChanged();
    }

    public void sortListByDay(final LocalDate day) {
        // Each date sort sets the flag that onBackPress checks; loading a new list or restoring
        // clears it.
        mSorted = true;
        mAdapter.sortListByDay(day);
    }

    public void sortListByMonth(final YearMonth month) {
        mSorted = true;
        mAdapter.sortListByMonth(month);
    }

    public void sortListByYear(final int year) {
        mSorted = true;
        mAdapter.sortListByYear(year);
    }

    public void sortListByRange(final LocalDate fromDay, final LocalDate toDay) {
        mSorted = true;
        mAdapter.sortListByRange(fromDay, toDay);
    }

    public void restoreDefaultList() {
        mSorted = false;
        mAdapter.restoreDefaultList();
    }

    /** Back first leaves a date sort and shows the whole list again; true when it did. */
    public boolean onBackPress() {
        if (mSorted) {
            restoreDefaultList();
            return true;
        }
        return false;
    }

    public void showReminder(final Reminder reminder) {
        // The reminder view exists only while the view does; without it the call does nothing.
        if (mBinding != null) {
            mBinding.reminder.show(reminder);
        }
    }

    public void hideReminderView() {
        if (mBinding != null) {
            mBinding.reminder.hide();
        }
    }

    /** The list counts as seen up to the newest conversation while its first row is fully shown. */
    public void setScrolledToNewestConversationIfNeeded() {
        // The flag is set only when the activity has window focus, so a list behind a dialog or
        // another window does not count as seen.
        if (mBinding != null && isScrolledToFirstConversation() && getActivity().hasWindowFocus()) {
            DataModel.get().setConversationListScrolledToNewestConversation(true);
        }
    }

    private boolean isScrolledToFirstConversation() {
        final LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.list.getLayoutManager();
        // An empty list reports no completely visible position, which is not 0, so it counts as
        // not at the first row.
        return layoutManager.findFirstCompletelyVisibleItemPosition() == 0;
    }

    @Override
    public void onConversationClicked(final ConversationListItemData conversationListItemData,
            final boolean isLongClick, final ConversationListItemView conversationView) {
        // Unlike the methods below, this one expects a host to be set.
        mHost.onConversationClick(conversationListItemData, isLongClick, conversationView);
    }

    @Override
    public boolean isConversationSelected(final String conversationId) {
        // These answer false when there is no host.
        return mHost != null && mHost.isConversationSelected(conversationId);
    }

    @Override
    public boolean isSelectionMode() {
        return mHost != null && mHost.isSelectionMode();
    }

    @Override
    public boolean isArchived() {
        return mHost != null && mHost.isArchiveMode();
    }

    @Override
    public void onSwipeOpened() {
    }

    @Override
    public void onSwipeClosed() {
    }

    @Override
    public List<SnackBarInteraction> getSnackBarInteractions() {
        // No snack bar interactions are offered from the conversation list.
        return null;
    }

    @Override
    public void startFullScreenVideoViewer(final Uri videoUri) {
        // Not offered from the conversation list.
    }

    @Override
    public void startFullScreenPhotoViewer(final Uri imageUri, final Rect imageBounds, final Uri messageUri) {
        // Not offered from the conversation list.
    }
}
