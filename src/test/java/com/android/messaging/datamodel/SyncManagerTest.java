package com.android.messaging.datamodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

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
}
