package com.android.messaging.datamodel;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Receiving: an SMS delivered to the app lands in the device's inbox and in a conversation. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveSmsTest {
    // GSM SMS-DELIVER from +12025550101, 7-bit text "hi".
    private static final String PDU = "00040B912120550501F1000042101021436500" + "02E834";

    @Test
    public void deliveredSmsBecomesAConversation() {
        DeviceMessages.deliverSms(PDU);

        DeviceMessages.waitFor(() -> DeviceMessages.count("SELECT COUNT(*) FROM messages") == 1);
        assertEquals(1, DeviceMessages.count("SELECT COUNT(*) FROM conversations"
                + " WHERE participant_normalized_destination = ? AND snippet_text = ?",
                "+12025550101", "hi"));
    }
}
