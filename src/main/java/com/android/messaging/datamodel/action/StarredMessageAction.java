/*
 * Stores and removes starred copies of messages in a starred_messages table, packaged as a
 * parcelable action whose inputs live in actionParameters. The static helpers build an action with
 * a type code and call start, and executeAction later reads the parameters back and dispatches to
 * addSms, addMms or delete. Each of those does its database work inside a transaction, then calls
 * MessagingContentProvider.notifyStarredChanged so observers of starred data can refresh.
 */
package com.android.messaging.datamodel.action;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.android.messaging.datamodel.BugleDatabaseOperations;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.DatabaseWrapper;
import com.android.messaging.datamodel.MessagingContentProvider;
import com.android.messaging.datamodel.data.ConversationMessageData;
import com.android.messaging.datamodel.data.MessageData;
import com.android.messaging.datamodel.data.MessagePartData;
import com.android.messaging.util.Assert;

import java.util.Iterator;

public class StarredMessageAction extends Action implements Parcelable {

    /**
     * Keys for the actionParameters entries that the constructors write and executeAction reads
     * back.
     */
    private static final String KEY_NAME = "name";
    private static final String KEY_TEXT = "text";
    private static final String KEY_TYPE = "type";
    private static final String KEY_MESSAGE_ID = "message_id";
    /**
     * Type codes stored under KEY_TYPE; executeAction does nothing for any other value.
     */
    private static final int ACTION_ADD_SMS = 1;
    private static final int ACTION_ADD_MMS = 2;
    private static final int ACTION_DELETE = 3;

    /**
     * An empty message id fails the Assert here, while name and text may be null. The type is
     * stored as given, so callers pass one of the ACTION_ codes.
     */
    public StarredMessageAction(String messageId, String name, String text, int type) {
        Assert.isTrue(!TextUtils.isEmpty(messageId));
        actionParameters.putString(KEY_MESSAGE_ID, messageId);
        actionParameters.putString(KEY_NAME, name);
        actionParameters.putString(KEY_TEXT, text);
        actionParameters.putInt(KEY_TYPE, type);
    }

    /**
     * Delete form: no name or text is stored, so executeAction reads null for both, and delete
     * does not use them.
     */
    public StarredMessageAction(String messageId) {
        actionParameters.putString(KEY_MESSAGE_ID, messageId);
        actionParameters.putInt(KEY_TYPE, ACTION_DELETE);
    }

    /**
     * Writes a single row for a text-only message; part_id, width and height of -1 mark that the
     * row has no part or media behind it. If anything in the try throws, the error is logged and
     * the method returns before notifying, while the finally block still ends the transaction.
     */
    private void addSms(String messageId, String name, String text) {
        DatabaseWrapper db = DataModel.get().getDatabase();
        db.beginTransaction();
        try {
            MessageData msg = BugleDatabaseOperations.readMessage(db, messageId);
            long current = System.currentTimeMillis();
            ContentValues cv = new ContentValues();
            cv.put("message_id", messageId);
            cv.put("conversation_name", name);
            cv.put("text", text);
            cv.put("content_type", "text/plain");
            cv.put("part_id", -1);
            cv.put("width", -1);
            cv.put("height", -1);
            // Incoming messages are dated by their received time and outgoing ones by their sent
            // time; collected_time below records when the star was added.
            cv.put("timestamp", msg.getIsIncoming() ? msg.getReceivedTimeStamp()
                    : msg.getSentTimeStamp());
            cv.put("conversation_id", msg.getConversationId());
            cv.put("collected_time", current);
            cv.put("mms_subject", msg.getMmsSubject());
            db.insert("starred_messages", null, cv);
            db.setTransactionSuccessful();

        } catch (Exception e) {
            Log.e("StarredMessageAction", "Unable to star message " + messageId, e);
            return;
        } finally {
            db.endTransaction();
        }
        MessagingContentProvider.notifyStarredChanged();
    }

    /**
     * Inserts every part of the message under the same message_id, so a message with three parts
     * gives three rows, and delete removes all three with its single message_id match. All inserts
     * share one transaction, and a failure on any part is logged and skips the notification.
     */
    private void addMms(String messageId, String name) {
        DatabaseWrapper db = DataModel.get().getDatabase();
        db.beginTransaction();
        try {
            MessageData msg = BugleDatabaseOperations.readMessage(db, messageId);
            Iterable<MessagePartData> msgParts = msg.getParts();
            Iterator<MessagePartData> iterator = msgParts.iterator();
            // One starred row per message part
            while (iterator.hasNext()) {
                MessagePartData mp = iterator.next();
                // Taken for each part in turn, so the rows of one message can carry slightly
                // different collected_time values.
                long current = System.currentTimeMillis();
                ContentValues cv = new ContentValues();
                cv.put("message_id", messageId);
                cv.put("part_id", mp.getPartId());
                cv.put("content_type", mp.getContentType());
                cv.put("text", mp.getText());
                // A part without a content URI stores an empty string rather than null; the
                // message uri column below follows the same rule.
                cv.put("media_part_uri", mp.getContentUri() != null ? mp.getContentUri()
                        .toString() : "");
                cv.put("width", mp.getWidth());
                cv.put("height", mp.getHeight());
                cv.put("timestamp", msg.getIsIncoming() ? msg.getReceivedTimeStamp()
                        : msg.getSentTimeStamp());
                cv.put("conversation_id", msg.getConversationId());
                cv.put("uri", msg.getSmsMessageUri() == null ? "" : msg.getSmsMessageUri()
                        .toString());
                cv.put("collected_time", current);
                cv.put("mms_subject", msg.getMmsSubject());
                cv.put("conversation_name", name);
                db.insert("starred_messages", null, cv);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("StarredMessageAction", "Unable to star message parts " + messageId, e);
            return;
        } finally {
            db.endTransaction();
        }
        MessagingContentProvider.notifyStarredChanged();
    }

    /**
     * Removes every starred row for this message id, whether addSms or addMms created it, then
     * notifies observers in every case.
     */
    private void delete(String messageId) {
        DatabaseWrapper db = DataModel.get().getDatabase();
        db.beginTransaction();
        try {
            db.delete("starred_messages", " message_id =? ", new String[] {
                messageId
            });
            db.setTransactionSuccessful();

        } catch (Exception e) {

        } finally {
            db.endTransaction();
        }
        MessagingContentProvider.notifyStarredChanged();
    }

    /**
     * With flag true, a message that has text and no attachments is starred as SMS, and anything
     * else goes through ACTION_ADD_MMS. For example, text plus one image has attachments, so it
     * takes the MMS path. With flag false, getIsSms alone picks the type. Both branches add rows;
     * none of them deletes.
     */
    public static void starredSelectedMessage(final ConversationMessageData data,
            final boolean flag) {
        if (flag) {
            if (!data.hasText() || data.hasAttachments()) {
                new StarredMessageAction(data.getMessageId(), data.getSenderFullName(),
                        data.getText(),
                        ACTION_ADD_MMS).start();
            } else {
                new StarredMessageAction(data.getMessageId(), data.getSenderFullName(),
                        data.getText(),
                        ACTION_ADD_SMS).start();
            }
        } else {
            if (data.getIsSms()) {
                new StarredMessageAction(data.getMessageId(), data.getSenderFullName(),
                        data.getText(),
                        ACTION_ADD_SMS).start();
            } else {
                new StarredMessageAction(data.getMessageId(), data.getSenderFullName(),
                        data.getText(),
                        ACTION_ADD_MMS).start();
            }
        }
    }

    /**
     * Starts the delete form of the action for this id.
     */
    public static void deleteStarredMessage(@NonNull String messageId) {
        new StarredMessageAction(messageId).start();
    }

    /**
     * Always returns null. An empty message id returns before any database work, whatever the
     * type.
     */
    @Override
    public Object executeAction() {
        int type = actionParameters.getInt(KEY_TYPE);
        String messageId = actionParameters.getString(KEY_MESSAGE_ID);
        String name = actionParameters.getString(KEY_NAME);
        String text = actionParameters.getString(KEY_TEXT);
        if (TextUtils.isEmpty(messageId)) {
            return null;
        }
        if (type == ACTION_ADD_SMS) {
            addSms(messageId, name, text);
        } else if (type == ACTION_ADD_MMS) {
            addMms(messageId, name);
        } else if (type == ACTION_DELETE) {
            delete(messageId);
        }
        return null;
    }

    /**
     * Restores the action from a parcel through the base class, the counterpart of
     * writeActionToParcel in writeToParcel below.
     */
    public StarredMessageAction(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        writeActionToParcel(dest, flags);
    }

    /**
     * Parcelable factory that rebuilds actions through the Parcel constructor above.
     */
    public static final Creator<StarredMessageAction> CREATOR = new Creator<StarredMessageAction>() {
        @Override
        public StarredMessageAction createFromParcel(Parcel in) {
            return new StarredMessageAction(in);
        }

        @Override
        public StarredMessageAction[] newArray(int size) {
            return new StarredMessageAction[size];
        }
    };
}
