package com.android.messaging.ui.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.android.messaging.R;
import com.android.messaging.datamodel.DeviceMessages;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Job 21: with a send delay set, the composer counts down; the SMS goes when it ends, or never if closed. */
@RunWith(RobolectricTestRunner.class)
public class SendDelayTest {
    private Activity mThread;

    @Before
    public void setUp() {
        // Animations off (the developer setting): under Robolectric a running animator moves the
        // looper's clock on to its end, which would end the countdown at once.
        ValueAnimator.setDurationScale(0f);
        // Settings, Send delay: the row of 5 seconds.
        ComposerScreens.tapSetting(RuntimeEnvironment.getApplication().getString(R.string.setting_send_delay));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 5, 5);
        mThread = ComposerScreens.openThread();
        ((EditText) mThread.findViewById(R.id.compose_message_text)).setText("see you");
        mThread.findViewById(R.id.send_message_button).performClick();
    }

    private void idleFor(final long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void sentWhenTheCountdownEnds() {
        idleFor(4500);
        assertNull(ComposerScreens.sms().getLastSentMultipartTextMessageParams());
        assertEquals(View.VISIBLE, mThread.findViewById(R.id.send_delay_progress_bar).getVisibility());
        // The close button's word shows with it, in place of the send button's.
        assertEquals(View.VISIBLE, ((View) mThread.findViewById(R.id.delay_close_iv).getParent()).getVisibility());
        assertEquals(View.GONE, ((View) mThread.findViewById(R.id.send_message_button).getParent()).getVisibility());
        idleFor(600);
        DeviceMessages.waitFor(() -> ComposerScreens.sms().getLastSentMultipartTextMessageParams() != null);
        assertEquals("see you", String.join("", ComposerScreens.sms().getLastSentMultipartTextMessageParams().getParts()));
        assertEquals(View.GONE, mThread.findViewById(R.id.send_delay_progress_bar).getVisibility());
        assertEquals(View.GONE, ((View) mThread.findViewById(R.id.delay_close_iv).getParent()).getVisibility());
        assertEquals(View.VISIBLE, ((View) mThread.findViewById(R.id.send_message_button).getParent()).getVisibility());
    }

    @Test
    public void closingTheCountdownCancelsTheSend() throws InterruptedException {
        idleFor(1000);
        mThread.findViewById(R.id.delay_close_iv).performClick();
        idleFor(6000);
        // A send would run on the action thread: give it time.
        Thread.sleep(500);
        idleFor(0);
        assertNull(ComposerScreens.sms().getLastSentMultipartTextMessageParams());
        assertEquals("see you", ((EditText) mThread.findViewById(R.id.compose_message_text)).getText().toString());
    }
}
