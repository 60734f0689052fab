/*
 * Exercises the notification settings screen. The first test taps the quick-compose row and checks
 * that the flag is stored and a notification with a fixed id is active. The second test checks
 * that on a fresh start both the notifications switch and the popup switch are on and have
 * different titles. It then turns popups off without overlay permission, delivers two SMS and
 * waits for two active notifications, and finally drains every started activity, none of which may
 * be the popup screen. `row` finds a preference by key and can tap it.
 */
package com.android.messaging.ui.appsettings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.preference.Preference;
import android.preference.TwoStatePreference;
import android.widget.ListView;

import com.android.messaging.datamodel.DeviceMessages;
import com.android.messaging.ui.UIIntents;
import com.android.messaging.util.BuglePrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/**
 * Job 51: notification settings; turning quick compose on stores it and posts the quick-compose
 * notification; the switches show what is in force and the popup switch turns popups off.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsTest {

    @Test
    public void quickComposeSwitchPostsItsNotification() {
        Activity screen = Robolectric.buildActivity(NotificationSettingsActivity.class,
                UIIntents.get().getNotificationSettingsIntent(RuntimeEnvironment.getApplication())).setup().get();
        // Idles so the preference rows exist before the list is scanned.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = screen.findViewById(android.R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if ("quick_compose_notification_pref_key".equals(((Preference) list.getAdapter().getItem(i)).getKey())) {
                // One click is expected to turn the switch on, since the assert below uses false
                // as the default.
                list.performItemClick(null, i, 0);
            }
        }
        // The click's follow-up work, including posting the notification, runs on the main looper,
        // so it is drained before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(BuglePrefs.getApplicationPrefs().getBoolean("quick_compose_notification_pref_key", false));
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // A notification with this fixed id must be active after the switch turns on.
        assertNotNull(shadowOf(manager).getNotification(1001024));
    }

    /** The row of the key in the settings list (tapped when tap is set). */
    private static Preference row(final Activity screen, final String key, final boolean tap) {
        final ListView list = screen.findViewById(android.R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            final Preference preference = (Preference) list.getAdapter().getItem(i);
            if (key.equals(preference.getKey())) {
                if (tap) {
                    list.performItemClick(null, i, 0);
                }
                return preference;
            }
        }
        throw new AssertionError(key);
    }

    @Test
    public void newInstallShowsBothOnAndThePopupSwitchTurnsPopupsOff() {
        // Turning popups off needs no overlay permission, so it works without it.
        ShadowSettings.setCanDrawOverlays(false);
        Activity screen = Robolectric.buildActivity(NotificationSettingsActivity.class,
                UIIntents.get().getNotificationSettingsIntent(RuntimeEnvironment.getApplication())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Both switches must read checked on a fresh start.
        assertTrue(((TwoStatePreference) row(screen, "notifications_enabled_pref_key", false)).isChecked());
        assertTrue(((TwoStatePreference) row(screen, "notifications_enabled_popups_key", false)).isChecked());
        // The two rows must not share a title, so a user can tell them apart.
        assertFalse(row(screen, "notifications_enabled_pref_key", false).getTitle().toString()
                .equals(row(screen, "notifications_enabled_popups_key", false).getTitle().toString()));

        // Taps the popup row once, which must turn popups off even though overlays were denied
        // above.
        row(screen, "notifications_enabled_popups_key", true);
        shadowOf(Looper.getMainLooper()).idle();
        // The default is true, so only a stored false passes.
        assertFalse(BuglePrefs.getApplicationPrefs().getBoolean("notifications_enabled_popups_key", true));

        // Two senders' SMS are notified, and no popup opens.
        DeviceMessages.deliverSms("00040B912120550501F100004210102143650002E834");
        DeviceMessages.deliverSms("00040B912120550501F20000421010214365000D417919947FD7416679B9FC03");
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Polls until exactly two notifications are active.
        DeviceMessages.waitFor(() -> manager.getActiveNotifications().length == 2);
        // Reads started activities until none remain, so every start made during delivery is
        // checked, not just the first.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertFalse(next.getComponent().getClassName().endsWith("PopupMessageActivity"));
        }
    }
}
