/*
 * Opens the rate dialog by running UiTaskRunnable as the settings action, taps a star and OK, then
 * reads which activity the application was asked to start. rateWithStars returns the host so each
 * test can query its ShadowApplication, whose getNextStartedActivity gives the next start request
 * not yet read. The pref_key_has_ever_rate_star preference is checked after a five-star rating and
 * after OK with no star.
 */
package com.soltetix.customize.rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.android.messaging.R;
import com.calvofen.sms.messenger.messages.feedback.FeedbackActivity;
import com.soltetix.architecture.util.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.actions.ActionType;
import app.task.UiTaskRunnable;

/**
 * Rate us (settings entry): four or five stars and OK open the app's store page, fewer open
 * feedback; OK with no star picked opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class RateUsTest {

    @Test
    public void fiveStarsOpenTheStorePage() {
        final AppCompatActivity host = rateWithStars(5);

        final Intent store = shadowOf(host.getApplication()).getNextStartedActivity();
        // The expected data is a market: URI built from the host's package name, so the intent
        // opens this app's own store listing.
        assertEquals("market://details?id=" + host.getPackageName(), store.getDataString());
        assertTrue(PrefUtils.INSTANCE.getBoolean("pref_key_has_ever_rate_star", false));
    }

    @Test
    public void fourStarsOpenTheStorePage() {
        final AppCompatActivity host = rateWithStars(4);

        final Intent store = shadowOf(host.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=" + host.getPackageName(), store.getDataString());
    }

    @Test
    public void twoStarsOpenFeedback() {
        final AppCompatActivity host = rateWithStars(2);

        final Intent feedback = shadowOf(host.getApplication()).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
    }

    @Test
    public void okWithoutStarsOpensNothing() {
        final AppCompatActivity host = rateWithStars(0);

        assertNull(shadowOf(host.getApplication()).getNextStartedActivity());
        // OK with no star picked must not record the user as having rated.
        assertFalse(PrefUtils.INSTANCE.getBoolean("pref_key_has_ever_rate_star", false));
    }

    /** Opens the dialog as the settings entry does, taps the given star (0: none) and OK. */
    private static AppCompatActivity rateWithStars(final int stars) {
        final AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Runs the same task the settings entry runs; idle then lets the fragment transaction
        // commit, so findFragmentByTag can find the RateUsDialog.
        new UiTaskRunnable(1, host, ActionType.SETTING).run();
        shadowOf(Looper.getMainLooper()).idle();
        final DialogFragment dialog =
                (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("RateUsDialog");
        // Views are looked up from the dialog window's decor view, because the dialog's content
        // sits in its own window and not in the host's view tree.
        final View root = dialog.getDialog().getWindow().getDecorView();

        if (stars > 0) {
            final ViewGroup row = root.findViewById(R.id.star_container);
            // Stars are picked by position: child stars - 1 of star_container, so 5 clicks child 4
            // and 2 clicks child 1.
            row.getChildAt(stars - 1).performClick();
        }
        // Runs two seconds of timed main-looper work after the star tap, so anything the tap
        // delayed has finished before OK is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        root.findViewById(R.id.tv_ok).performClick();
        return host;
    }
}
