/*
 * Drives one MMS through the receive path. `push` hands a hand-built notification PDU to
 * WapPushReceiver while the app holds the SMS role, then waits until the app asks the shadow
 * SmsManager for a download. The test then acts as the system's MMS service: it writes a composed
 * retrieve-conf into the content URI the app gave and fires the app's downloaded PendingIntent
 * with RESULT_OK. After that it waits for the text part to reach the app's parts table, checks the
 * provider's MMS row and the conversation snippet, and waits for a notification. `push`,
 * `retrieveConf` and `LOCATION` are not private, so other code in the package can call them.
 */
package com.android.messaging.receiver;

import static com.android.messaging.datamodel.DeviceMessages.count;
import static com.android.messaging.datamodel.DeviceMessages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.app.role.RoleManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Telephony;
import android.telephony.SmsManager;


import com.android.messaging.datamodel.DeviceMessages;

import com.google.android.mms.pdu.CharacterSets;
import com.google.android.mms.pdu.EncodedStringValue;
import com.google.android.mms.pdu.PduBody;
import com.google.android.mms.pdu.PduComposer;
import com.google.android.mms.pdu.PduPart;
import com.google.android.mms.pdu.RetrieveConf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** Job 17: an MMS notification pushed by the network is downloaded, stored, shown and notified. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveMmsTest {

    @Before
    public void forgetFileRoots() throws Exception {
        DeviceMessages.forgetFileProviderRoots();
    }
    /**
     * Content location written into the notification; the download request the app issues must
     * carry exactly this value, which the test asserts.
     */
    static final String LOCATION = "http://mmsc.example/m1";

    @Test
    public void pushedMmsIsDownloadedStoredAndNotified() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        // Returns the last download request the shadow SmsManager recorded, so only the most
        // recent request is checked.
        final ShadowSmsManager.DownloadMultimediaMessageParams download = push(app);
        assertEquals(LOCATION, download.getLocationUrl());
        // The MMSC (the system's MMS service) writes the retrieved message where the app asked.
        try (OutputStream out = app.getContentResolver().openOutputStream(download.getContentUri())) {
            // The try-with-resources closes the stream before the next step, so the whole message
            // is written before the app is told to read it.
            out.write(retrieveConf(app));
        }
        // Sending the downloaded intent with RESULT_OK reports a finished download. Firing it
        // before the write above would leave the app reading an empty or partial URI.
        download.getDownloadedIntent().send(app, Activity.RESULT_OK, null);

        // The app stores the message off the test thread, so the test polls until exactly one part
        // row holds the body text before it checks anything else.
        waitFor(() -> count("SELECT COUNT(*) FROM parts WHERE text = 'photos attached'") == 1);
        // Queries the platform MMS provider for the stored row's box and message-type columns, in
        // that order.
        try (Cursor mms = app.getContentResolver().query(Uri.parse("content://mms"),
                new String[] { "msg_box", "m_type" }, null, null, null)) {
            assertEquals(1, mms.getCount());
            mms.moveToFirst();
            // Column 0 is msg_box, and column 1 (next line) is m_type. Both must equal fixed
            // expected values, so a message filed in another box or under another PDU type fails
            // here.
            assertEquals(1, mms.getInt(0));
            assertEquals(132, mms.getInt(1));
        }
        // The conversation's snippet must be the body text. Only one conversation may match.
        assertEquals(1, count("SELECT COUNT(*) FROM conversations WHERE snippet_text = 'photos attached'"));
        // The notification may be posted after storage completes, so this waits instead of
        // asserting at once.
        waitFor(() -> !shadowOf(app.getSystemService(NotificationManager.class))
                .getAllNotifications().isEmpty());
    }

    /** Delivers the m-notification-ind as the system does; returns the download the app asked for. */
    static ShadowSmsManager.DownloadMultimediaMessageParams push(final Application app) {
        // WAP_PUSH_DELIVER goes only to the default SMS app, so the test grants the SMS role
        // before it delivers anything.
        shadowOf(app.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_SMS);
        // The MIME type and the raw PDU in the "data" extra are what the intent carries for an MMS
        // push.
        final Intent intent = new Intent(Telephony.Sms.Intents.WAP_PUSH_DELIVER_ACTION)
                .setType("application/vnd.wap.mms-message")
                .putExtra("data", notificationInd());
        // Calls the receiver directly instead of broadcasting, so no manifest filter is involved.
        new WapPushReceiver().onReceive(app, intent);
        final ShadowSmsManager sms = shadowOf(app.getSystemService(SmsManager.class));
        // The download request is issued asynchronously, so this polls until the shadow has
        // recorded one.
        waitFor(() -> sms.getLastDownloadedMultimediaMessageParams() != null);
        return sms.getLastDownloadedMultimediaMessageParams();
    }

    /** m-notification-ind from +12025550101 (WAP-209 header encoding). */
    private static byte[] notificationInd() {
        // Writes the notification header field by field, each as a field byte followed by its
        // value.
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x8C); out.write(0x82);                      // message type: m-notification-ind
        // The transaction id T1 is NUL-terminated. It matches the id `retrieveConf` sets, so the
        // retrieved message pairs with this notification.
        out.writeBytes(new byte[] { (byte) 0x98, 'T', '1', 0 }); // transaction id
        out.write(0x8D); out.write(0x92);                      // MMS version 1.2
        final byte[] from = "+12025550101/TYPE=PLMN\0".getBytes(StandardCharsets.US_ASCII);
        // The length byte counts the 0x80 byte written before the address plus the address itself.
        // The address string, including its NUL, is 23 bytes, so the length written is 24.
        out.write(0x89); out.write(from.length + 1); out.write(0x80); out.writeBytes(from);
        out.write(0x8A); out.write(0x80);                      // message class: personal
        out.writeBytes(new byte[] { (byte) 0x8E, 0x01, 0x64 }); // message size 100
        out.writeBytes(new byte[] { (byte) 0x88, 0x04, (byte) 0x81, 0x02, 0x0E, 0x10 }); // expiry: in an hour
        out.write(0x83); out.writeBytes((LOCATION + "\0").getBytes(StandardCharsets.US_ASCII));
        return out.toByteArray();
    }

    /** The m-retrieve-conf the MMSC answers with: a text from +12025550101. */
    static byte[] retrieveConf(final Application app) throws Exception {
        // Builds the answer as a RetrieveConf object and lets PduComposer encode it, instead of
        // writing bytes by hand.
        final RetrieveConf conf = new RetrieveConf();
        // Uses the same transaction id as the notification.
        conf.setTransactionId("T1".getBytes());
        conf.setFrom(new EncodedStringValue("+12025550101"));
        // The PDU date is in seconds, so milliseconds are divided by 1000.
        conf.setDate(System.currentTimeMillis() / 1000);
        conf.setContentType("application/vnd.wap.multipart.related".getBytes());
        final PduBody body = new PduBody();
        final PduPart text = new PduPart();
        text.setCharset(CharacterSets.UTF_8);
        text.setContentType("text/plain".getBytes());
        text.setContentLocation("text_0.txt".getBytes());
        // This body text is what the test later looks for in the parts table and the conversation
        // snippet.
        text.setData("photos attached".getBytes(StandardCharsets.UTF_8));
        body.addPart(text);
        conf.setBody(body);
        // PduComposer serialises the conf to the byte form written to the download URI.
        return new PduComposer(app, conf).make();
    }
}
