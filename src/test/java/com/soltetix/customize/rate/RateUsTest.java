package com.soltetix.customize.rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.android.messaging.R;
import com.soltetix.architecture.util.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.actions.ActionType;
import app.task.UiTaskRunnable;

/** Rate us (settings entry): five stars and OK open the app's store page and remember the rating. */
@RunWith(RobolectricTestRunner.class)
public class RateUsTest {

    @Test
    public void fiveStarsOpenTheStorePage() {
        final AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new UiTaskRunnable(1, host, ActionType.SETTING).run();
        shadowOf(Looper.getMainLooper()).idle();
        final DialogFragment dialog =
                (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("RateUsDialog");
        final View root = dialog.getDialog().getWindow().getDecorView();

        final ViewGroup stars = root.findViewById(R.id.star_container);
        stars.getChildAt(stars.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        root.findViewById(R.id.tv_ok).performClick();

        final Intent store = shadowOf(host.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=" + host.getPackageName(), store.getDataString());
        assertTrue(PrefUtils.INSTANCE.getBoolean("pref_key_has_ever_rate_star", false));
    }
}
