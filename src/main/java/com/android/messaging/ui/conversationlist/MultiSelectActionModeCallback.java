/*
 * Keeps the multi-select state of a conversation list and runs its action mode. toggleSelect adds
 * or removes a copy of a row's id, time and pin state, keyed by id. It then reports the count to
 * the activity and ends the mode once nothing is left. onCreateActionMode keeps five menu items
 * and sets pin or unpin from the selection. onActionItemClicked takes a snapshot of the selection
 * and hands it to the activity, or to the mark-read and delete actions. onDestroyActionMode clears
 * the selection and drops the menu items, so the next mode starts empty.
 */
package com.android.messaging.ui.conversationlist;

import android.app.AlertDialog;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.collection.ArrayMap;

import com.android.messaging.R;
import com.android.messaging.datamodel.action.DeleteConversationAction;
import com.android.messaging.datamodel.action.MarkAsReadAction;
import com.android.messaging.datamodel.data.ConversationListItemData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Action mode of the conversation list's multi-select: pin or unpin, mark read, move to the private
 * box and delete the selected conversations. The menu items without a handler here are hidden.
 */
public class MultiSelectActionModeCallback implements ActionMode.Callback {
    /**
     * The activity is held weakly, and every use checks get() for null and stops there.
     */
    private final WeakReference<AbstractConversationListActivity> mWeakActivity;
    // Conversation id -> what was copied from its list item when it was selected.
    private final ArrayMap<String, SelectedConversation> mSelectedConversations = new ArrayMap<>();
    /**
     * These are set in onCreateActionMode and nulled in onDestroyActionMode; while they are null,
     * updatePinVisibility does nothing.
     */
    private MenuItem mPinMenuItem;
    private MenuItem mUnpinMenuItem;

    public MultiSelectActionModeCallback(final AbstractConversationListActivity activity) {
        mWeakActivity = new WeakReference<>(activity);
    }

    public boolean isSelected(final String conversationId) {
        return mSelectedConversations.containsKey(conversationId);
    }

    /** Selects an unselected conversation and unselects a selected one; none left ends the mode. */
    public void toggleSelect(final ConversationListItemData conversation) {
        final String conversationId = conversation.getConversationId();
        // The id is the map key, so a conversation can't be selected twice, and a second toggle
        // removes it.
        if (mSelectedConversations.containsKey(conversationId)) {
            mSelectedConversations.remove(conversationId);
        } else {
            mSelectedConversations.put(conversationId, new SelectedConversation(conversation));
        }
        final AbstractConversationListActivity activity = mWeakActivity.get();
        // If the activity is gone, the selection still changes but no count is shown and the mode
        // isn't ended.
        if (activity == null) {
            return;
        }
        activity.onShowSelectCount(mSelectedConversations.size());
        // For example, with one conversation selected, toggling it again leaves size 0: a count of
        // 0 is reported and then the mode exits.
        if (mSelectedConversations.isEmpty()) {
            activity.exitMultiSelectState();
        } else {
            updatePinVisibility();
        }
    }

    @Override
    public boolean onCreateActionMode(final ActionMode mode, final Menu menu) {
        mode.getMenuInflater().inflate(R.menu.conversation_list_action_menu, menu);
        for (int i = 0; i < menu.size(); i++) {
            final int id = menu.getItem(i).getItemId();
            // Every item outside these five ids is hidden, whatever the menu file holds.
            menu.getItem(i).setVisible(id == R.id.action_pin || id == R.id.action_unpin
                    || id == R.id.action_mark_as_read || id == R.id.action_store_private
                    || id == R.id.action_delete);
        }
        mPinMenuItem = menu.findItem(R.id.action_pin);
        mUnpinMenuItem = menu.findItem(R.id.action_unpin);
        // Pin and unpin are set from the current selection at once; with an empty selection both
        // stay hidden.
        updatePinVisibility();
        return true;
    }

    @Override
    public boolean onPrepareActionMode(final ActionMode mode, final Menu menu) {
        return true;
    }

    @Override
    public boolean onActionItemClicked(final ActionMode mode, final MenuItem item) {
        final AbstractConversationListActivity activity = mWeakActivity.get();
        if (activity == null) {
            return false;
        }
        // This is a copy because the delete button runs later and onDestroyActionMode clears the
        // map; the loops work on this snapshot.
        final Collection<SelectedConversation> selected =
                new ArrayList<>(mSelectedConversations.values());
        final int id = item.getItemId();
        if (id == android.R.id.home) {
            activity.onActionBarHome();
        } else if (id == R.id.action_pin || id == R.id.action_unpin) {
            // The pressed item decides: action_pin passes true, action_unpin passes false.
            activity.onActionBarPin(selected, id == R.id.action_pin);
        } else if (id == R.id.action_mark_as_read) {
            for (final SelectedConversation conversation : selected) {
                MarkAsReadAction.markAsRead(conversation.conversationId);
            }
            activity.exitMultiSelectState();
        } else if (id == R.id.action_store_private) {
            final List<String> ids = new ArrayList<>();
            for (final SelectedConversation conversation : selected) {
                ids.add(conversation.conversationId);
            }
            // Unlike mark-read, the mode isn't ended here; that is left to onAddToPrivateBox.
            activity.onAddToPrivateBox(ids);
        } else if (id == R.id.action_delete) {
            // The plural title picks its wording from the count, for example one conversation
            // versus three. Nothing is deleted until the positive button, and decline only closes
            // the dialog and keeps the selection.
            new AlertDialog.Builder(activity, R.style.AlertDialogThemeDark)
                    .setTitle(activity.getResources().getQuantityString(
                            R.plurals.delete_conversations_confirmation_dialog_title, selected.size()))
                    .setMessage(R.string.delete_conversation_confirmation_dialog_text)
                    .setPositiveButton(R.string.delete_conversation_confirmation_button,
                            (dialog, which) -> {
                                for (final SelectedConversation conversation : selected) {
                                    // Each conversation is deleted with the timestamp copied when
                                    // it was selected.
                                    DeleteConversationAction.deleteConversation(
                                            conversation.conversationId, conversation.timestamp);
                                }
                                activity.exitMultiSelectState();
                            })
                    .setNegativeButton(R.string.delete_conversation_decline_button, null)
                    .show();
        } else {
            // Returning false leaves items not handled here, such as any other menu id, to the
            // rest of the system.
            return false;
        }
        return true;
    }

    @Override
    public void onDestroyActionMode(final ActionMode mode) {
        mSelectedConversations.clear();
        mPinMenuItem = null;
        mUnpinMenuItem = null;
    }

    /** Pin shows while an unpinned conversation is selected, unpin while a pinned one is. */
    private void updatePinVisibility() {
        if (mPinMenuItem == null || mUnpinMenuItem == null) {
            return;
        }
        boolean anyPinned = false;
        boolean anyUnpinned = false;
        for (final SelectedConversation conversation : mSelectedConversations.values()) {
            if (conversation.isPin) {
                anyPinned = true;
            } else {
                anyUnpinned = true;
            }
        }
        // For example, one pinned and two unpinned selected shows both items, and all pinned shows
        // only unpin.
        mPinMenuItem.setVisible(anyUnpinned);
        mUnpinMenuItem.setVisible(anyPinned);
    }

    /** Values copied from a list item when it was selected. */
    public static class SelectedConversation {
        public final String conversationId;
        public final long timestamp;
        public final boolean isPin;

        /**
         * These values are read once at selection, so later changes to the row's data don't reach
         * them.
         */
        public SelectedConversation(final ConversationListItemData data) {
            conversationId = data.getConversationId();
            timestamp = data.getTimestamp();
            isPin = data.isPinned();
        }
    }
}
