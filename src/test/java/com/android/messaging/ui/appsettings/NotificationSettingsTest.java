package com.android.messaging.ui.appsettings;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.os.Looper;
import android.preference.Preference;
import android.widget.ListView;

import com.android.messaging.ui.UIIntents;
import com.android.messaging.util.BuglePrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 51: notification settings; turning quick compose on stores it and posts the quick-compose notification. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsTest {

    @Test
    public void quickComposeSwitchPostsItsNotification() {
        Activity screen = Robolectric.buildActivity(NotificationSettingsActivity.class,
                UIIntents.get().getNotificationSettingsIntent(RuntimeEnvironment.getApplication())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = screen.findViewById(android.R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if ("quick_compose_notification_pref_key".equals(((Preference) list.getAdapter().getItem(i)).getKey())) {
                list.performItemClick(null, i, 0);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(BuglePrefs.getApplicationPrefs().getBoolean("quick_compose_notification_pref_key", false));
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertNotNull(shadowOf(manager).getNotification(1001024));
    }
}
