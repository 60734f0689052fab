/*
 * Drives the contextual action bar shown while conversations in the list are multi-selected.
 * onCreateActionMode inflates the menu, caches the item references, tints their icons, hides the
 * items this list does not use, then sets actionModeActive and calls updateMenuVisibility. That
 * method reads selectedConversations to decide whether add-contact, pin and unpin are shown.
 * onActionItemClicked dispatches on the item id to pin, unpin, rollback, add-contact or a delete
 * confirmation, and several of those paths end by asking the activity to leave multi-select.
 * onDestroyActionMode clears the selection and the flag, so later visibility updates do nothing
 * until the mode is created again.
 */
package com.calvofen.sms.messenger.messages.privatemsg.ui.conversationlist;

import android.app.AlertDialog;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.collection.ArrayMap;

import app.ads.base.CallbackDispatcher;
import app.contacts.DialogClickHandler;
import app.customize.ThemeHolder;
import setdefault.SetDefaultState;

import androidx.core.view.MenuItemCompat;

import com.android.messaging.R;
import com.android.messaging.datamodel.action.PinConversationAction;
import com.android.messaging.datamodel.action.privatemsg.RollbackConversationToTelephonyAction;
import com.android.messaging.ui.SnackBar;
import com.android.messaging.ui.contact.AddContactsConfirmationDialog;
import com.android.messaging.util.UiUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;

/**
 * CAB callback for the conversation list.
 */
public final class ConversationActionModeCallback implements ActionMode.Callback {
    /**
     * Weak so this callback does not keep the activity alive; each use calls get(), and most paths
     * skip their activity work when it returns null.
     */
    public final WeakReference<MultiSelectConversationListActivity> activityRef;

    // Entries in this map correspond to the currently selected conversations.
    public final ArrayMap<String, ConversationSelectionItem> selectedConversations;

    // Cache menu item references for visibility updates.
    public MenuItem pinItem, unpinItem, addContactItem, deleteItem;
    /**
     * The item fields stay null until onCreateActionMode fills them from the inflated menu.
     */
    public MenuItem blockItem, unblockItem, markReadItem, rollbackItem;
    public MenuItem hideItem, archiveItem, spamItem, moveItem, notificationItem;
    /**
     * True only between onCreateActionMode and onDestroyActionMode; updateMenuVisibility relies on
     * it to avoid touching menu items before they are cached.
     */
    public boolean actionModeActive;

    /**
     * Constructs the action mode callback for private-side conversations.
     *
     * @param activity the parent activity (held via WeakReference)
     */
    public ConversationActionModeCallback(final MultiSelectConversationListActivity activity) {
        activityRef = new WeakReference<>(activity);
        selectedConversations = new ArrayMap<>();
    }

    /**
     * Pins or unpins all currently selected conversations, then exits multi-select.
     */
    public final void pinSelectedConversations(final boolean pin) {
        // Ids are collected in the map's iteration order and sent in one batch rather than one
        // request per conversation.
        final ArrayList<String> ids = new ArrayList<>();
        for (final ConversationSelectionItem item : selectedConversations.values()) {
            ids.add(item.conversationId);
        }
        if (pin) {
            PinConversationAction.pinConversation(ids);
        } else {
            PinConversationAction.unpinConversation(ids);
        }
        // The pin or unpin request has already been issued, so a missing activity only skips
        // leaving multi-select.
        final MultiSelectConversationListActivity activity = activityRef.get();
        if (activity != null) {
            activity.exitMultiSelectState();
        }
    }

    /**
     * Recalculates which menu items are visible based on the current selection.
     */
    public final void updateMenuVisibility() {
        // Before the first onCreateActionMode the item fields are null, so this early return keeps
        // the calls below from running on them.
        if (!actionModeActive) {
            return;
        }

        // Add-contact: show only for a single non-blocked unsaved contact
        if (selectedConversations.size() == 1) {
            // With a size of one, index 0 is the only entry.
            ConversationSelectionItem singleSelected = selectedConversations.valueAt(0);
            // Example: one selected conversation that is not blocked and has an empty contactName
            // shows Add contact; with two selected it is hidden even if both are unsaved.
            final boolean showAddContact = !singleSelected.isBlocked
                    && TextUtils.isEmpty(singleSelected.contactName);
            addContactItem.setVisible(showAddContact);
        } else {
            addContactItem.setVisible(false);
        }

        // Pin / Unpin
        boolean hasPinned = false;
        boolean hasUnpinned = false;
        // Each entry sets exactly one of the two flags. Example: one pinned plus one unpinned
        // shows both Pin and Unpin; all pinned shows only Unpin; an empty selection hides both.
        for (final ConversationSelectionItem item : selectedConversations.values()) {
            if (item.isPinned) {
                hasPinned = true;
            } else {
                hasUnpinned = true;
            }
        }
        pinItem.setVisible(hasUnpinned);
        unpinItem.setVisible(hasPinned);
    }

    @Override
    public boolean onActionItemClicked(final ActionMode mode, final MenuItem item) {
        // Every listed case returns true after its break; only ids not listed fall to default and
        // report the click as unhandled.
        switch (item.getItemId()) {
            case android.R.id.home:
                // Exit multi-select mode when the Up button is pressed
                activityRef.get().exitMultiSelectState();
                break;
            case R.id.action_delete:
                // Confirm before deleting as this action cannot be undone
                final MultiSelectConversationListActivity activity = activityRef.get();
                // If the activity is gone, the click is still consumed but nothing is shown.
                if (activity != null) {
                    final Collection<ConversationSelectionItem> selectedItems =
                            selectedConversations.values();

                    // While the gate reports disabled, a snackbar with a custom action is shown
                    // instead of the confirmation dialog, and nothing is deleted on this path.
                    if (!SetDefaultState.FeatureGate.isEnabled()) {
                        UiUtils.showSnackBarWithCustomAction(activity,
                                activity.getWindow().getDecorView().getRootView(),
                                activity.getString(R.string.feature_gate_keep_messages),
                                SnackBar.Action.createCustomAction(
                                        new CallbackDispatcher(
                                                activity,
                                                21
                                        ),
                                        activity.getString(R.string.keep_a_copy_of_messages_button_title)
                                ),
                                null,
                                null
                        );
                    } else {
                        // The title plural is chosen by the selection count, so one item takes the
                        // singular form and three take the plural. The positive button's handler
                        // receives this callback and the activity; the negative button has no
                        // listener, so it only dismisses the dialog.
                        new AlertDialog.Builder(activity, R.style.AppTheme_AlertDialog)
                                .setTitle(
                                        activity.getResources().getQuantityString(
                                                R.plurals.delete_conversations_confirmation_dialog_title,
                                                selectedItems.size()
                                        )
                                )
                                .setMessage(R.string.delete_conversation_confirmation_dialog_text)
                                .setPositiveButton(
                                        R.string.delete_conversation_confirmation_button,
                                        new DialogClickHandler(9, this, activity)
                                )
                                .setNegativeButton(R.string.delete_conversation_decline_button, null)
                                .show();
                    }
                }
                break;
            case 2131361897:
                // Consumed without action
                break;
            // The selected ids are handed to the rollback action in one call before multi-select
            // is left.
            case R.id.action_move_to_ignored: {
                final ArrayList<String> ids = new ArrayList<>();
                for (final ConversationSelectionItem selectedItem : selectedConversations.values()) {
                    ids.add(selectedItem.conversationId);
                }
                RollbackConversationToTelephonyAction.rollbackConversations(ids);
                final MultiSelectConversationListActivity mcla = activityRef.get();
                if (mcla != null) {
                    mcla.exitMultiSelectState();
                }
                break;
            }
            // Reads the first entry; updateMenuVisibility shows this item only when exactly one
            // conversation is selected and it is neither blocked nor named.
            case R.id.action_add_contact: {
                final ConversationSelectionItem singleSelectedConversation =
                        selectedConversations.valueAt(0);
                final MultiSelectConversationListActivity mcla = activityRef.get();
                if (mcla != null) {
                    // The stored avatar is a string; a null avatar passes a null Uri to the dialog
                    // instead of being parsed.
                    final Uri avatarUriObj = singleSelectedConversation.avatarUri != null
                            ? Uri.parse(singleSelectedConversation.avatarUri) : null;
                    final AddContactsConfirmationDialog dialog = new AddContactsConfirmationDialog(
                            mcla, avatarUriObj, singleSelectedConversation.displayName);
                    dialog.show();
                    // Multi-select is left right after the dialog is shown, without waiting for
                    // its outcome.
                    mcla.exitMultiSelectState();
                }
                break;
            }
            case R.id.action_pin:
                pinSelectedConversations(true);
                break;
            case R.id.action_unpin:
                pinSelectedConversations(false);
                break;
            // Returning false tells the action mode that this callback did not handle the item.
            default:
                return false;
        }
        return true;
    }

    @Override
    public boolean onCreateActionMode(final ActionMode actionMode, final Menu menu) {
        // Every later findItem call depends on this menu resource defining those ids.
        actionMode.getMenuInflater().inflate(R.menu.conversation_list_action_menu, menu);

        // Cache menu item references
        addContactItem = menu.findItem(R.id.action_add_contact);
        pinItem = menu.findItem(R.id.action_pin);
        unpinItem = menu.findItem(R.id.action_unpin);
        blockItem = menu.findItem(R.id.action_block_conversation);
        unblockItem = menu.findItem(R.id.action_unblock_conversation);
        markReadItem = menu.findItem(R.id.action_mark_as_read);
        rollbackItem = menu.findItem(R.id.action_move_to_ignored);
        hideItem = menu.findItem(R.id.action_store_private);
        archiveItem = menu.findItem(R.id.action_archive);
        notificationItem = menu.findItem(R.id.action_notification_toggle);
        spamItem = menu.findItem(R.id.action_mark_spam);
        moveItem = menu.findItem(R.id.action_move);
        deleteItem = menu.findItem(R.id.action_delete);

        // The tint is read once when the mode is created, so a later theme colour change applies
        // only to the next action mode.
        final int tintColor = ThemeHolder.listToolbarColor;

        // From API 26 the menu item can take a tint list directly; older versions instead need a
        // colour filter set on each icon drawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final ColorStateList colorStateList = ColorStateList.valueOf(tintColor);
            MenuItemCompat.setIconTintList(addContactItem, colorStateList);
            MenuItemCompat.setIconTintList(markReadItem, colorStateList);
            MenuItemCompat.setIconTintList(deleteItem, colorStateList);
            MenuItemCompat.setIconTintList(pinItem, colorStateList);
            MenuItemCompat.setIconTintList(unpinItem, colorStateList);
            MenuItemCompat.setIconTintList(rollbackItem, colorStateList);
            MenuItemCompat.setIconTintList(hideItem, colorStateList);
            MenuItemCompat.setIconTintList(archiveItem, colorStateList);
            MenuItemCompat.setIconTintList(notificationItem, colorStateList);
            MenuItemCompat.setIconTintList(spamItem, colorStateList);
            MenuItemCompat.setIconTintList(moveItem, colorStateList);
            MenuItemCompat.setIconTintList(blockItem, colorStateList);
            MenuItemCompat.setIconTintList(unblockItem, colorStateList);
        } else {
            // SRC_ATOP keeps each icon's alpha shape and replaces its colours with the tint. Pin,
            // Unpin and Delete show their words, with no icon to tint.
            addContactItem.getIcon().setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
            markReadItem.getIcon().setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
            if (deleteItem.getIcon() != null) {
                deleteItem.getIcon().setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
            }
            if (pinItem.getIcon() != null) {
                pinItem.getIcon().setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
            }
            if (unpinItem.getIcon() != null) {
                unpinItem.getIcon().setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
            }
            rollbackItem.getIcon().setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
            hideItem.getIcon().setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
            archiveItem.getIcon().setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
            notificationItem.getIcon().setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
            spamItem.getIcon().setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
            moveItem.getIcon().setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
            blockItem.getIcon().setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
            unblockItem.getIcon().setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
        }

        // Hide menu items not used in this list
        blockItem.setVisible(false);
        // These items exist in the shared menu resource but never become visible here, since
        // updateMenuVisibility only changes add-contact, pin and unpin.
        unblockItem.setVisible(false);
        markReadItem.setVisible(false);
        hideItem.setVisible(false);
        archiveItem.setVisible(false);
        notificationItem.setVisible(false);
        spamItem.setVisible(false);
        moveItem.setVisible(false);

        // Rollback is always shown on the action bar
        rollbackItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        // The flag must be set before updateMenuVisibility, or that call would return without
        // changing anything.
        actionModeActive = true;
        updateMenuVisibility();
        // Returning true lets the action mode start.
        return true;
    }

    @Override
    public void onDestroyActionMode(final ActionMode actionMode) {
        // Clearing here means each new action mode starts with an empty selection; with the flag
        // false, later updateMenuVisibility calls do nothing.
        selectedConversations.clear();
        actionModeActive = false;
    }

    @Override
    public boolean onPrepareActionMode(final ActionMode actionMode, final Menu menu) {
        // Visibility is changed directly through the cached items in updateMenuVisibility, so
        // nothing is rebuilt here.
        return true;
    }
}
