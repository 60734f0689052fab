/*
 * Drives the action bar shown while the user multi-selects conversations in the blocked list. The
 * activity calls toggleSelect for each tapped row, which adds or removes a SelectedConversation
 * snapshot keyed by conversation ID, reports the new count, and leaves select mode once nothing is
 * selected. onCreateActionMode inflates and tints the menu and enables visibility updates;
 * onActionItemClicked runs unblock, delete or add-contact over the current selection;
 * onDestroyActionMode clears the selection. Deletion is offered only when SetDefaultState's
 * feature gate is on; otherwise a snackbar offers to open the default-SMS-app settings.
 */
package com.android.messaging.ui.blocked;

import setdefault.SetDefaultState;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.collection.ArrayMap;

import com.android.messaging.R;
import com.android.messaging.datamodel.action.DeleteConversationAction;
import com.android.messaging.datamodel.action.UpdateDestinationBlockedAction;
import com.android.messaging.datamodel.data.ConversationBlockedListData;
import com.android.messaging.datamodel.data.ConversationListItemData;
import com.android.messaging.ui.SnackBar;
import com.android.messaging.ui.UIIntents;
import com.android.messaging.ui.contact.AddContactsConfirmationDialog;
import com.android.messaging.util.Assert;
import com.android.messaging.util.UiUtils;

import java.lang.ref.WeakReference;
import java.util.Collection;

import compat.NotificationChannelConfigurer;

import app.customize.ThemeHolder;

/**
 * Action mode callback for multi select of threads
 */
public class BlockMultiSelectActionModeCallback implements ActionMode.Callback {
    /**
     * Held weakly so this callback does not keep the activity alive; the action handlers return
     * early when the reference has been cleared.
     */
    private final WeakReference<BlockedSelectConversationListActivity> mWeakActivity;

    /**
     * These three are assigned in onCreateActionMode and are only read after mHasInflated is set.
     */
    private MenuItem mAddContactMenuItem;
    private MenuItem mUnblockMenuItem;
    private MenuItem mDeleteMenuItem;

    // Map from conversation ID to a SelectedConversation struct.
    private final ArrayMap<String, SelectedConversation> mSelectedConversations;

    /**
     * True from onCreateActionMode until onDestroyActionMode; updateActionIconsVisibility returns
     * early while it is false, because the menu item fields may not point at a live menu yet.
     */
    private boolean mHasInflated;

    public BlockMultiSelectActionModeCallback(final BlockedSelectConversationListActivity activity) {
        mWeakActivity = new WeakReference<>(activity);
        mSelectedConversations = new ArrayMap<>();
    }

    /** The delete confirmation's OK (DialogClickHandler type 4). */
    public static void onDialogClick(final BlockMultiSelectActionModeCallback callback,
            final BlockedSelectConversationListActivity context, DialogInterface dialog, int which) {
        // Forwards the confirmation button press to the instance method on the given callback.
        callback.deleteSelectedConversations(context, dialog, which);
    }

    /**
     * Issues one delete action per selected conversation, passing the timestamp captured when it
     * was selected, then leaves multi-select. It reads the map at call time, so it acts on
     * whatever is selected when the button is pressed.
     */
    public void deleteSelectedConversations(final BlockedSelectConversationListActivity context, DialogInterface dialog, int which) {
        for (final SelectedConversation selectedConversation : mSelectedConversations.values()) {
            DeleteConversationAction.deleteConversationFromBlock(selectedConversation.conversationId, selectedConversation.timestamp);
        }

        context.exitMultiSelectState();
    }

    /**
     * Completion listener for each unblock action; it leaves multi-select whatever the result, and
     * with several selections it is called once per action.
     */
    private static void exitAfterUnblock(final BlockedSelectConversationListActivity context,
                                         UpdateDestinationBlockedAction action,
                                         boolean success,
                                         boolean block,
                                         String destination) {
        context.exitMultiSelectState();
    }

    /** The snackbar's "set as default" action (CallbackDispatcher type 18). */
    public static void requestDefaultSmsApp(BlockedSelectConversationListActivity context) {
        launchDefaultSmsAppSettings(context);
    }

    private static void launchDefaultSmsAppSettings(BlockedSelectConversationListActivity context) {
        final UIIntents intents = UIIntents.get();
        final Intent defaultSmsSettingsIntent = intents.getChangeDefaultSmsAppIntent(context);
        // Started for a result with request code 1.
        context.startActivityForResult(defaultSmsSettingsIntent, 1);
    }

    private void onActionBarAddContact(final SelectedConversation conversation) {
        final BlockedSelectConversationListActivity context = mWeakActivity.get();
        if (context== null) {
            return;
        }
        // A null icon string gives a null avatar URI for the dialog.
        Uri avatarUri =
                conversation.icon != null ? Uri.parse(conversation.icon) : null;
        final AddContactsConfirmationDialog dialog =
                new AddContactsConfirmationDialog(context,
                        avatarUri, conversation.otherParticipantNormalizedDestination);
        dialog.show();
        // Select mode is left right after the dialog is shown; the dialog stays up on its own.
        context.exitMultiSelectState();
    }

    private void onActionBarDelete(final Collection<SelectedConversation> conversations) {
        final BlockedSelectConversationListActivity context = mWeakActivity.get();
        if (context== null) {
            return;
        }

        // With the gate off, nothing is deleted; the snackbar action opens default-SMS settings
        // instead.
        if (!SetDefaultState.FeatureGate.isEnabled()) {
            SnackBar.Action action =
                    SnackBar.Action.createCustomAction(
                            () -> launchDefaultSmsAppSettings(context),
                            context.getString(R.string.blocked_set_as_default_sms));

            UiUtils.showSnackBarWithCustomAction(
                    context,
                    context.getWindow().getDecorView().getRootView(),
                    context.getString(R.string.block_delete_message_failure_no_sms_permission_change_default),
                    action,
                    null,
                    null);

        } else {
            // The title is a plural chosen by the selection count, so 1 and 3 selections pick
            // different quantity strings. The decline button has no listener and only dismisses
            // the dialog.
            final AlertDialog dialog = new AlertDialog.Builder(context, R.style.ck_Theme_AlertDialog)
                    .setTitle(context.getResources().getQuantityString(R.plurals.menu_delete_messages, conversations.size()))
                    .setMessage(R.string.delete_conversations_confirmation_dialog_title)
                    .setPositiveButton(R.string.delete_conversations_confirmation_dialog_button,
                            (dialogInterface, which) -> deleteSelectedConversations(context, dialogInterface, which))
                    .setNegativeButton(R.string.delete_conversation_decline_button, null)
                    .show();
        }
    }

    private void unBlockConversation(final Collection<SelectedConversation> conversations) {
        final BlockedSelectConversationListActivity context = mWeakActivity.get();
        if (context== null) {
            return;
        }

        // One blocked-state update per conversation, each with its own completion listener;
        // because every listener exits multi-select, the first action to finish ends select mode.
        for (final SelectedConversation selectedConversation : conversations) {
            // We execute unblockDestination action here each, which might eventually cause multiple
            // updates to conversation list.
            UpdateDestinationBlockedAction.updateDestinationBlocked(
                    selectedConversation.otherParticipantNormalizedDestination,
                    false/*blocked*/,
                    selectedConversation.conversationId,
                    (action, success, block, destination) ->
                            exitAfterUnblock(context, action, success, block, destination));
        }

        // The toast is shown at once, before any unblock has finished.
        Toast.makeText(context.getApplicationContext(), R.string.begin_un_blocking, Toast.LENGTH_SHORT).show();
    }

    private void updateActionIconsVisibility() {
        if (!mHasInflated) {
            return;
        }
        // Update visibility of menu items in different cases
        final int numSelected = mSelectedConversations.size();
        // Add-contact is shown only for a single selected, non-group conversation whose
        // participant has no lookup key, meaning it is not yet a contact. With 0 or 2 or more
        // selected it is hidden. Unblock and delete visibility is left as inflated.
        if (numSelected == 1) {
            final SelectedConversation selected = mSelectedConversations.valueAt(0);
            final boolean isContact = !TextUtils.isEmpty(selected.participantLookupKey);
            mAddContactMenuItem.setVisible(!selected.isGroup && !isContact);
        } else {
            mAddContactMenuItem.setVisible(false);
        }
    }

    public boolean isSelected(final String conversationId) {
        return mSelectedConversations.containsKey(conversationId);
    }

    @Override
    public boolean onCreateActionMode(final ActionMode mode, final Menu menu) {
        final MenuInflater inflater = mode.getMenuInflater();
        // Inflates the light multi-select menu into the action mode's menu.
        inflater.inflate(R.menu.conversation_list_multi_select_menu_light, menu);

        mAddContactMenuItem = menu.findItem(R.id.action_add_contacts);
        mUnblockMenuItem = menu.findItem(R.id.action_unblock);
        mDeleteMenuItem = menu.findItem(R.id.action_delete);

        // Set tinted toolbar color
        if (Build.VERSION.SDK_INT >= 26) { //8.0
            NotificationChannelConfigurer.setIconTintList(mAddContactMenuItem, ColorStateList.valueOf(ThemeHolder.listToolbarColor));
            NotificationChannelConfigurer.setIconTintList(mUnblockMenuItem, ColorStateList.valueOf(ThemeHolder.listToolbarColor));
            NotificationChannelConfigurer.setIconTintList(mDeleteMenuItem, ColorStateList.valueOf(ThemeHolder.listToolbarColor));
        } else {
            // The items show their words; one with no icon has nothing to tint.
            Drawable d = mAddContactMenuItem.getIcon();
            if (d != null) {
                d.setColorFilter(ThemeHolder.listToolbarColor, PorterDuff.Mode.SRC_ATOP);
            }
            d = mUnblockMenuItem.getIcon();
            if (d != null) {
                d.setColorFilter(ThemeHolder.listToolbarColor, PorterDuff.Mode.SRC_ATOP);
            }
            d = mDeleteMenuItem.getIcon();
            if (d != null) {
                d.setColorFilter(ThemeHolder.listToolbarColor, PorterDuff.Mode.SRC_ATOP);
            }
        }

        // Set before the visibility pass so that pass does not return early.
        mHasInflated = true;
        updateActionIconsVisibility();

        return true;
    }

    @Override
    public boolean onPrepareActionMode(final ActionMode mode, final Menu menu) {
        // The menu needs no changes per prepare; returning true keeps the action mode shown.
        return true;
    }

    @Override
    public boolean onActionItemClicked(final ActionMode mode, final MenuItem item) {
        // Each known item returns true as handled; the selection passed in is the live map's
        // values.
        switch (item.getItemId()) {
            case R.id.action_unblock:
                unBlockConversation(mSelectedConversations.values());
                break;
            case R.id.action_delete:
                onActionBarDelete(mSelectedConversations.values());
                break;
            case R.id.action_add_contacts:
                // Add-contact is visible only when exactly one conversation is selected, so index
                // 0 is that conversation.
                onActionBarAddContact(mSelectedConversations.valueAt(0));
                break;
            case android.R.id.home:
                mWeakActivity.get().exitMultiSelectState();
                break;
            default:
                // Unknown items return false so other handlers can process them.
                return false;
        }
        return true;
    }

    @Override
    public void onDestroyActionMode(final ActionMode mode) {
        // Clearing here means the next action mode starts with nothing selected, and resetting the
        // flag stops visibility updates against the old menu.
        mSelectedConversations.clear();
        mHasInflated = false;
    }

    /**
     * Copies the fields of a list item when it is selected; later changes to the list row do not
     * update this snapshot.
     */
    public static class SelectedConversation {
        public final String conversationId;
        public final long timestamp;
        public final String icon;
        public final String otherParticipantNormalizedDestination;
        public final CharSequence participantLookupKey;
        public final boolean isGroup;
        public final boolean isArchived;
        public final boolean notificationEnabled;
        public final boolean isPin;

        public SelectedConversation(ConversationListItemData data) {
            this.conversationId = data.getConversationId();
            this.timestamp = data.getTimestamp();
            this.icon = data.getIcon();
            this.otherParticipantNormalizedDestination = data.getOtherParticipantNormalizedDestination();
            this.participantLookupKey = data.getParticipantLookupKey();
            this.isGroup = data.getIsGroup();
            this.isArchived = data.getIsArchived();
            this.notificationEnabled = data.getNotificationEnabled();
            this.isPin = data.isPinned();
        }
    }

    /**
     * Pressing the same conversation twice removes it, so selection state follows the number of
     * presses. The ID is the map key, so no conversation is stored twice.
     */
    public void toggleSelect(final ConversationBlockedListData data, final ConversationListItemData conversation) {
        Assert.notNull(conversation);
        final String conversationId = conversation.getConversationId();
        if (mSelectedConversations.containsKey(conversationId)) {
            mSelectedConversations.remove(conversationId);
        } else {
            mSelectedConversations.put(conversationId, new SelectedConversation(conversation));
        }

        if (mWeakActivity.get() != null) {
            // The activity is told the new count after every toggle, including 0.
            mWeakActivity.get().showSelectCount(mSelectedConversations.size());
        }

        // Deselecting the last conversation exits multi-select instead of leaving an empty action
        // bar; otherwise the add-contact visibility is recomputed for the new count.
        if (mSelectedConversations.isEmpty()) {
            if (mWeakActivity.get() != null) {
                mWeakActivity.get().exitMultiSelectState();
            }
        } else {
            updateActionIconsVisibility();
        }
    }
}
