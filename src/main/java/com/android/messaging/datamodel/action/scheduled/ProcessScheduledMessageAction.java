package com.android.messaging.datamodel.action.scheduled;

import app.maintenance.ActionParcelCreator;

import android.app.PendingIntent;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.DatabaseWrapper;
import com.android.messaging.datamodel.action.Action;
import com.android.messaging.datamodel.action.ActionService;
import com.soltetix.architecture.base.ContextUtils;

/**
 * Handles scheduled messages in status 10. It sends only the message this action was created for,
 * and expires any that are overdue.
 */
public class ProcessScheduledMessageAction extends Action implements Parcelable {
    /**
     * @param messageId Scheduled message id
     * @return pending intent for the provided messageId
     */
    public static PendingIntent createPendingIntent(long messageId) {
        final ProcessScheduledMessageAction action = new ProcessScheduledMessageAction();
        action.actionParameters.putLong("message_id", messageId);
        // The request code is the id cast to int. This keeps pending intents for different
        // messages apart only while their ids fit in an int.
        return ActionService.makeStartActionPendingIntent(ContextUtils.Companion.getContext(),action, (int) messageId, false);
    }

    public ProcessScheduledMessageAction() {
        super();
    }

    /**
     * Constructor for creating a pending action from Parcel. This is used by
     * CREATOR for Parcelable.
     */
    public ProcessScheduledMessageAction(final Parcel in) {
        super(in);
    }

    @Override
    public final Object executeAction() {
        long messageId = actionParameters.getLong("message_id");

        DatabaseWrapper db = DataModel.get().getDatabase();

        // Rows come in ascending scheduled_time order, so the first future row means all rows
        // after it are later too.
        Cursor cursor = db.query("messages", new String[]{"_id", "scheduled_time"}, "scheduled_time !=0 AND message_status=10", null, null, null, "scheduled_time");
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            long scheduledTime = cursor.getLong(1);

            //More than 3 seconds in the future. Wait for the next scheduled call
            if (scheduledTime > System.currentTimeMillis() + 3000) {
                // Later rows are left for their own alarms.
                cursor.close();
                return 0;
            }

            //Message is more than 3 minutes overdue: set status 11 and clear its scheduled time
            if (scheduledTime < System.currentTimeMillis() - 3 * 60 * 1000) {
                String[] whereArgs = new String[]{"" + id};
                ContentValues contentValues = new ContentValues();
                contentValues.put("message_status", 11);
                contentValues.put("scheduled_time", 0);
                // Every overdue row found before the first future one is expired here, not just
                // messageId.
                db.update("messages", contentValues, "_id=?", whereArgs);
            } else if (messageId == id) { //If this is our message, send it
                // Other rows due within the window are not sent here. Each waits for its own
                // pending intent.
                SendScheduledMessageAction.sendMessage(String.valueOf(id));
            }
        }
        cursor.close();

        return 0;
    }

    public static final Parcelable.Creator<ProcessScheduledMessageAction> CREATOR
            = new ActionParcelCreator(7);
}
