/*
 * Checks that a conversation list row takes its colours, font size, avatar, date text and divider
 * from the theme and the layout settings. Both tests first store one incoming SMS, so
 * ConversationListTest.list is asked for one row. The first test runs the new-install start flow
 * and compares the row with ThemeCatalog and ThemeHolder. The second syncs, changes the date
 * format and divider settings through ThreadLookTest.chooseLayoutSetting, and moves the main
 * looper's clock forward. Only then does it build the list.
 */
package com.android.messaging.ui.conversationlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.messaging.R;
import com.android.messaging.ui.appsettings.AppSettings;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.DeviceMessages;
import com.android.messaging.datamodel.SyncManager;
import com.android.messaging.ui.conversation.ThreadLookTest;
import com.calvofen.sms.messenger.messages.start.StartFlow;
import com.soltetix.customize.business.theme.ThemeCatalog;

import app.customize.ThemeHolder;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 40, 43, 45 and 49: the conversation list reads the look loaded at start and the layout settings. */
@RunWith(RobolectricTestRunner.class)
public class ListLookTest {

    @Test
    public void afterSkippingTheThemeChooserRowsShowTheThemesColoursFontAndAvatar() {
        // Stored before the start flow runs, so the list the flow ends on can reach one row.
        DeviceMessages.receiveSms("+12025550101", "hello", 1000L);
        final Activity home = new StartFlow(System.out, null).newInstall();
        final View row = ConversationListTest.list(home, 1).getChildAt(0);
        final TextView name = row.findViewById(R.id.conversation_name);
        final int titleColor = ThemeCatalog.INSTANCE.currentTheme().getTextColors().getListTitleColor();
        // A non-zero colour shows the theme supplied a title colour, so the next match is not
        // between two unset values.
        assertNotEquals(0, titleColor);
        assertEquals(titleColor, name.getCurrentTextColor());
        assertEquals(ThemeHolder.listSubtitleColor,
                ((TextView) row.findViewById(R.id.conversation_snippet)).getCurrentTextColor());
        // The theme's font size is in sp. applyDimension turns it into pixels with the activity's
        // display metrics, the unit getTextSize reports, and 0.01f absorbs float rounding.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, ThemeHolder.INSTANCE.getFontSize(),
                home.getResources().getDisplayMetrics()), name.getTextSize(), 0.01f);
        // assertSame compares identity: the icon must show the very object ThemeHolder holds, not
        // an equal copy.
        assertSame(ThemeHolder.avatarBitmap, ((ImageView) row.findViewById(R.id.conversation_icon_bg)).getDrawable());
        // With the divider setting untouched, the row's divider is shown.
        assertEquals(View.VISIBLE, row.findViewById(R.id.line_view).getVisibility());
    }

    @Test
    public void dateFormatAndDividerSettingsChangeTheRows() {
        DeviceMessages.receiveSms("+12025550101", "hello", 1000L);
        SyncManager.sync();
        // The list must not be built before the seeded message is in the app's data, so this polls
        // until the sync manager reports its first sync complete.
        DeviceMessages.waitFor(() -> DataModel.get().getSyncManager().getHasFirstSyncCompleted());
        // Option 2 of the date format setting; the assertion below ties it to the yyyy-MM-dd
        // pattern.
        ThreadLookTest.chooseLayoutSetting("pref_date_format_type_key", 2);
        // -1 is passed for the divider setting; the INVISIBLE check at the end shows what it does
        // to the row.
        ThreadLookTest.chooseLayoutSetting("pref_show_conversation_divider_key", -1);
        assertEquals("yyyy-MM-dd", AppSettings.getDateFormatType());
        // Two days later the message is no longer today's: its day is written in the chosen format.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(2));
        // The activity is built only after both settings and the clock change, so its rows are
        // laid out with them.
        final View row = ConversationListTest.list(
                Robolectric.buildActivity(ConversationListActivity.class).setup().get(), 1).getChildAt(0);
        // The message's timestamp of 1000 ms after the epoch falls on 1970-01-01, written in the
        // chosen pattern.
        assertEquals("1970-01-01", ((TextView) row.findViewById(R.id.conversation_timestamp)).getText().toString());
        // With no divider drawn the row still fills the list, so the name has room.
        assertTrue(row.findViewById(R.id.conversation_name).getWidth() > 0);
        // INVISIBLE, not GONE: the divider view is hidden but keeps its place in the layout.
        assertEquals(View.INVISIBLE, row.findViewById(R.id.line_view).getVisibility());
    }
}
