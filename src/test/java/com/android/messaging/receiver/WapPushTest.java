package com.android.messaging.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.role.RoleManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Telephony;

import com.android.messaging.datamodel.DeviceMessages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 31: a WAP push the system delivers to the default SMS app is stored in the device's inbox and its conversation. */
@RunWith(RobolectricTestRunner.class)
public class WapPushTest {
    // GSM SMS-DELIVER from +12025550101, 7-bit text "hi".
    private static final byte[] PDU = { 0x00, 0x04, 0x0B, (byte) 0x91, 0x21, 0x20, 0x55, 0x05, 0x01, (byte) 0xF1,
            0x00, 0x00, 0x42, 0x10, 0x10, 0x21, 0x43, 0x65, 0x00, 0x02, (byte) 0xE8, 0x34 };

    @Test
    public void deliveredPushLandsInTheInbox() {
        final Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_SMS);
        // The host keeps the manifest filter's action but neither its MIME type nor its permission.
        final Intent push = new Intent(Telephony.Sms.Intents.WAP_PUSH_DELIVER_ACTION)
                .putExtra("pdus", new Object[] { PDU })
                .putExtra("format", "3gpp");
        app.sendBroadcast(push);

        DeviceMessages.waitFor(() -> DeviceMessages.count("SELECT COUNT(*) FROM messages") == 1);
        try (Cursor inbox = app.getContentResolver().query(Uri.parse("content://sms/inbox"),
                new String[] { "address", "body" }, null, null, null)) {
            inbox.moveToFirst();
            assertEquals("+12025550101", inbox.getString(0));
            assertEquals("hi", inbox.getString(1));
        }
        assertEquals(1, DeviceMessages.count("SELECT COUNT(*) FROM conversations WHERE snippet_text = ?", "hi"));
    }
}
