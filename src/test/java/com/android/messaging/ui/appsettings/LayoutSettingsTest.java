/*
 * Exercises the layout settings. The first test opens the settings screen and taps the
 * list-animation and transparent-bar rows, then checks the stored flag and that AppSettings reads
 * both as off after `initSettings`. The second test picks choices for search position, link
 * preview and date format through ThreadLookTest's helper and checks what is stored. The third
 * test shows that the search position decides whether the home toolbar shows its search item, and
 * that tapping the item opens AdvancedSearchActivity.
 */
package com.android.messaging.ui.appsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.Preference;
import android.view.MenuItem;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.android.messaging.R;
import com.android.messaging.ui.UIIntents;
import com.android.messaging.ui.conversationlist.ConversationListActivity;
import com.android.messaging.ui.search.AdvancedSearchActivity;
import com.android.messaging.util.BuglePrefs;

import com.android.messaging.ui.conversation.ThreadLookTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 49: layout settings; turning the list animation or the transparent bar off is stored and read back at the next start. */
@RunWith(RobolectricTestRunner.class)
public class LayoutSettingsTest {

    @Test
    public void listAnimationAndTransparentBarSwitchesAreStoredAndReadBack() {
        // Opened with the same intent the app uses for this screen, so the screen gets whatever
        // extras the app passes.
        Activity screen = Robolectric.buildActivity(LayoutSettingsActivity.class,
                UIIntents.get().getLayoutSettingsIntent(RuntimeEnvironment.getApplication())).setup().get();
        // Idles so the preference list is filled before its rows are counted.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = screen.findViewById(android.R.id.list);
        // Each matching row is clicked exactly once, so the test relies on both switches starting
        // on. A second click on the same key would turn it back.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            String key = ((Preference) list.getAdapter().getItem(i)).getKey();
            if ("pref_show_message_list_anim_key".equals(key) || "pref_show_transparent_bar_key".equals(key)) {
                list.performItemClick(null, i, 0);
            }
        }
        // The default is true, so a key that was never written fails the check instead of passing.
        assertFalse(BuglePrefs.getApplicationPrefs().getBoolean("pref_show_message_list_anim_key", true));
        // The next start reads the display settings again.
        AppSettings.initSettings();
        // Both getters must report off after settings are read again.
        assertFalse(AppSettings.isShowMessagesListAnim());
        assertFalse(AppSettings.isShowTransparentBar());
    }

    @Test
    public void searchPositionLinkPreviewAndDateFormatOfferTheirChoicesAndStoreThePick() {
        // Each call passes a preference key and a choice index. The asserts below show what index
        // 1 stores for each key.
        ThreadLookTest.chooseLayoutSetting("pref_search_position_key", 1);
        ThreadLookTest.chooseLayoutSetting("pref_web_preview_type_key", 1);
        ThreadLookTest.chooseLayoutSetting("pref_date_format_type_key", 1);
        // Search position is read straight from preferences; the other two choices are read
        // through AppSettings getters.
        assertEquals("list", BuglePrefs.getApplicationPrefs().getString("pref_search_position_key", null));
        assertEquals("1", AppSettings.getWebPreViewType());
        assertEquals("dd/MM/yyyy", AppSettings.getDateFormatType());
    }

    @Test
    public void searchPositionInTheToolbarShowsTheListsSearchItemAndAboveTheListHidesIt() {
        // Index 0 of search position must leave the toolbar's search item visible on a newly built
        // home screen.
        ThreadLookTest.chooseLayoutSetting("pref_search_position_key", 0);
        ConversationListActivity home = Robolectric.buildActivity(ConversationListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(searchItem(home).isVisible());
        // Clicking the item must start the advanced search screen.
        shadowOf(home).clickMenuItem(R.id.action_search_v2);
        assertEquals(AdvancedSearchActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // A new home activity is built after the change so that its menu is created under the new
        // choice.
        ThreadLookTest.chooseLayoutSetting("pref_search_position_key", 1);
        home = Robolectric.buildActivity(ConversationListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(searchItem(home).isVisible());
    }

    private static MenuItem searchItem(final ConversationListActivity home) {
        // Looks the item up in the toolbar's own menu. If the menu has no such item this returns
        // null and callers' isVisible throws.
        return ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search_v2);
    }
}
