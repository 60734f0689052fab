/*
 * Handles the three popup actions on one scheduled message row: edit opens its conversation,
 * delete asks for confirmation, and send delivers it now. The message, adapter and row position
 * are fixed when the object is built. Each action dismisses the popup after starting its work.
 */
package com.calvofen.sms.messenger.messages.scheduled;

import app.dialog.ActionDialogClickListener;
import app.senddelay.DialogDismissListener;
import app.dialog.ScheduledAlarmHelper;

import popup.ScheduledActionListener;
import popup.ScheduledActionPopup;

import androidx.appcompat.app.AlertDialog;

import com.android.messaging.R;
import com.android.messaging.datamodel.action.scheduled.SendScheduledMessageAction;
import com.android.messaging.datamodel.data.MessageData;
import com.android.messaging.ui.UIIntents;

public final class ScheduledItemActions implements ScheduledActionListener {

    public final ScheduledMessageAdapter adapter;
    public final MessageData message;
    /**
     * Index of the row in the adapter when the popup opened; used to delete or remove that row.
     */
    public final int position;
    public final ScheduledActionPopup popup;

    public ScheduledItemActions(MessageData message, ScheduledMessageAdapter adapter, int position, ScheduledActionPopup popup) {
        super();
        this.adapter = adapter;
        this.message = message;
        this.position = position;
        this.popup = popup;
    }

    @Override
    public final void onEditClick() {
        UIIntents.get().launchConversationActivityNewTask(adapter.getContext(), message.getConversationId());
        popup.dismiss();
    }

    @Override
    public final void onDeleteClick() {
        // The confirm button hands the message, adapter and position to ActionDialogClickListener;
        // cancel has no listener, so it only closes the dialog.
        AlertDialog.Builder builder =
                new AlertDialog.Builder(adapter.getContext(), R.style.MProDialogTextStyle).setTitle(R.string.scheduled_delete_details_title).setMessage(R.string.scheduled_delete_single_details_subtitle).setPositiveButton(R.string.scheduled_delete_single_details_button, new ActionDialogClickListener(message, adapter, position, 0)).setNegativeButton(android.R.string.cancel, null);
        builder.setOnDismissListener(new DialogDismissListener(null, 0));
        builder.show();
        popup.dismiss();
    }

    @Override
    public final void onSendClick() {
        MessageData message = this.message;
        // The pending alarm is cancelled first, so it cannot send the same message again later.
        ScheduledAlarmHelper.INSTANCE.cancelAlarmById(message.getMessageId());
        SendScheduledMessageAction.sendScheduledMessage(message.getMessageId());
        adapter.removeItem(position);
        popup.dismiss();
    }
}
