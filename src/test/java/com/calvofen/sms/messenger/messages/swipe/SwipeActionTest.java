/*
 * Checks that the action chosen for the setting_item_swipe_1 slot on the swipe settings screen is
 * what a left swipe on a conversation row carries out. swipeLeftWith builds two read messages in
 * one conversation and picks the settings dialog item by index. It then opens the conversation
 * list, lays it out at a fixed size and feeds it a synthetic right-to-left drag. Each test then
 * checks the database for the action's effect: the conversation and its messages deleted, one
 * message unread, or the sender and the conversation blocked.
 */
package com.calvofen.sms.messenger.messages.swipe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.R;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.DeviceMessages;
import com.android.messaging.datamodel.SyncManager;
import com.android.messaging.ui.conversationlist.ConversationListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Job 8: the action set for the left swipe in the swipe settings (delete, mark as unread, block)
 * runs when a row is swiped left.
 */
@RunWith(RobolectricTestRunner.class)
public class SwipeActionTest {

    @Test
    public void leftSwipeSetToDeleteDeletesTheConversation() {
        swipeLeftWith(2); // "Delete"

        DeviceMessages.waitFor(() -> DeviceMessages.count("SELECT COUNT(*) FROM conversations") == 0);
        // Once the conversation is gone, both of its messages must be gone too.
        assertEquals(0, DeviceMessages.count("SELECT COUNT(*) FROM messages"));
    }

    @Test
    public void leftSwipeSetToUnreadMarksTheNewestMessageUnread() {
        swipeLeftWith(5); // "Mark as unread"

        DeviceMessages.waitFor(() -> DeviceMessages.count("SELECT COUNT(*) FROM messages WHERE read = 0") == 1);
        // Both messages remain; only one has been marked unread.
        assertEquals(2, DeviceMessages.count("SELECT COUNT(*) FROM messages"));
    }

    @Test
    public void leftSwipeSetToBlockBlocksTheSender() {
        swipeLeftWith(6); // "Block"

        DeviceMessages.waitFor(() -> DeviceMessages.count("SELECT COUNT(*) FROM participants WHERE blocked = 1") == 1);
        // Blocking is checked on both the participant and the conversation.
        DeviceMessages.waitFor(() -> DeviceMessages.count("SELECT COUNT(*) FROM conversations WHERE is_blocked = 1") == 1);
    }

    @Test
    public void slotSetToBlockNamesBlock() {
        final SwipeActionActivity settings = Robolectric.buildActivity(SwipeActionActivity.class).setup().get();
        settings.findViewById(R.id.setting_item_swipe_1).performClick();
        // Item 6 in the slot's choice dialog is Block.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(6);

        assertEquals("Block", ((TextView) settings.findViewById(R.id.setting_item_swipe_1)).getText().toString());
        // The slot's label and the left-swipe text shown on the same screen both change to the
        // chosen action.
        assertEquals("Block", ((TextView) settings.findViewById(R.id.cross_swipe_left_text)).getText().toString());
    }

    /** Two read messages from one sender; the left swipe set to the given action; one row swiped left. */
    private static void swipeLeftWith(final int action) {
        DeviceMessages.receiveSms("+12025550101", "hello", 1000L);
        DeviceMessages.receiveSms("+12025550101", "again", 2000L);
        SyncManager.sync();
        DeviceMessages.waitFor(() -> DataModel.get().getSyncManager().getHasFirstSyncCompleted());
        // Marks every message read, so the mark-unread test starts from zero unread. This write
        // goes straight to the database rather than through the app.
        DataModel.get().getDatabase().getDatabase().execSQL("UPDATE messages SET read = 1");

        final SwipeActionActivity settings = Robolectric.buildActivity(SwipeActionActivity.class).setup().get();
        settings.findViewById(R.id.setting_item_swipe_1).performClick();
        // The choice is stored before the list is built, so the list's swipe uses it.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(action);

        final ConversationListActivity home =
                Robolectric.buildActivity(ConversationListActivity.class).setup().get();
        final RecyclerView list = home.findViewById(android.R.id.list);
        // Both SMS come from one number, so the list shows a single row.
        DeviceMessages.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The list is measured and laid out by hand at 1080 by 1920, so that its first row exists
        // with a real position and height for the touch events.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        final View row = list.getChildAt(0);
        // Every event is sent at the row's vertical middle.
        final float y = row.getTop() + row.getHeight() / 2f;
        final long start = SystemClock.uptimeMillis();
        // The finger goes down at x 900. Ten moves of 80 px, 10 ms apart, reach x 100 at 100 ms,
        // and the finger lifts there at 110 ms: 800 px to the left in total.
        list.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 900, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 10, MotionEvent.ACTION_MOVE,
                    900 - i * 80, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(start, start + 110, MotionEvent.ACTION_UP, 100, y, 0));
        // One second of main-looper time lets the swipe finish and the chosen action start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
