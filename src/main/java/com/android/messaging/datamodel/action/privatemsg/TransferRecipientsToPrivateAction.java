/*
 * Adds phone numbers to the local private-contact table as a background action. addRecipients
 * copies the caller's list into the action parameters under "recipient" and starts the action.
 * executeAction later reads that list back and normalizes each number. It looks up the number's
 * SMS thread id and inserts a row only when no matching row already exists. Failures for one
 * recipient are logged and the loop goes on to the next.
 */
package com.android.messaging.datamodel.action.privatemsg;

import app.maintenance.ActionParcelCreator;

import app.privacy.PrivateContactUtils;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.DatabaseWrapper;
import com.android.messaging.datamodel.action.Action;
import com.android.messaging.sms.MmsSmsUtils;
import com.android.messaging.util.PhoneUtils;
import com.android.messaging.util.log.LogUtil;
import com.soltetix.architecture.base.ContextUtils;

import java.util.ArrayList;
import java.util.List;

public class TransferRecipientsToPrivateAction extends Action {

    /**
     * @param recipientList List of recipients to be added to private contacts.
     */
    public static void addRecipients(final ArrayList<String> recipientList) {
        // An empty list is logged and no action is started.
        if (recipientList.isEmpty()) {
            LogUtil.w("AddToPrivateContactAction", "No recipients to add to private contacts.");
            return;
        }

        final TransferRecipientsToPrivateAction action = new TransferRecipientsToPrivateAction();
        // The list is copied, so later changes to the caller's list do not alter the queued
        // parameters.
        action.actionParameters.putStringArrayList("recipient", new ArrayList<>(recipientList));
        action.start();
    }

    public TransferRecipientsToPrivateAction() {
        super();
    }

    public TransferRecipientsToPrivateAction(final Parcel in) {
        super(in);
    }

    @Override
    public final Object executeAction() {
        final List<String> recipientList = actionParameters.getStringArrayList("recipient");
        // The parameters can be missing or empty, so the action ends here without touching the
        // database.
        if (recipientList == null || recipientList.isEmpty()) {
            LogUtil.w("AddToPrivateContactAction", "No recipients found in action parameters.");
            return null;
        }

        DatabaseWrapper db = DataModel.get().getDatabase();
        for (String recipient : recipientList) {
            if (TextUtils.isEmpty(recipient)) {
                LogUtil.w("AddToPrivateContactAction", "Recipient is empty, skipping addition.");
                continue;
            }
            // Trimming and canonicalizing first lets the same number, written in different
            // formats, match the same stored row.
            String canonicalRecipient = PhoneUtils.getDefault().getCanonicalBySimLocale(recipient.trim());

            // A value of -1 means the thread is unknown. If the lookup throws, the value stays -1
            // and the row is matched and stored by recipient alone.
            long threadId = -1L;
            try {
                threadId = MmsSmsUtils.Threads.getOrCreateThreadId(ContextUtils.Companion.getContext(), canonicalRecipient);
            } catch (Exception e) {
                LogUtil.e("AddToPrivateContactAction", "Error getting thread ID for recipient: " + canonicalRecipient, e);
            }

            String selection = "recipients=?";
            String[] selectionArgs = {canonicalRecipient};
            // For example, a threadId of 42 gives "recipients=? AND thread_id=?" with args
            // {number, "42"}.
            if (threadId >= 0) {
                selection += " AND thread_id=?";
                selectionArgs = new String[]{canonicalRecipient, String.valueOf(threadId)};
            }

            try (Cursor cursor = db.query("private_contact_table", PrivateContactUtils.PROJECTION, selection, selectionArgs, null, null, null)) {
                if (cursor != null) {
                    // Inserting only when nothing matches keeps repeated calls from duplicating a
                    // row for the same recipient and thread.
                    if (cursor.getCount() <= 0) {
                        ContentValues values = new ContentValues();
                        values.put("recipients", canonicalRecipient);
                        if (threadId >= 0) {
                            values.put("thread_id", threadId);
                        }

                        // SQLite insert returns -1 when the row could not be written.
                        long insertedId = db.insert("private_contact_table", null, values);
                        if (insertedId != -1) {
                            LogUtil.d("AddToPrivateContactAction", "Successfully added recipient to private contacts: " + canonicalRecipient);
                        } else {
                            LogUtil.w("AddToPrivateContactAction", "Failed to add recipient to private contacts: " + canonicalRecipient);
                        }
                    }
                } else {
                    LogUtil.w("AddToPrivateContactAction", "Cursor is null when querying private contacts.");
                }
            } catch (Exception e) {
                LogUtil.e("AddToPrivateContactAction", "Error adding recipient to private contacts: " + canonicalRecipient, e);
            }
        }
        return null;
    }

    public static final Parcelable.Creator<TransferRecipientsToPrivateAction> CREATOR =
            new ActionParcelCreator(5);
}
