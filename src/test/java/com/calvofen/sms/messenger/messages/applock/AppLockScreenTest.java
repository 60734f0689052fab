/*
 * Walks the app lock end to end. It turns the lock on in security settings by choosing the PIN tab
 * and entering one PIN twice. It then backgrounds the screen, moves the stored unlock time back
 * and returns, so AppLockActivity must be started. A wrong PIN must leave the lock open and locked
 * with a toast, and the right one must finish it with RESULT_OK and unlock the manager. The
 * helpers tap a preference by key, press PIN keys then OK, and find the first shown view of a
 * type.
 */
package com.calvofen.sms.messenger.messages.applock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.Preference;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.startup.InitializationProvider;

import com.android.messaging.R;
import com.android.messaging.ui.appsettings.SecuritySettingsActivity;
import com.android.messaging.util.BuglePrefs;
import com.calvofen.sms.messenger.messages.applock.tab.PinTab;
import com.google.android.material.tabs.TabLayout;
import com.soltetix.customize.iap.VipManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import applock.AppLockProvider;

/**
 * App lock screen: once the lock is on, a return after the timeout shows AppLockActivity in front.
 * A class of its own beside AppLockTest: the process lifecycle owner and the lock manager are
 * process-wide, set up once per JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLockScreenTest {

    @Test
    public void pinSetInSecuritySettingsIsAskedOnReturnAndAWrongOneIsRefused() {
        // Robolectric does not create the manifest's providers with the process, so the startup
        // provider is set up by hand before any screen is built.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.calvofen.sms.messenger.messages.androidx-startup");
        final Application app = RuntimeEnvironment.getApplication();
        // The test stands for a user who has paid: only paid users turn the lock on.
        VipManager.purchaseResult.setValue(true);
        ActivityController<SecuritySettingsActivity> settings = Robolectric.buildActivity(SecuritySettingsActivity.class,
                new Intent(app, SecuritySettingsActivity.class)).setup();
        tapPreference(settings.get(), "pref_key_applock_status");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // find returns shown views only, so once tab 1 is selected and the looper drained, the
        // PinTab found is that tab's.
        find(dialog, TabLayout.class).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        PinTab setPin = find(dialog, PinTab.class);
        enter(setPin, "1234");
        // The same PIN goes in twice, to set it and to confirm it; only after both is the
        // protection flag expected to be true.
        enter(setPin, "1234");
        BuglePrefs prefs = BuglePrefs.getApplicationPrefs();
        assertTrue(prefs.getBoolean("app_password_protection", false));

        // Away for longer than the timeout, then back: the lock screen comes in front.
        settings.pause().stop();
        // One second of looper time lets the delayed background stop be reported before the unlock
        // stamp is moved.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Moving the last unlock 45 000 ms earlier makes the return look 45 s after it, so the
        // resume counts as past the timeout.
        prefs.putLong("last_unlock_timestamp_ms", prefs.getLong("last_unlock_timestamp_ms", 0L) - 45_000L);
        settings.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AppLockActivity.class.getName(), next.getComponent().getClassName());

        Activity lock = Robolectric.buildActivity(AppLockActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PinTab pin = find(lock.getWindow().getDecorView(), PinTab.class);
        enter(pin, "4321");
        // A wrong PIN must only show the toast: the lock screen stays open and the manager stays
        // locked.
        assertEquals(app.getString(R.string.wrong_pin), ShadowToast.getTextOfLatestToast());
        assertFalse(lock.isFinishing());
        assertTrue(AppLockProvider.appLockManager(app).getLocked());
        enter(pin, "1234");
        assertTrue(lock.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(lock).getResultCode());
        assertFalse(AppLockProvider.appLockManager(app).getLocked());
        // Behind it the settings screen the user left is still there.
        assertFalse(settings.get().isFinishing());
    }

    /**
     * Drains the looper so the list is filled, clicks each row whose Preference has the key and
     * skips other items, then drains again so the resulting dialog is shown.
     */
    private static void tapPreference(Activity activity, String key) {
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = activity.findViewById(android.R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof Preference && key.equals(((Preference) item).getKey())) {
                list.performItemClick(null, i, 0);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the digits on the number pad, then OK. */
    private static void enter(PinTab pin, String digits) {
        int[] keys = { R.id.pin0, R.id.pin1, R.id.pin2, R.id.pin3, R.id.pin4, R.id.pin5, R.id.pin6, R.id.pin7,
                R.id.pin8, R.id.pin9 };
        for (char c : digits.toCharArray()) {
            // c - '0' turns a digit into its key index: '4' gives 4, which is R.id.pin4.
            pin.findViewById(keys[c - '0']).performClick();
        }
        pin.findViewById(R.id.pinOk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view of the type under root that is shown. */
    private static <T extends View> T find(View root, Class<T> type) {
        // Depth-first search in which a view matches only if it has the type and is shown, so a
        // hidden view of the same type is passed over; null when nothing matches.
        if (type.isInstance(root) && root.isShown()) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
