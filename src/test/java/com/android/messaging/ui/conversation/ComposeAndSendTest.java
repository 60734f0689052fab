/*
 * Two send paths. The first runs StartFlow from a new install to the conversation list, taps the
 * new-message button, types a number into the recipient picker and submits it with
 * IME_ACTION_DONE, waits until the conversation is started, types text and taps send, then polls
 * ShadowSmsManager until a multipart send is recorded. The second opens ConversationActivity from
 * an smsto: intent and checks the draft holds the decoded body.
 */
package com.android.messaging.ui.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.telephony.SmsManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.android.messaging.R;
import com.android.messaging.datamodel.DeviceMessages;
import com.calvofen.sms.messenger.messages.start.StartFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;

/** Job 16: the list's New message button, the recipient picker, the conversation, type and send. */
@RunWith(RobolectricTestRunner.class)
public class ComposeAndSendTest {

    @Test
    public void newMessageToATypedNumberIsSent() throws Exception {
        final StartFlow flow = new StartFlow(System.out, null);
        final Activity list = flow.newInstall();
        // The SMS role grants its holder the SMS permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SEND_SMS);
        flow.tap(list.getWindow().getDecorView(), R.id.start_new_conversation_fab);
        final Activity picker = flow.followNext();
        final EditText to = picker.findViewById(R.id.recipient_text_view);
        to.setText("+12025550101");
        to.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Activity conversation = null;
        // The conversation starts only after later work runs, so each round sleeps 10 ms, drains
        // the main looper and asks for the next started activity; after 500 rounds, about 5 s, it
        // gives up and assertNotNull fails.
        for (int i = 0; i < 500 && conversation == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            conversation = flow.followNext();
        }
        assertNotNull(conversation);
        ((EditText) conversation.findViewById(R.id.compose_message_text)).setText("see you");
        flow.tap(conversation.getWindow().getDecorView(), R.id.send_message_button);

        final ShadowSmsManager sms = shadowOf(
                RuntimeEnvironment.getApplication().getSystemService(SmsManager.class));
        // The same bounded poll, here until the shadow has recorded a multipart send.
        for (int i = 0; i < 500 && sms.getLastSentMultipartTextMessageParams() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("+12025550101", sms.getLastSentMultipartTextMessageParams().getDestinationAddress());
        // The parts of a multipart send are joined, so the check holds however the text was split.
        assertEquals("see you", String.join("", sms.getLastSentMultipartTextMessageParams().getParts()));
    }

    /** An smsto: link from another app opens the thread with the link's body as the draft, '&' kept. */
    @Test
    public void smsToLinkOpensTheThreadWithItsWholeBody() {
        final Activity conversation = Robolectric.buildActivity(ConversationActivity.class,
                new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:+12025550101?body=Tom%26Jerry")))
                .setup().get();
        // The compose field can appear after setup, so it is polled for before its text is read.
        DeviceMessages.waitFor(() -> conversation.findViewById(R.id.compose_message_text) != null);
        assertEquals("Tom&Jerry",
                ((EditText) conversation.findViewById(R.id.compose_message_text)).getText().toString());
    }
}
