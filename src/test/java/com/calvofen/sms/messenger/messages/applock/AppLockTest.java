package com.calvofen.sms.messenger.messages.applock;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import androidx.startup.InitializationProvider;

import com.android.messaging.util.BuglePrefs;
import com.soltetix.architecture.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import applock.AppLockProvider;

/** App lock: the process-wide manager the application registers locks on a return after the timeout. */
@RunWith(RobolectricTestRunner.class)
public class AppLockTest {

    @Test
    public void returningWithinTheTimeoutStaysUnlockedAndAfterItLocks() {
        // The device creates the manifest's startup provider with the process; Robolectric leaves that to the host.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.calvofen.sms.messenger.messages.androidx-startup");
        BuglePrefs prefs = BuglePrefs.getApplicationPrefs();
        prefs.putBoolean("app_password_protection", true);
        prefs.putLong("last_unlock_timestamp_ms", System.currentTimeMillis());
        AppLockManager manager = AppLockProvider.appLockManager(RuntimeEnvironment.getApplication());

        ActivityController<WebViewActivity> screen = Robolectric.buildActivity(WebViewActivity.class).setup();
        assertFalse(manager.getLocked());

        // The app goes to the background (the process owner reports its stop after a short delay)...
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // ...and comes back 45 s after the stop stamped the time, past the default 30 s timeout.
        prefs.putLong("last_unlock_timestamp_ms", prefs.getLong("last_unlock_timestamp_ms", 0L) - 45_000L);
        screen.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.getLocked());
    }
}
