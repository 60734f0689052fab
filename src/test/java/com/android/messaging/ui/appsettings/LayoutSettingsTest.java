package com.android.messaging.ui.appsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.Preference;
import android.widget.ListView;

import com.android.messaging.ui.UIIntents;
import com.android.messaging.util.BuglePrefs;

import com.android.messaging.ui.conversation.ThreadLookTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 49: layout settings; turning the list animation off is stored and read back at the next start. */
@RunWith(RobolectricTestRunner.class)
public class LayoutSettingsTest {

    @Test
    public void listAnimationSwitchIsStoredAndReadBack() {
        Activity screen = Robolectric.buildActivity(LayoutSettingsActivity.class,
                UIIntents.get().getLayoutSettingsIntent(RuntimeEnvironment.getApplication())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = screen.findViewById(android.R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if ("pref_show_message_list_anim_key".equals(((Preference) list.getAdapter().getItem(i)).getKey())) {
                list.performItemClick(null, i, 0);
            }
        }
        assertFalse(BuglePrefs.getApplicationPrefs().getBoolean("pref_show_message_list_anim_key", true));
        // The next start reads the display settings again.
        AppSettings.initSettings();
        assertFalse(AppSettings.isShowMessagesListAnim());
    }

    @Test
    public void searchPositionLinkPreviewAndDateFormatOfferTheirChoicesAndStoreThePick() {
        ThreadLookTest.chooseLayoutSetting("pref_search_position_key", 1);
        ThreadLookTest.chooseLayoutSetting("pref_web_preview_type_key", 1);
        ThreadLookTest.chooseLayoutSetting("pref_date_format_type_key", 1);
        assertEquals("1", BuglePrefs.getApplicationPrefs().getString("pref_search_position_key", null));
        assertEquals("1", AppSettings.getWebPreViewType());
        assertEquals("dd/MM/yyyy", AppSettings.getDateFormatType());
    }
}
