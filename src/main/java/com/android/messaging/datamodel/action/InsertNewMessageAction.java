/*
 * Sends a message on the action thread. Its recipients, text and subject come either from a stored
 * conversation's message or from loose parameters. A subject or any attachment part makes it one
 * MMS handed to MmsSender. Otherwise the text is split into SMS parts and sent to each recipient
 * in turn, and a sent row is written to the telephony provider for each one. On both paths a sync
 * is requested at the end, and the conversation view picks the message up from the provider
 * through that sync. A failed MMS is logged and shown as a toast.
 */
package com.android.messaging.datamodel.action;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.telephony.SmsMessage;
import android.telephony.SubscriptionManager;
import android.text.TextUtils;

import com.android.messaging.Factory;
import com.android.messaging.R;
import com.android.messaging.datamodel.BugleDatabaseOperations;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.DatabaseWrapper;
import com.android.messaging.datamodel.SyncManager;
import com.android.messaging.datamodel.data.MessageData;
import com.android.messaging.datamodel.data.MessagePartData;
import com.android.messaging.sms.MmsSender;
import com.android.messaging.util.UiUtils;
import com.android.messaging.util.log.LogUtil;
import com.calvofen.sms.messenger.messages.utils.AppUtils;
import com.google.android.mms.MmsException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Sends a new message as SMS: through SmsManager to each recipient, and into the telephony
 * provider's sent box (as the default SMS app must), from where the sync shows it in the
 * conversation. A message with attachments or a subject goes as one MMS (MmsSender).
 */
public class InsertNewMessageAction extends Action {
    private static final String TAG = "MessagingAppDataModel";
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_SUB_ID = "sub_id";
    private static final String KEY_RECIPIENTS = "recipients";
    private static final String KEY_MESSAGE_TEXT = "message_text";
    private static final String KEY_SUBJECT_TEXT = "subject_text";

    /**
     * Passes the invalid subscription id, which later selects the default SmsManager.
     */
    public static void insertNewMessage(final MessageData message) {
        insertNewMessage(message, SubscriptionManager.INVALID_SUBSCRIPTION_ID);
    }

    public static void insertNewMessage(final MessageData message, final int subId) {
        final InsertNewMessageAction action = new InsertNewMessageAction();
        action.actionParameters.putParcelable(KEY_MESSAGE, message);
        action.actionParameters.putInt(KEY_SUB_ID, subId);
        action.start();
    }

    /** A message to recipients (separated by commas or semicolons) with no conversation yet. */
    public static void insertNewMessage(final int subId, final String recipients,
            final String messageText, final String subject) {
        final InsertNewMessageAction action = new InsertNewMessageAction();
        action.actionParameters.putInt(KEY_SUB_ID, subId);
        action.actionParameters.putString(KEY_RECIPIENTS, recipients);
        action.actionParameters.putString(KEY_MESSAGE_TEXT, messageText);
        action.actionParameters.putString(KEY_SUBJECT_TEXT, subject);
        action.start();
    }

    private InsertNewMessageAction() {
    }

    @Override
    protected Object executeAction() {
        // A stored message takes precedence: when one is present, the loose recipient, text and
        // subject parameters are never read.
        final MessageData message = actionParameters.getParcelable(KEY_MESSAGE);
        final List<String> recipients;
        final String text;
        final String subject;
        final List<MessagePartData> attachments = new ArrayList<>();
        // Stays -1 for loose recipients, so their sent rows are inserted without a thread id.
        long threadId = -1;
        if (message != null) {
            final DatabaseWrapper db = DataModel.get().getDatabase();
            // Looked up by the conversation id in the app's database, not taken from the message
            // itself.
            recipients = BugleDatabaseOperations.getRecipientsForConversation(db,
                    message.getConversationId());
            threadId = BugleDatabaseOperations.getThreadId(db, message.getConversationId());
            text = message.getMessageText();
            subject = message.getMmsSubject();
            // Only attachment parts are kept here; the text arrives separately through
            // getMessageText().
            for (final MessagePartData part : message.getParts()) {
                if (part.isAttachment()) {
                    attachments.add(part);
                }
            }
        } else {
            final String list = actionParameters.getString(KEY_RECIPIENTS);
            recipients = new ArrayList<>();
            if (list != null) {
                // For example " 555 ;,123" splits into " 555 ", "" and "123", and only "555" and
                // "123" are kept.
                for (final String recipient : Arrays.asList(list.split("[,;]"))) {
                    if (!TextUtils.isEmpty(recipient.trim())) {
                        recipients.add(recipient.trim());
                    }
                }
            }
            text = actionParameters.getString(KEY_MESSAGE_TEXT);
            subject = actionParameters.getString(KEY_SUBJECT_TEXT);
        }
        // Any attachment or non-empty subject turns the send into MMS, even when the text is
        // empty.
        final boolean mms = !attachments.isEmpty() || !TextUtils.isEmpty(subject);
        // With no recipient, or an SMS with empty text, nothing is sent and no sync is requested.
        if (recipients.isEmpty() || (TextUtils.isEmpty(text) && !mms)) {
            LogUtil.w(TAG, "InsertNewMessageAction: nothing to send");
            return null;
        }
        // Every factory method here stores a value under this key.
        final int subId = actionParameters.getInt(KEY_SUB_ID);
        final Context context = Factory.get().getApplicationContext();
        if (mms) {
            try {
                MmsSender.sendMms(context, subId, recipients, subject, text, attachments);
            } catch (final IOException | MmsException e) {
                LogUtil.e(TAG, "InsertNewMessageAction: the MMS was not sent", e);
                // The toast is posted to the main thread because this code runs on the action
                // thread; the sync below still runs after a failure.
                AppUtils.INSTANCE.runOnMainThread(
                        () -> UiUtils.showToastAtBottom(R.string.send_message_failure));
            }
            SyncManager.immediateSync();
            return null;
        }
        // The invalid id picks the default SmsManager; any other id binds the sends to that
        // subscription.
        final SmsManager smsManager = subId == SubscriptionManager.INVALID_SUBSCRIPTION_ID
                ? context.getSystemService(SmsManager.class)
                : context.getSystemService(SmsManager.class).createForSubscriptionId(subId);
        // Each recipient gets a separate send and a separate sent row, so a message to three
        // numbers writes three rows.
        for (final String recipient : recipients) {
            smsManager.sendMultipartTextMessage(recipient, null, divideMessage(text), null, null);
            final ContentValues values = new ContentValues();
            values.put(Telephony.Sms.ADDRESS, recipient);
            values.put(Telephony.Sms.BODY, text);
            // Each row takes the clock at its own insert, so the rows of one message may differ
            // slightly in time.
            values.put(Telephony.Sms.DATE, System.currentTimeMillis());
            values.put(Telephony.Sms.TYPE, Telephony.Sms.MESSAGE_TYPE_SENT);
            values.put(Telephony.Sms.READ, 1);
            values.put(Telephony.Sms.SEEN, 1);
            values.put(Telephony.Sms.SUBSCRIPTION_ID, subId);
            if (threadId >= 0) {
                values.put(Telephony.Sms.THREAD_ID, threadId);
            }
            // The row is written as soon as sendMultipartTextMessage returns, before any delivery
            // result is known.
            context.getContentResolver().insert(Uri.parse("content://sms/sent"), values);
        }
        SyncManager.immediateSync();
        return null;
    }

    /** The text cut into the parts of a long SMS (153 GSM characters or 67 UCS-2 units each). */
    private static ArrayList<String> divideMessage(final String text) {
        final ArrayList<String> parts = new ArrayList<>();
        // calculateLength gives the number of SMS in [0], the code units used in [1] and the
        // encoding in [3]; text that fits one SMS or fewer goes whole.
        final int[] length = SmsMessage.calculateLength(text, false);
        if (length[0] <= 1) {
            parts.add(text);
            return parts;
        }
        // For example 300 GSM characters give parts of 153 and 147, and 100 characters outside GSM
        // give parts of 67 and 33.
        final int partSize = length[3] == SmsMessage.ENCODING_7BIT ? 153 : 67;
        int start = 0;
        while (start < text.length()) {
            int end = Math.min(text.length(), start + partSize);
            // Shrinks the part while its encoded length exceeds the part size, as when GSM escape
            // characters count twice: 153 characters holding one of them count 154 and lose their
            // last character.
            while (end > start + 1
                    && SmsMessage.calculateLength(text.substring(start, end), false)[1] > partSize) {
                end--;
            }
            // Never ends a part between the two halves of a surrogate pair; the high half moves to
            // the next part with its low half.
            if (end < text.length() && Character.isHighSurrogate(text.charAt(end - 1))) {
                end--;
            }
            parts.add(text.substring(start, end));
            start = end;
        }
        return parts;
    }

    private InsertNewMessageAction(final Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        writeActionToParcel(parcel, flags);
    }

    public static final Parcelable.Creator<InsertNewMessageAction> CREATOR =
            new Parcelable.Creator<InsertNewMessageAction>() {
        @Override
        public InsertNewMessageAction createFromParcel(final Parcel in) {
            return new InsertNewMessageAction(in);
        }

        @Override
        public InsertNewMessageAction[] newArray(final int size) {
            return new InsertNewMessageAction[size];
        }
    };
}
