/*
 * Checks that the feedback screen, after a topic tap, typed text and the Done menu item, starts a
 * chooser that wraps a SENDTO mail intent. The started intent is taken from the activity's shadow,
 * unwrapped from EXTRA_INTENT and checked field by field.
 */
package com.calvofen.sms.messenger.messages.feedback;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.android.messaging.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Feedback (from settings): topic and text go out as an e-mail to support through the chooser. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void doneBuildsTheSupportEmail() {
        final FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class)).setup().get();
        feedback.findViewById(R.id.tv_report_bug).performClick();
        ((EditText) feedback.findViewById(R.id.et_content)).setText("The list is slow");
        // The shadow invokes the activity's options item handling directly, so no real toolbar or
        // menu has to be shown.
        shadowOf(feedback).clickMenuItem(R.id.action_done);

        final Intent chooser = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        final Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The data is a bare mailto: URI and the recipient goes in EXTRA_EMAIL.
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[] {"support@contact.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The body is checked only by its end, so anything placed before the CRLF is not pinned.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).endsWith("\r\nThe list is slow"));
    }
}
