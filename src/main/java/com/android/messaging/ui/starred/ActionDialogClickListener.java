/*
 * Handles a choice in the two-item action dialog that the starred list shows for non-text
 * messages. Item 0 forwards the message as a new shared message built from its text, content type,
 * media URI and size. Item 1 deletes the starred record by message id.
 */
package com.android.messaging.ui.starred;

import android.content.Context;
import android.content.DialogInterface;

import com.android.messaging.datamodel.action.StarredMessageAction;
import com.android.messaging.datamodel.data.MessageData;
import com.android.messaging.ui.UIIntents;

public final class ActionDialogClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final StarredMessageItemData data;

    public ActionDialogClickListener(Context context, StarredMessageItemData data) {
        this.data = data;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                MessageData messageData = MessageData.createSharedMessage(data.getText(), data.getContentType(), data.getMediaPartUri(), data.getWidth(), data.getHeight());
                UIIntents.get().launchForwardMessageActivity(context, messageData);
                break;
            case 1:
                // The delete action takes the id as a string, so the numeric id is converted
                // first.
                StarredMessageAction.deleteStarredMessage(String.valueOf(data.getMessageId()));
                break;
        }
    }
}
