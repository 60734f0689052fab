package com.android.messaging.ui.conversationlist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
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

import java.util.Calendar;

/** Job 7: the list's sort dialog; a picked day leaves only that day's conversations. */
@RunWith(RobolectricTestRunner.class)
public class SortListTest {

    @Test
    public void sortByDayShowsOnlyThatDaysConversations() {
        DeviceMessages.receiveSms("+12025550101", "fifth of march", 1709640000000L); // 2024-03-05 12:00 UTC
        DeviceMessages.receiveSms("+12025550102", "tenth of april", 1712750400000L); // 2024-04-10 12:00 UTC
        SyncManager.sync();
        DeviceMessages.waitFor(() -> DataModel.get().getSyncManager().getHasFirstSyncCompleted());
        final ConversationListActivity home =
                Robolectric.buildActivity(ConversationListActivity.class).setup().get();
        ConversationListTest.list(home, 2);

        shadowOf(home).clickMenuItem(R.id.action_sort);
        shadowOf(Looper.getMainLooper()).idle();
        final DialogFragment sort =
                (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("BottomSortDialog");
        sort.getView().findViewById(R.id.only_date_layout).performClick();
        final DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2024, Calendar.MARCH, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the dialog hands the button on through its handler
        sort.getView().findViewById(R.id.save_tv).performClick();

        final RecyclerView list = ConversationListTest.list(home, 1);
        assertEquals("fifth of march", ((TextView) list.getChildAt(0)
                .findViewById(R.id.conversation_snippet)).getText().toString());
    }
}
