/*
 * Turns an incoming message into a notification and keeps the app's message notifications in step
 * with what the user has seen or read. update loads the conversation's settings through
 * getConversationListItemData and stops early when notifications are off. Otherwise it builds
 * open, reply and, when a code is found, copy actions around one shared request code, posts under
 * a per-conversation tag, and may then open a popup through showPopup. The seen and read calls
 * hand off to MarkAsSeenAction and MarkAsReadAction, and cancelAllSmsNotifications removes the
 * notifications whose tags carry the prefix update posts under.
 */
package com.android.messaging.datamodel;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;

import com.android.messaging.Factory;
import com.android.messaging.R;
import com.android.messaging.datamodel.action.MarkAsReadAction;
import com.android.messaging.datamodel.action.MarkAsSeenAction;
import com.android.messaging.datamodel.data.ConversationListItemData;
import com.android.messaging.datamodel.data.PopupMessageItemData;
import com.android.messaging.receiver.CaptchaCodeReceiver;
import com.android.messaging.receiver.RemoteInputReceiver;
import com.android.messaging.ui.conversation.ConversationActivity;
import com.android.messaging.util.BuglePrefs;
import com.android.messaging.util.CaptchaKeywordsUtils;
import com.android.messaging.util.RingtoneUtil;
import com.android.messaging.util.notification.BugleNotificationChannelUtil;
import com.android.messaging.util.notification.NotificationUtils;
import com.calvofen.sms.messenger.messages.popupmsg.PopupMessageActivity;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The message notifications: posting them, what is seen or read, and clearing them. */
public class BugleNotifications {
    /** The tag under which message notifications are posted. */
    public static final String SMS_NOTIFICATION_TAG = ":sms:";
    /** Read by ConversationActivity (open) and RemoteInputReceiver (reply). */
    private static final String EXTRA_CONVERSATION_ID = "conversation_id";
    /**
     * A run of 4 to 8 digits with no digit directly before or after it. In "code 482913, valid" it
     * finds 482913. A 10-digit number yields nothing, because every 4 to 8 digit window inside it
     * touches another digit.
     */
    private static final Pattern VERIFICATION_CODE = Pattern.compile("(?<!\\d)\\d{4,8}(?!\\d)");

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
        // update treats a null result as a conversation it cannot notify for, and posts nothing.
        return ConversationListItemData.getExistingConversation(DataModel.get().getDatabase(),
                conversationId);
    }

    /**
     * A message came into the conversation: posts its notification (unless notifications are off,
     * for the app or the conversation) with a reply field and, for a verification code, a copy
     * action.
     */
    public static void update(final String conversationId, final String selfId,
            final String text) {
        final Context context = Factory.get().getApplicationContext();
        final ConversationListItemData data = getConversationListItemData(conversationId);
        // There are three ways to post nothing: no conversation row, notifications off for this
        // conversation, or the app-wide switch off. That switch falls back to the resource default
        // when the user never set it.
        if (data == null || !data.getNotificationEnabled() || !BuglePrefs.getApplicationPrefs()
                .getBoolean(context.getString(R.string.notifications_enabled_pref_key),
                        context.getResources().getBoolean(R.bool.notifications_enabled_pref_default))) {
            return;
        }
        // One request code serves all three PendingIntents of a conversation; they stay distinct
        // because their Intents name different components. A later message in the same
        // conversation gets the same code, so FLAG_UPDATE_CURRENT swaps in the new extras instead
        // of keeping the old ones.
        final int requestCode = conversationId.hashCode();
        final Intent open = new Intent(context, ConversationActivity.class)
                .putExtra(EXTRA_CONVERSATION_ID, conversationId);
        final Intent reply = new Intent(Intent.ACTION_SENDTO, null, context,
                RemoteInputReceiver.class).putExtra(EXTRA_CONVERSATION_ID, conversationId)
                .putExtra("self_id", selfId);
        // Vibration is on unless the stored value is exactly "0", so a null value also vibrates.
        // The channel's id ties the builder to it, and the same channel object goes to safeNotify.
        final NotificationChannel channel = BugleNotificationChannelUtil.getNotificationChannel(
                RingtoneUtil.getNotificationRingtoneUri(data.getNotificationSoundUri()),
                !"0".equals(data.getNotificationVibrate()), NotificationManager.IMPORTANCE_HIGH,
                conversationId, data);
        // The reply PendingIntent is mutable because the system writes the typed text into its
        // Intent under Intent.EXTRA_TEXT, the RemoteInput key; an immutable one would arrive
        // without the reply. The open intent needs no such filling and stays immutable.
        // setAutoCancel removes the notification when its body is tapped.
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context,
                channel.getId())
                .setSmallIcon(R.drawable.ic_sms_light)
                .setContentTitle(data.getName())
                .setContentText(text)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, requestCode, open,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT))
                .addAction(new NotificationCompat.Action.Builder(R.drawable.ic_reply,
                        context.getString(R.string.notification_reply_via_sms),
                        PendingIntent.getBroadcast(context, requestCode, reply,
                                PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT))
                        .addRemoteInput(new RemoteInput.Builder(Intent.EXTRA_TEXT)
                                .setLabel(context.getString(R.string.notification_reply_prompt))
                                .build())
                        .build());
        final String code = findVerificationCode(context, text);
        if (code != null) {
            // The copy intent carries the conversation id under "conversationId", not under
            // EXTRA_CONVERSATION_ID's key, next to the code under "chapataCode".
            final Intent copy = new Intent(context, CaptchaCodeReceiver.class)
                    .putExtra("chapataCode", code).putExtra("conversationId", conversationId);
            builder.addAction(R.drawable.ic_content_copy,
                    context.getString(R.string.copy_text_button), PendingIntent.getBroadcast(
                            context, requestCode, copy,
                            PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        }
        // Posting with the tag SMS_NOTIFICATION_TAG plus the conversation id, and id 0, gives one
        // notification slot per conversation. A new message replaces the previous one, and
        // cancelAllSmsNotifications finds it by the prefix.
        NotificationUtils.safeNotify(SMS_NOTIFICATION_TAG + conversationId, 0, builder.build(),
                channel);
        // The popup has its own switch, checked only after the notification is out; a conversation
        // with notifications off never reaches it.
        if (BuglePrefs.getApplicationPrefs().getBoolean(
                context.getString(R.string.notifications_enabled_popups_key),
                context.getResources().getBoolean(R.bool.notifications_enabled_popups_default))) {
            showPopup(context, data, selfId, text);
        }
    }

    /** Opens the popup window (PopupMessageActivity) on the conversation's latest received message. */
    private static void showPopup(final Context context, final ConversationListItemData data,
            final String selfId, final String text) {
        // Reads only the newest received message (received_timestamp descending, limit 1), for its
        // sender id and time. The text shown is the one update was given, not read back from the
        // row. try-with-resources closes the cursor on every path.
        try (Cursor cursor = DataModel.get().getDatabase().query("messages",
                new String[] { "sender_id", "received_timestamp" }, "conversation_id = ?",
                new String[] { data.getConversationId() }, null, null,
                "received_timestamp DESC", "1")) {
            // A conversation with no message rows shows no popup.
            if (!cursor.moveToFirst()) {
                return;
            }
            // FLAG_ACTIVITY_NEW_TASK is needed because the context is the application context, not
            // an activity. SINGLE_TOP lets a popup already on top receive the new item instead of
            // stacking another instance. Privacy mode falls back to "0" when unset.
            context.startActivity(new Intent(context, PopupMessageActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .putExtra("message_box_item", new PopupMessageItemData(
                            data.getConversationId(), selfId, cursor.getString(0),
                            data.getOtherParticipantNormalizedDestination(), data.getName(), text,
                            cursor.getLong(1), data.getNotificationLedColor(),
                            BuglePrefs.getApplicationPrefs().getString(context.getString(
                                    R.string.notifications_enabled_privacy_mode_key), "0"))));
        }
    }

    /** The code (4 to 8 digits) of a text holding one of the user's captcha keywords, or null. */
    private static String findVerificationCode(final Context context, final String text) {
        if (text == null) {
            return null;
        }
        // Both sides are lower-cased with Locale.ROOT, so the match ignores case in the same way
        // whatever the device locale.
        final String lower = text.toLowerCase(Locale.ROOT);
        for (final String keyword : new CaptchaKeywordsUtils(context).keywordsList) {
            // The first keyword found decides, and an empty keyword would match every text.
            // Example: with keyword "Code", the text "Your CODE is 4821" matches; the digit search
            // then runs on the original text and returns 4821.
            if (lower.contains(keyword.toLowerCase(Locale.ROOT))) {
                final Matcher matcher = VERIFICATION_CODE.matcher(text);
                // Only the first digit run counts. A text that has a keyword but no such run
                // returns null at once, without trying the other keywords.
                return matcher.find() ? matcher.group() : null;
            }
        }
        return null;
    }

    public static void cancelAllSmsNotifications() {
        final NotificationManager manager = (NotificationManager) Factory.get()
                .getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // getActiveNotifications lists only this app's notifications. The null check skips
        // untagged ones before startsWith is called.
        for (final StatusBarNotification notification : manager.getActiveNotifications()) {
            if (notification.getTag() != null
                    && notification.getTag().startsWith(SMS_NOTIFICATION_TAG)) {
                // Cancels by the same tag and id pair that update posted with.
                manager.cancel(notification.getTag(), notification.getId());
            }
        }
    }
}
