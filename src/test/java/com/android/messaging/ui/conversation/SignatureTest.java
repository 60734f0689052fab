/*
 * Saves a signature through the settings dialog, then types and sends a message in a thread. It
 * checks that the text handed to the shadow SMS manager is the typed words, a newline and the
 * signature. It also checks that the composer is refilled with the signature for the next message.
 */
package com.android.messaging.ui.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.android.messaging.R;
import com.android.messaging.datamodel.DeviceMessages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 24: the signature saved in the settings ends each message sent from a thread. */
@RunWith(RobolectricTestRunner.class)
public class SignatureTest {

    @Test
    public void savedSignatureEndsTheSentMessage() {
        ComposerScreens.tapSetting("signature_setting_key");
        // The dialog opened by the tap is taken as the latest one Robolectric has shown, so no
        // other dialog may open between the tap and this line.
        final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_signature)).setText("-- Ann");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        final Activity thread = ComposerScreens.openThread();
        final EditText text = thread.findViewById(R.id.compose_message_text);
        // Inserting at the cursor, rather than replacing the text, keeps whatever the box already
        // holds around the cursor.
        text.getText().insert(text.getSelectionStart(), "see you");
        thread.findViewById(R.id.send_message_button).performClick();
        // Sending is asynchronous, so this polls until the shadow SMS manager has recorded a
        // multipart send. The parts are joined because a long text may be split into several.
        DeviceMessages.waitFor(() -> ComposerScreens.sms().getLastSentMultipartTextMessageParams() != null);
        assertEquals("see you\n-- Ann",
                String.join("", ComposerScreens.sms().getLastSentMultipartTextMessageParams().getParts()));
        // The next message starts with the signature again.
        assertTrue(text.getText().toString().endsWith("-- Ann"));
    }
}
