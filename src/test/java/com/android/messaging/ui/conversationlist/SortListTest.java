/*
 * Checks the conversation list's sort dialog, which narrows the list to one day or a date range.
 * homeShowing syncs the seeded device messages and opens the list once it shows the expected
 * number of rows. openSort opens the BottomSortDialog fragment from the menu. sortByDay and
 * openRange drive its day picker and two-date picker before Save on R.id.save_tv applies the
 * choice. The main looper is idled after each menu click and dialog button, so posted work runs
 * before the next step. The seeded messages fall on March 5 and April 10, 2024 in UTC, and one
 * test switches the default time zone to check where a day begins.
 */
package com.android.messaging.ui.conversationlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.R;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.DeviceMessages;
import com.android.messaging.datamodel.SyncManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Job 7: the list's sort dialog; a picked day or range leaves only the conversations of that time,
 * counted in the device's time zone.
 */
@RunWith(RobolectricTestRunner.class)
public class SortListTest {

    @Test
    public void sortByDayShowsOnlyThatDaysConversations() {
        final ConversationListActivity home = homeWithTwoConversations();
        // Only the first seeded conversation lies on March 5, so one row should remain.
        sortByDay(home, 2024, Calendar.MARCH, 5);

        final RecyclerView list = ConversationListTest.list(home, 1);
        assertEquals("fifth of march", ((TextView) list.getChildAt(0)
                .findViewById(R.id.conversation_snippet)).getText().toString());
    }

    @Test
    public void sortByRangeShowsOnlyConversationsInsideIt() {
        final ConversationListActivity home = homeWithTwoConversations();
        final DialogFragment sort = openSort(home);
        final AlertDialog picker = openRange(sort);
        // The range dialog's DatePickers are found by walking its view tree; the test treats the
        // first one found as the start of the range and the second as its end.
        final List<DatePicker> dates = datePickers(picker.getWindow().getDecorView(), new ArrayList<>());
        dates.get(0).updateDate(2024, Calendar.MARCH, 1);
        dates.get(1).updateDate(2024, Calendar.MARCH, 31);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the OK button posts before the sort dialog is saved.
        shadowOf(Looper.getMainLooper()).idle();
        sort.getView().findViewById(R.id.save_tv).performClick();

        // March 1 to 31 holds the March 5 message but not the April 10 one.
        final RecyclerView list = ConversationListTest.list(home, 1);
        assertEquals("fifth of march", ((TextView) list.getChildAt(0)
                .findViewById(R.id.conversation_snippet)).getText().toString());
    }

    @Test
    public void rangePickerNamesItsDatesFromAndTo() {
        final AlertDialog picker = openRange(openSort(homeWithTwoConversations()));
        final List<String> words = texts(picker.getWindow().getDecorView(), new ArrayList<>());
        // indexOf gives -1 for a missing word. A missing From fails the first check, and a missing
        // To makes From < -1 false, so both labels must appear, with From first in tree order.
        assertTrue(words.indexOf("From") >= 0 && words.indexOf("From") < words.indexOf("To"));
    }

    @Test
    public void cancelledRangeKeepsTheWholeList() {
        final ConversationListActivity home = homeWithTwoConversations();
        final DialogFragment sort = openSort(home);
        // Cancelling the range picker and then saving must leave the filter unset.
        openRange(sort).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        sort.getView().findViewById(R.id.save_tv).performClick();

        // Both seeded conversations are still listed.
        ConversationListTest.list(home, 2);
    }

    @Test
    public void dayIsCountedInTheDeviceTimeZone() {
        // Kept so the finally block can restore the zone for later tests.
        final TimeZone before = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            // 2024-03-05 02:00 UTC is still the 4th of March in New York.
            DeviceMessages.receiveSms("+12025550103", "late on the fourth", 1709604000000L);
            // Only this one message is seeded, so the list is opened at one row.
            final ConversationListActivity home = homeShowing(1);
            // Picking the 4th matches only if days are counted in New York time; counted in UTC
            // the message falls on the 5th and the list would be empty.
            sortByDay(home, 2024, Calendar.MARCH, 4);

            ConversationListTest.list(home, 1);
        } finally {
            TimeZone.setDefault(before);
        }
    }

    private static ConversationListActivity homeWithTwoConversations() {
        DeviceMessages.receiveSms("+12025550101", "fifth of march", 1709640000000L); // 2024-03-05 12:00 UTC
        DeviceMessages.receiveSms("+12025550102", "tenth of april", 1712750400000L); // 2024-04-10 12:00 UTC
        // Both messages are listed before any sort is applied.
        return homeShowing(2);
    }

    /** The device's messages synced; the list opened once it shows this many conversations. */
    private static ConversationListActivity homeShowing(final int rows) {
        SyncManager.sync();
        // Sync runs first, and the list is built only after the sync manager reports its first
        // sync complete.
        DeviceMessages.waitFor(() -> DataModel.get().getSyncManager().getHasFirstSyncCompleted());
        final ConversationListActivity home =
                Robolectric.buildActivity(ConversationListActivity.class).setup().get();
        ConversationListTest.list(home, rows);
        return home;
    }

    /** The sort dialog: "only this day", the day picked, saved. */
    private static void sortByDay(final ConversationListActivity home, final int year, final int month,
            final int day) {
        final DialogFragment sort = openSort(home);
        sort.getView().findViewById(R.id.only_date_layout).performClick();
        // The day entry is expected to open a DatePickerDialog; any other latest dialog makes this
        // cast throw.
        final DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the dialog hands the button on through its handler
        sort.getView().findViewById(R.id.save_tv).performClick();
    }

    /** The sort dialog's range entry tapped: its two-date picker. */
    private static AlertDialog openRange(final DialogFragment sort) {
        sort.getView().findViewById(R.id.range_date_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The range entry is expected to open an AlertDialog, whose buttons and view tree the
        // tests use.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static DialogFragment openSort(final ConversationListActivity home) {
        shadowOf(home).clickMenuItem(R.id.action_sort);
        shadowOf(Looper.getMainLooper()).idle();
        // findFragmentByTag returns null if no fragment has this tag, and the caller's first
        // getView then fails.
        return (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("BottomSortDialog");
    }

    /**
     * Collects the text of each TextView under view, depth first in child order, into found, and
     * returns that same list. Subclasses such as buttons count as TextViews.
     */
    private static List<String> texts(final View view, final List<String> found) {
        if (view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /**
     * A DatePicker is itself a ViewGroup, but the first branch stops the walk there, so views
     * inside a picker are never searched.
     */
    private static List<DatePicker> datePickers(final View view, final List<DatePicker> found) {
        if (view instanceof DatePicker) {
            found.add((DatePicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                datePickers(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }
}
