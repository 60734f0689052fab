package com.android.messaging.datamodel;

import android.app.NotificationManager;
import android.content.Context;
import android.service.notification.StatusBarNotification;

import com.android.messaging.Factory;
import com.android.messaging.datamodel.action.MarkAsReadAction;
import com.android.messaging.datamodel.action.MarkAsSeenAction;
import com.android.messaging.datamodel.data.ConversationListItemData;

/** The data side of the message notifications: what is seen or read, and clearing them. */
public class BugleNotifications {
    /** The tag under which message notifications are posted. */
    public static final String SMS_NOTIFICATION_TAG = ":sms:";

    /** The user has looked at the conversation list: nothing there is new any more. */
    public static void markAllMessagesAsSeen() {
        MarkAsSeenAction.markAllAsSeen(false);
    }

    /** Like markAllMessagesAsSeen, leaving the private box's messages unseen. */
    public static void markAllNormalMessagesAsSeen() {
        MarkAsSeenAction.markAllAsSeen(true);
    }

    public static void markMessagesAsRead(final String conversationId) {
        MarkAsReadAction.markAsRead(conversationId);
    }

    /** The conversation's settings (sound, vibration, light) for its notification channel. */
    public static ConversationListItemData getConversationListItemData(
            final String conversationId) {
        return ConversationListItemData.getExistingConversation(DataModel.get().getDatabase(),
                conversationId);
    }

    public static void cancelAllSmsNotifications() {
        final NotificationManager manager = (NotificationManager) Factory.get()
                .getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        for (final StatusBarNotification notification : manager.getActiveNotifications()) {
            if (notification.getTag() != null
                    && notification.getTag().startsWith(SMS_NOTIFICATION_TAG)) {
                manager.cancel(notification.getTag(), notification.getId());
            }
        }
    }
}
