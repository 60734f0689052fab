/*
 * Builds and runs the long-press menu of one message row. The constructor keeps both the row and
 * the message bound to it at that moment, and show() opens the dialog, marks the row as picked and
 * records it in a static field shared by every menu. handleDialogClick acts on the message the
 * menu was built for, by the chosen index, then dismisses the dialog. handleDialogDismiss clears
 * the picked row however the dialog closes, so only one row stays activated.
 */
package com.android.messaging.ui.conversation;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.widget.Toast;

import com.android.messaging.R;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.action.StarredMessageAction;
import com.android.messaging.datamodel.data.ConversationMessageData;
import com.android.messaging.datamodel.data.MessageData;
import com.android.messaging.ui.UIIntents;
import com.calvofen.sms.messenger.messages.utils.TextToSpeechHelper;

import kotlin.Unit;

/**
 * The long-press menu of one message: copy its text, forward it, delete it, star it, or read it
 * aloud.
 */
public class ConversationMessageView$2 {
    /**
     * Each constant is the index of its entry in the array show() passes to setItems; reordering
     * one without the other makes a click run the wrong action.
     */
    private static final int ITEM_COPY = 0;
    private static final int ITEM_FORWARD = 1;
    private static final int ITEM_DELETE = 2;
    private static final int ITEM_STAR = 3;
    private static final int ITEM_SPEAK = 4;

    /** The message whose menu is open; one menu at a time. */
    private static ConversationMessageView sPickedView;

    private final ConversationMessageView mView;
    /** The pressed message: the row may be rebound to another one while the menu is open. */
    private final MessageData mData;

    ConversationMessageView$2(final ConversationMessageView view) {
        mView = view;
        mData = view.getData();
    }

    /**
     * Marks the row activated before showing the dialog; the dismiss handling is what turns it off
     * again.
     */
    void show() {
        final Context context = mView.getContext();
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.message_context_menu_title)
                .setItems(new CharSequence[] {
                        context.getString(R.string.message_context_menu_copy_text),
                        context.getString(R.string.message_context_menu_forward_message),
                        context.getString(R.string.message_context_menu_delete_message),
                        context.getString(R.string.star_messages),
                        context.getString(R.string.speak_message) },
                        new MessageDialogClickListener(this, 0))
                .create();
        dialog.setOnDismissListener(new ConversationDismissListener());
        // Static, so a later show() replaces the row that a still-open earlier menu had marked.
        sPickedView = mView;
        mView.setActivated(true);
        dialog.show();
    }

    /**
     * Every branch falls through to dismiss, so the dialog closes after any choice, including an
     * index that matches no constant.
     */
    static void handleDialogClick(final ConversationMessageView$2 menu,
            final DialogInterface dialog, final int which) {
        final MessageData data = menu.mData;
        final Context context = menu.mView.getContext();
        switch (which) {
            case ITEM_COPY:
                // The clip has a null label and holds only the message text, not its attachments.
                context.getSystemService(ClipboardManager.class).setPrimaryClip(
                        ClipData.newPlainText(null, data.getMessageText()));
                break;
            case ITEM_FORWARD:
                UIIntents.get().launchForwardMessageActivity(context, data);
                break;
            case ITEM_DELETE:
                // Deleting goes through the host fragment's confirmation rather than happening
                // here.
                menu.mView.getHost().confirmDeleteMessage(data);
                break;
            case ITEM_STAR:
                // The starred list keeps the message as the conversation screen shows it.
                try (Cursor cursor = DataModel.get().getDatabase().rawQuery(
                        ConversationMessageData.CONVERSATION_MESSAGES_SQL,
                        new String[] { data.getConversationId() })) {
                    // Reads the conversation's rows and stars the one whose first column equals
                    // this message's id, building it with the same query and bind the conversation
                    // screen uses.
                    while (cursor.moveToNext()) {
                        if (data.getMessageId().equals(cursor.getString(0))) {
                            final ConversationMessageData message = new ConversationMessageData();
                            message.bind(cursor);
                            StarredMessageAction.starredSelectedMessage(message, true);
                            Toast.makeText(context, R.string.starred_added_toast, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
            case ITEM_SPEAK:
                speak(context, data.getMessageText());
                break;
            default:
                break;
        }
        dialog.dismiss();
    }

    /** Reads the text aloud once the speech engine is up and speaks the app's language. */
    private static void speak(final Context context, final String text) {
        // A lambda may not read a local before it is assigned, so the one-element array lets the
        // callback reach the helper created in this same statement.
        final TextToSpeechHelper[] helper = new TextToSpeechHelper[1];
        helper[0] = new TextToSpeechHelper(context, available -> {
            // Nothing is spoken when the engine reports it is not available or the message has no
            // text.
            if (available && text != null) {
                helper[0].speak(text);
            }
            return Unit.INSTANCE;
        });
    }

    /** Any way the menu closes, the message is no longer shown as picked. */
    static void handleDialogDismiss(final DialogInterface dialog) {
        // Checks for null because the dialog can be dismissed after the field is already cleared.
        if (sPickedView != null) {
            sPickedView.setActivated(false);
            sPickedView = null;
        }
    }
}
