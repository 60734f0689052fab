/*
 * Drives the app settings screen under Robolectric: it builds the activity, drains the main looper
 * so the preference list is filled, then finds rows in its ListView by preference key and clicks
 * them. The first test pairs each key with the activity class its row must start, checks the next
 * started intent, and builds that activity from the intent. The second checks that the row keyed
 * "Translate message" and the layout settings screen both show the same string resource as their
 * title.
 */
package com.android.messaging.ui.appsettings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.android.messaging.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 50: the settings hub the drawer opens; each entry opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsHubTest {

    @Test
    public void entriesOpenTheirScreens() throws Exception {
        Activity hub = Robolectric.buildActivity(ApplicationSettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ApplicationSettingsActivity.class)).setup().get();
        // Idling the main looper runs the posted work, so the list's adapter holds the preference
        // rows before the test searches it.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = hub.findViewById(android.R.id.list);
        // Each pair is a preference key and the fully qualified class its row must start; the key
        // also serves as the assertion message, so a failure names the row.
        String[][] entries = {
                {"Set dark mode", "com.calvofen.sms.messenger.messages.darkmode.SetDarkModeActivity"},
                {"Language", "com.calvofen.sms.messenger.messages.language.ChangeLanguageActivity"},
                {"general_settings_notifications_key", NotificationSettingsActivity.class.getName()},
                {"Translate message", LayoutSettingsActivity.class.getName()},
                {"Advanced settings", SettingsActivity.class.getName()},
        };
        for (String[] entry : entries) {
            // Stays -1 when no preference has the key; with several matches the last one wins,
            // because the loop does not stop at the first.
            int position = -1;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                Object item = list.getAdapter().getItem(i);
                if (item instanceof android.preference.Preference
                        && entry[0].equals(((android.preference.Preference) item).getKey())) {
                    position = i;
                }
            }
            list.performItemClick(null, position, 0);
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity takes the intent off Robolectric's queue, so each pass reads
            // the intent its own click produced.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(entry[0], entry[1], next.getComponent().getClassName());
            // Class.forName loads the expected class by name, and setup() takes it through create,
            // start and resume with the captured intent, so a screen that fails on launch fails
            // the test.
            Robolectric.buildActivity(Class.forName(entry[1]).asSubclass(Activity.class), next).setup();
        }
    }

    @Test
    public void rowThatOpensLayoutSettingsAndTheScreenBothSayLayout() {
        Activity hub = Robolectric.buildActivity(ApplicationSettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ApplicationSettingsActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The title is read from the resource instead of a literal, so both assertions below
        // follow whatever the resource holds.
        String layout = hub.getString(R.string.layout_pref_title);
        ListView list = hub.findViewById(android.R.id.list);
        String row = null;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof android.preference.Preference
                    && "Translate message".equals(((android.preference.Preference) item).getKey())) {
                // Like the loop in the first test, the last preference with the key sets row; row
                // stays null if none matches, and the assertion then fails.
                row = ((android.preference.Preference) item).getTitle().toString();
            }
        }
        assertEquals(layout, row);
        // The layout screen is built with no intent, so its title comes from the activity alone.
        assertEquals(layout, Robolectric.buildActivity(LayoutSettingsActivity.class).setup().get()
                .getTitle().toString());
    }
}
