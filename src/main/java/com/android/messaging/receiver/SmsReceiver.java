package com.android.messaging.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import com.android.messaging.Factory;
import com.android.messaging.datamodel.action.ReceiveSmsMessageAction;

/**
 * Receives SMS as the default SMS app does (SMS_DELIVER): the parts of a message become one row
 * for the telephony provider's inbox, which ReceiveSmsMessageAction writes and syncs.
 */
public class SmsReceiver extends BroadcastReceiver {
    private static final int SECONDARY_USER_NOTIFICATION_ID = 9;
    private static final String SECONDARY_USER_NOTIFICATION_TAG = ":secondary_user:";
    /** BugleNotificationChannelUtil.SMS_NOTIFICATION_CHANNEL_ID, the channel of new messages. */
    private static final String SMS_CHANNEL_ID = "default-conversation-channel";

    @Override
    public void onReceive(final Context context, final Intent intent) {
        final ContentValues values = inboxValues(getMessagesFromIntent(intent));
        if (values != null) {
            new ReceiveSmsMessageAction(values).start();
        }
    }

    /** The parts of a message as one row for the telephony provider's inbox; null without parts. */
    public static ContentValues inboxValues(final SmsMessage[] messages) {
        if (messages == null || messages.length == 0) {
            return null;
        }
        // A long message arrives in several parts: one row with the joined text.
        final StringBuilder body = new StringBuilder();
        for (final SmsMessage message : messages) {
            if (message != null && message.getDisplayMessageBody() != null) {
                body.append(message.getDisplayMessageBody());
            }
        }
        final SmsMessage first = messages[0];
        final ContentValues values = new ContentValues();
        values.put(Telephony.Sms.ADDRESS, first.getDisplayOriginatingAddress());
        values.put(Telephony.Sms.BODY, body.toString());
        values.put(Telephony.Sms.DATE, System.currentTimeMillis());
        values.put(Telephony.Sms.DATE_SENT, first.getTimestampMillis());
        values.put(Telephony.Sms.TYPE, Telephony.Sms.MESSAGE_TYPE_INBOX);
        values.put(Telephony.Sms.READ, 0);
        values.put(Telephony.Sms.SEEN, 0);
        values.put(Telephony.Sms.SERVICE_CENTER, first.getServiceCenterAddress());
        return values;
    }

    public static SmsMessage[] getMessagesFromIntent(final Intent intent) {
        return Telephony.Sms.Intents.getMessagesFromIntent(intent);
    }

    /** A secondary user cannot read the messages: a notification only says that some came. */
    public static void postNewMessageSecondaryUserNotification() {
        final Context context = Factory.get().getApplicationContext();
        final android.app.Notification notification =
                new androidx.core.app.NotificationCompat.Builder(context, SMS_CHANNEL_ID)
                        .setSmallIcon(android.R.drawable.stat_notify_chat)
                        .setAutoCancel(true)
                        .build();
        context.getSystemService(NotificationManager.class).notify(
                SECONDARY_USER_NOTIFICATION_TAG, SECONDARY_USER_NOTIFICATION_ID, notification);
    }

    public static void cancelSecondaryUserNotification() {
        Factory.get().getApplicationContext().getSystemService(NotificationManager.class)
                .cancel(SECONDARY_USER_NOTIFICATION_TAG, SECONDARY_USER_NOTIFICATION_ID);
    }
}
