/*
 * Covers two WAP push paths. The first is a broadcast under WAP_PUSH_DELIVER carrying a GSM SMS
 * PDU in "pdus"; it must end as a row in the platform's SMS inbox and as a conversation. The
 * second is service indications handed straight to WapPushReceiver with the vnd.wap.sic type.
 * `serviceIndication` builds their body and `deliverServiceIndication` delivers one, idles the
 * main looper, checks that WapPushMessageShowActivity was started, builds it and returns its
 * dialog. An indication with a link shows text and link and opens the link. One without a link
 * only shows text. One cut short starts nothing.
 */
package com.android.messaging.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.role.RoleManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.Telephony;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.messaging.datamodel.DeviceMessages;
import com.android.messaging.wappush.WapPushMessageShowActivity;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 31: a WAP push the system delivers to the default SMS app is stored in the device's inbox
 * and its conversation; a service indication push is shown on its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WapPushTest {
    // GSM SMS-DELIVER from +12025550101, 7-bit text "hi".
    private static final byte[] PDU = { 0x00, 0x04, 0x0B, (byte) 0x91, 0x21, 0x20, 0x55, 0x05, 0x01, (byte) 0xF1,
            0x00, 0x00, 0x42, 0x10, 0x10, 0x21, 0x43, 0x65, 0x00, 0x02, (byte) 0xE8, 0x34 };

    @Test
    public void deliveredPushLandsInTheInbox() {
        final Application app = RuntimeEnvironment.getApplication();
        // Grants the SMS role so the app acts as the default SMS app for the delivery.
        shadowOf(app.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_SMS);
        // The host keeps the manifest filter's action but neither its MIME type nor its permission.
        final Intent push = new Intent(Telephony.Sms.Intents.WAP_PUSH_DELIVER_ACTION)
                .putExtra("pdus", new Object[] { PDU })
                .putExtra("format", "3gpp");
        // Sent as an ordinary broadcast, so the app's receiver must match on the action alone,
        // since the intent has no MIME type.
        app.sendBroadcast(push);

        // Storage is asynchronous; the test polls the app's own messages table until exactly one
        // row exists.
        DeviceMessages.waitFor(() -> DeviceMessages.count("SELECT COUNT(*) FROM messages") == 1);
        // Reads the platform inbox, which is separate from the app's table counted above, to check
        // that the message was also written there.
        try (Cursor inbox = app.getContentResolver().query(Uri.parse("content://sms/inbox"),
                new String[] { "address", "body" }, null, null, null)) {
            inbox.moveToFirst();
            assertEquals("+12025550101", inbox.getString(0));
            assertEquals("hi", inbox.getString(1));
        }
        // The body is bound as a query argument and must be the conversation's snippet.
        assertEquals(1, DeviceMessages.count("SELECT COUNT(*) FROM conversations WHERE snippet_text = ?", "hi"));
    }

    /** A service indication (SI 1.0 as WBXML, UTF-8): href "http://" + host + ".com/" + path, then the text. */
    private static byte[] serviceIndication(final String host, final String path, final String text) {
        // Builds the indication bytes in memory. The header, the separators and the closing bytes
        // are fixed; only the three strings vary.
        final ByteArrayOutputStream si = new ByteArrayOutputStream();
        // The same six header bytes open every indication, whatever the arguments.
        si.writeBytes(new byte[] { 0x02, 0x05, 0x6A, 0x00, 0x45, (byte) 0xC6 });
        // The href is written only when a host is given. The path is then written after its own
        // two-byte prefix, so callers pass host and path together.
        if (host != null) {
            si.writeBytes(new byte[] { 0x0C, 0x03 });
            si.writeBytes((host + "\0").getBytes(StandardCharsets.UTF_8));
            si.writeBytes(new byte[] { (byte) 0x85, 0x03 });
            si.writeBytes((path + "\0").getBytes(StandardCharsets.UTF_8));
        }
        // The text always follows, NUL-terminated. With no link, serviceIndication(null, null,
        // "Service notice") gives 6 header bytes, plus 2, plus 15 for the 14-character text and
        // its NUL, plus 2 closing bytes: 25 bytes in all.
        si.writeBytes(new byte[] { 0x01, 0x03 });
        si.writeBytes((text + "\0").getBytes(StandardCharsets.UTF_8));
        // Closing bytes end the indication after the text.
        si.writeBytes(new byte[] { 0x01, 0x01 });
        return si.toByteArray();
    }

    /** Delivers the push as the system does and opens the screen the app starts for it. */
    private static AlertDialog deliverServiceIndication(final Application app, final byte[] si) {
        // The SMS role must be held before delivery, as in the other tests.
        shadowOf(app.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_SMS);
        // Straight to the receiver, as the system delivers it (the host matches the manifest
        // filter by action only).
        new WapPushReceiver().onReceive(app, new Intent(Telephony.Sms.Intents.WAP_PUSH_DELIVER_ACTION)
                .setType("application/vnd.wap.sic").putExtra("data", si));
        // Runs the work the receiver posted to the main thread; the activity start is only
        // recorded after this.
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the first activity start recorded since the last read. If nothing started it
        // returns null and the next line throws.
        final Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(WapPushMessageShowActivity.class.getName(), shown.getComponent().getClassName());
        // `setup` takes the activity through create, start and resume with the delivered intent,
        // which is when it shows its dialog.
        Robolectric.buildActivity(WapPushMessageShowActivity.class, shown).setup();
        // The latest dialog is cast to the AppCompat AlertDialog, so the screen must show that
        // class for this cast to hold.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void serviceIndicationShowsItsTextAndOpensItsLink() {
        final Application app = RuntimeEnvironment.getApplication();
        final AlertDialog dialog = deliverServiceIndication(app,
                serviceIndication("example", "offer", "Your bill is ready"));
        // The message shows the text, a newline, then the href built from host "example" and path
        // "offer".
        assertEquals("Your bill is ready\nhttp://example.com/offer",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Tapping the positive button posts work to the main thread, so the looper is idled before
        // the started activity is read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        final Intent opened = shadowOf(app).getNextStartedActivity();
        // The link must open as a plain VIEW intent whose data string is the href.
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://example.com/offer", opened.getDataString());
    }

    @Test
    public void serviceIndicationCutShortIsDropped() {
        final Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_SMS);
        // Delivered directly, like the other indications, but not through
        // deliverServiceIndication, because that helper asserts an activity was started.
        new WapPushReceiver().onReceive(app, new Intent(Telephony.Sms.Intents.WAP_PUSH_DELIVER_ACTION)
                .setType("application/vnd.wap.sic").putExtra("data",
                        Arrays.copyOf(serviceIndication(null, null, "Service notice"), 3)));
        shadowOf(Looper.getMainLooper()).idle();
        // A null next started activity shows the push was dropped without opening the screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void serviceIndicationWithoutALinkOnlyShowsItsText() {
        final Application app = RuntimeEnvironment.getApplication();
        final AlertDialog dialog = deliverServiceIndication(app, serviceIndication(null, null, "Service notice"));
        assertEquals("Service notice",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // With no href, the positive button must start nothing.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        // It must still close the dialog.
        assertTrue(!dialog.isShowing());
    }
}
