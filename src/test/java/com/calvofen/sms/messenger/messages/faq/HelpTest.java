/*
 * Drives the help screen under Robolectric by opening question 7 and then question 2, and checks
 * that each shows its own answer text and that the earlier one collapses. After each click the
 * main looper runs a second of posted work, then the content section's visibility and its first
 * child's text are read.
 */
package com.calvofen.sms.messenger.messages.faq;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.messaging.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Help (from settings): tapping a question shows its answer and closes the one open before. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    @Test
    public void questionOpensItsAnswerOnly() {
        final HelpActivity help = Robolectric.buildActivity(HelpActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HelpActivity.class)).setup().get();
        final View root = help.getWindow().getDecorView();

        root.findViewById(R.id.expand_title_7).performClick();
        // Advancing the paused main looper by a second lets any posted or animated expand step
        // finish before the visibility is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, root.findViewById(R.id.expand_content_7).getVisibility());
        assertEquals(help.getString(R.string.activation_help_answer), answer(root, R.id.expand_content_7));

        root.findViewById(R.id.expand_title_2).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, root.findViewById(R.id.expand_content_2).getVisibility());
        // The second click must hide the first section, so only one answer stays open at a time.
        assertEquals(View.GONE, root.findViewById(R.id.expand_content_7).getVisibility());
        assertEquals(help.getString(R.string.whatsapp_help_answer), answer(root, R.id.expand_content_2));
    }

    /**
     * Takes the answer from the first child of a content section; the cast throws if that child is
     * not a TextView.
     */
    private static String answer(final View root, final int section) {
        return ((TextView) ((ViewGroup) root.findViewById(section)).getChildAt(0)).getText().toString();
    }
}
