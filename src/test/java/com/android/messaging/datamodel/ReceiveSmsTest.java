package com.android.messaging.datamodel;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.provider.Telephony;

import com.android.messaging.receiver.SmsReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Receiving: an SMS delivered to the app lands in the device's inbox and in a conversation. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveSmsTest {
    // GSM SMS-DELIVER from +12025550101, 7-bit text "hi".
    private static final String PDU = "00040B912120550501F1000042101021436500" + "02E834";

    @Test
    public void deliveredSmsBecomesAConversation() {
        final Intent intent = new Intent(Telephony.Sms.Intents.SMS_DELIVER_ACTION);
        intent.putExtra("pdus", new Object[] { hexToBytes(PDU) });
        intent.putExtra("format", "3gpp");
        new SmsReceiver().onReceive(RuntimeEnvironment.getApplication(), intent);

        DeviceMessages.waitFor(() -> DeviceMessages.count("SELECT COUNT(*) FROM messages") == 1);
        assertEquals(1, DeviceMessages.count("SELECT COUNT(*) FROM conversations"
                + " WHERE participant_normalized_destination = ? AND snippet_text = ?",
                "+12025550101", "hi"));
    }

    private static byte[] hexToBytes(final String hex) {
        final byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
