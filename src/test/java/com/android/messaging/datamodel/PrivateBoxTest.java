package com.android.messaging.datamodel;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.net.Uri;

import com.android.messaging.datamodel.action.privatemsg.RollbackConversationToTelephonyAction;
import com.android.messaging.datamodel.action.privatemsg.TransferConversationToPrivateAction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

/** Private box: a conversation leaves the device's store for the app's and comes back. */
@RunWith(RobolectricTestRunner.class)
public class PrivateBoxTest {
    private String mConversationId;

    @Before
    public void setUp() {
        DeviceMessages.receiveSms("+12025550101", "secret", 1000L);
        SyncManager.sync();
        DeviceMessages.waitFor(() -> DataModel.get().getSyncManager().getHasFirstSyncCompleted());
        try (Cursor cursor = DataModel.get().getDatabase().rawQuery(
                "SELECT _id FROM conversations", null)) {
            cursor.moveToFirst();
            mConversationId = cursor.getString(0);
        }
    }

    private static int deviceSms() {
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(
                Uri.parse("content://sms"), new String[] { "body" }, null, null, null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void conversationMovesIntoThePrivateBoxAndBack() {
        TransferConversationToPrivateAction.transfer(null, "move_end",
                Collections.singletonList(mConversationId));
        DeviceMessages.waitFor(() -> deviceSms() == 0 && DeviceMessages.count(
                "SELECT COUNT(*) FROM messages WHERE sms_message_uri IS NULL") == 1);
        // A sync after the move keeps the message that the device no longer has.
        DataModel.get().getSyncManager().performSync();
        assertEquals(1, DeviceMessages.count("SELECT COUNT(*) FROM conversations"
                + " WHERE is_private = 1"));
        assertEquals(1, DeviceMessages.count("SELECT COUNT(*) FROM parts WHERE text = ?",
                "secret"));
        assertEquals(1, DeviceMessages.count("SELECT COUNT(*) FROM private_contact_table"
                + " WHERE recipients = ?", "+12025550101"));

        RollbackConversationToTelephonyAction.rollbackConversations(
                new ArrayList<>(Collections.singletonList(mConversationId)));
        DeviceMessages.waitFor(() -> deviceSms() == 1 && DeviceMessages.count(
                "SELECT COUNT(*) FROM messages WHERE sms_message_uri IS NOT NULL") == 1);
        DataModel.get().getSyncManager().performSync();
        // Back on the device in the same conversation, imported once.
        assertEquals(1, DeviceMessages.count("SELECT COUNT(*) FROM messages"));
        assertEquals(1, DeviceMessages.count("SELECT COUNT(*) FROM conversations"));
        assertEquals(1, DeviceMessages.count("SELECT COUNT(*) FROM messages WHERE conversation_id"
                + " IN (SELECT _id FROM conversations WHERE is_private = 0)"));
        assertEquals(0, DeviceMessages.count("SELECT COUNT(*) FROM private_contact_table"));
    }

    @Test
    public void aThreadTheDeviceReusesAfterTheMoveDoesNotJoinThePrivateConversation() {
        TransferConversationToPrivateAction.transfer(null, null,
                Collections.singletonList(mConversationId));
        DeviceMessages.waitFor(() -> deviceSms() == 0 && DeviceMessages.count(
                "SELECT COUNT(*) FROM messages WHERE sms_message_uri IS NULL") == 1);
        // The device gave the emptied thread's id to someone else's first message.
        DeviceMessages.receiveSms("+12025550199", "hi", 2000L);
        DataModel.get().getSyncManager().performSync();
        assertEquals(1, DeviceMessages.count("SELECT COUNT(*) FROM messages"
                + " WHERE conversation_id = ?", mConversationId));
        assertEquals(1, DeviceMessages.count("SELECT COUNT(*) FROM conversations"
                + " WHERE is_private = 0"));
    }
}
