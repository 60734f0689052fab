/*
 * Sends texts through the app's new-message action after one device SMS from the same number has
 * been synced, and reads what reached the shadow SmsManager. The first send must join the existing
 * conversation and become its snippet. The second, a repeated text with '€', must reach SmsManager
 * split into parts whose joined text equals the input and whose septet size stays within the
 * limit.
 */
package com.android.messaging.datamodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.SmsManager;

import com.android.messaging.datamodel.action.InsertNewMessageAction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;

import java.util.List;

/** Sending: the text goes out through SmsManager and appears in the recipient's conversation. */
@RunWith(RobolectricTestRunner.class)
public class SendMessageTest {

    @Before
    public void setUp() {
        DeviceMessages.receiveSms("+12025550101", "hello", 1000L);
        SyncManager.sync();
        DeviceMessages.waitFor(() -> DataModel.get().getSyncManager().getHasFirstSyncCompleted());
    }

    @Test
    public void sentTextReachesSmsManagerAndTheExistingConversation() {
        // The wait is for the messages table to grow from the one synced row to two; the shadow's
        // last send is read right after, so it is expected to be recorded by then.
        InsertNewMessageAction.insertNewMessage(-1, "+12025550101", "see you", "");
        DeviceMessages.waitFor(() -> DeviceMessages.count("SELECT COUNT(*) FROM messages") == 2);

        final ShadowSmsManager.TextMultipartParams sent = shadowOf(
                RuntimeEnvironment.getApplication().getSystemService(SmsManager.class))
                .getLastSentMultipartTextMessageParams();
        assertEquals("+12025550101", sent.getDestinationAddress());
        assertEquals("see you", String.join("", sent.getParts()));
        // Same thread on the device, so the same conversation here, with the reply as snippet.
        assertEquals(1, DeviceMessages.count("SELECT COUNT(*) FROM conversations"));
        // The snippet may update after the message row is written, so it is awaited rather than
        // asserted at once.
        DeviceMessages.waitFor(() -> DeviceMessages.count("SELECT COUNT(*) FROM conversations"
                + " WHERE snippet_text = ?", "see you") == 1);

        // A long text goes out in parts of at most 153 GSM septets each; '€' takes two septets.
        final String price = "Price €5. ".repeat(20);
        InsertNewMessageAction.insertNewMessage(-1, "+12025550101", price, "");
        DeviceMessages.waitFor(() -> DeviceMessages.count("SELECT COUNT(*) FROM messages") == 3);
        final List<String> parts = shadowOf(RuntimeEnvironment.getApplication()
                .getSystemService(SmsManager.class)).getLastSentMultipartTextMessageParams().getParts();
        // The joined parts must equal the input, so the split neither drops nor repeats
        // characters.
        assertEquals(price, String.join("", parts));
        for (final String part : parts) {
            // Length plus one per '€' gives the part's septet count: a part of 150 characters
            // holding 3 '€' counts 153 and passes, with 4 it counts 154 and fails.
            assertTrue(part, part.length() + part.chars().filter(c -> c == '€').count() <= 153);
        }
    }
}
