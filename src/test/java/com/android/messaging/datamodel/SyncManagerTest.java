package com.android.messaging.datamodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Telephony;

import com.android.messaging.Factory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A start imports the device's messages as conversations, and imports again when they change. */
@RunWith(RobolectricTestRunner.class)
public class SyncManagerTest {

    @Test
    public void syncImportsDeviceMessagesAndFollowsChanges() {
        DeviceMessages.addContact(7, "Ann", "(202) 555-0101");
        DeviceMessages.receiveSms("+12025550101", "first", 1000L);
        DeviceMessages.receiveSms("+12025550101", "second", 2000L);
        DeviceMessages.receiveSms("+12025550102", "other", 1500L);

        // What the start runs once the required permissions are granted.
        Factory.get().onRequiredPermissionsAcquired();
        DeviceMessages.waitFor(() -> DataModel.get().getSyncManager().getHasFirstSyncCompleted());

        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(
                MessagingContentProvider.CONVERSATIONS_URI,
                new String[] { "snippet_text", "participant_normalized_destination", "name" },
                null, null, null)) {
            assertEquals(2, cursor.getCount());
            cursor.moveToFirst(); // newest first
            assertEquals("second", cursor.getString(0));
            assertEquals("+12025550101", cursor.getString(1));
            // Named as the contacts have the number.
            assertEquals("Ann", cursor.getString(2));
        }
        assertEquals(3, DeviceMessages.count("SELECT COUNT(*) FROM messages"));

        // A message arriving later reaches the app's database through the provider's change notice.
        DeviceMessages.receiveSms("+12025550103", "later", 3000L);
        DeviceMessages.waitFor(() -> DeviceMessages.count("SELECT COUNT(*) FROM conversations") == 3);
        assertEquals(4, DeviceMessages.count("SELECT COUNT(*) FROM messages"));
        // Messages already imported are not imported twice.
        assertTrue(DeviceMessages.count("SELECT COUNT(DISTINCT sms_message_uri) FROM messages") == 4);
    }

    /** An MMS the device failed to send (its failed box, 5) is imported as failed, not as sent. */
    @Test
    public void failedDeviceMmsIsImportedAsFailed() {
        final Application app = RuntimeEnvironment.getApplication();
        final ContentValues mms = new ContentValues();
        mms.put("thread_id", Telephony.Threads.getOrCreateThreadId(app, "+12025550101"));
        mms.put("msg_box", 5);
        mms.put("m_type", 128); // send request
        final Uri uri = app.getContentResolver().insert(Uri.parse("content://mms"), mms);
        final ContentValues part = new ContentValues();
        part.put("ct", "text/plain");
        part.put("text", "see you");
        app.getContentResolver().insert(Uri.withAppendedPath(uri, "part"), part);

        Factory.get().onRequiredPermissionsAcquired();
        DeviceMessages.waitFor(() -> DataModel.get().getSyncManager().getHasFirstSyncCompleted());

        // 8: outgoing, failed (1 would be sent).
        assertEquals(1, DeviceMessages.count("SELECT COUNT(*) FROM messages WHERE sms_message_uri = ?"
                + " AND message_status = 8", uri.toString()));
    }
}
