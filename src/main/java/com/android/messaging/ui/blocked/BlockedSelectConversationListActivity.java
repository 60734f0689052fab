/*
 * Base activity that hosts a BlockedConversationListFragment and answers its selection callbacks.
 * Selection mode is on exactly while the current action mode callback is a
 * BlockMultiSelectActionModeCallback. A long press starts that mode, and later clicks toggle
 * selection; outside the mode, a click opens the conversation. Subclasses supply updateUi and
 * showSelectCount.
 */
package com.android.messaging.ui.blocked;

import android.app.Fragment;
import android.content.Intent;

import com.android.messaging.datamodel.data.ConversationBlockedListData;
import com.android.messaging.datamodel.data.ConversationListItemData;
import com.android.messaging.ui.BugleActionBarActivity;
import com.android.messaging.ui.UIIntents;
import com.android.messaging.ui.conversationlist.ConversationListItemView;

public abstract class BlockedSelectConversationListActivity extends BugleActionBarActivity implements BlockedConversationListFragment.BlockedSelectModeHost {

    /**
     * Assigned in onAttachFragment, where this activity also registers itself as the fragment's
     * host.
     */
    protected BlockedConversationListFragment mConversationListFragment;

    @Override
    public boolean isSelectionMode() {
        return isInConversationListSelectMode();
    }

    @Override
    public boolean isConversationSelected(String conversationId) {
        // The cast holds because of the select-mode check before it; outside select mode the
        // result is false.
        return isInConversationListSelectMode() && ((BlockMultiSelectActionModeCallback)getActionModeCallback())
                .isSelected(conversationId);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode,
                                 final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttachFragment(final Fragment fragment) {
        if (fragment instanceof BlockedConversationListFragment) {
            mConversationListFragment = (BlockedConversationListFragment) fragment;
            // setHost asserts that the fragment had no host before.
            mConversationListFragment.setHost(this);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open action mode first, before leaving the activity.
        if (getActionMode() != null) {
            dismissActionMode();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConversationClick(final ConversationBlockedListData data, final ConversationListItemData conversationListItemData,
                                    final boolean isLongPress, final ConversationListItemView conversationView) {
        // A long press outside select mode starts it, and the same click then falls into the
        // select branch below, so the pressed item becomes the first one selected.
        if (isLongPress && !isInConversationListSelectMode()) {
            startMultiSelectActionMode();
        }

        if (isInConversationListSelectMode()) {
            ((BlockMultiSelectActionModeCallback) getActionModeCallback()).toggleSelect(data, conversationListItemData);
            // Redraws the rows so the toggled selection is shown.
            mConversationListFragment.updateUi();
        } else {
            final String conversationId = conversationListItemData.getConversationId();
            // An ordinary click opens the conversation without jumping to a message.
            UIIntents.get().launchConversationActivity(this, conversationId, null /*messageId*/,
                    null /*imageToStartWith*/, false);
        }
    }

    public boolean isInConversationListSelectMode() {
        // True only while the multi-select callback is the active action mode callback.
        return getActionModeCallback() instanceof BlockMultiSelectActionModeCallback;
    }

    public void startMultiSelectActionMode() {
        startActionMode(new BlockMultiSelectActionModeCallback(this));
    }

    public void exitMultiSelectState() {
        dismissActionMode();
        // The subclass refreshes its UI after the action mode has been dismissed.
        updateUi();
    }

    public abstract void updateUi();

    /**
     * Implemented by subclasses to show how many conversations are selected.
     */
    public abstract void showSelectCount(int selectCount);
}
