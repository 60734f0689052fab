/*
 * Tests blocking from the blocked-conversation list's add menu. pickFromAddMenu grants READ_SMS,
 * syncs the device's messages into the app database, opens the blocked list, clicks its add
 * action, taps an entry in the dialog that opens, checks which picker was started, then builds
 * that picker and lays out its RecyclerView once it holds the expected number of rows. The tests
 * tick rows, press the action button and poll the participants and conversations tables for the
 * blocked flags; waitForBlockedRows opens a fresh blocked list and waits for its row count. The
 * first test then delivers raw PDUs to check where new SMS go and which of them is notified.
 */
package com.android.messaging.ui.blocked;

import static com.android.messaging.datamodel.DeviceMessages.waitFor;
import static com.android.messaging.datamodel.DeviceMessages.count;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.R;
import com.android.messaging.datamodel.BugleNotifications;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.DeviceMessages;
import com.android.messaging.datamodel.SyncManager;
import com.android.messaging.ui.blocked.select.SelectBlockedContactsActivity;
import com.android.messaging.ui.blocked.select.SelectBlockedConversationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Blocking: a conversation or contacts picked from the blocked list's add menu move into the
 * blocked list.
 */
@RunWith(RobolectricTestRunner.class)
public class BlockConversationTest {

    @Test
    public void conversationPickedFromAddMenuIsBlocked() {
        final android.app.Application app = RuntimeEnvironment.getApplication();
        // The SMS exists only on the device side until the sync inside pickFromAddMenu copies it
        // into the app database.
        DeviceMessages.receiveSms("+12025550101", "spam", 1000L);

        final Activity select = pickFromAddMenu(R.id.from_conversation_layout,
                SelectBlockedConversationActivity.class, 1);
        final RecyclerView rows = select.findViewById(R.id.rvContacts);
        rows.getChildAt(0).performClick();
        select.findViewById(R.id.action_button).performClick();
        // Both the participant and its conversation must be flagged; each is polled because the
        // writes finish after the click returns.
        waitFor(() -> count("SELECT COUNT(*) FROM participants WHERE blocked = 1") == 1);
        waitFor(() -> count("SELECT COUNT(*) FROM conversations WHERE is_blocked = 1") == 1);

        // The blocked list shows it, and the sender's next SMS lands there too, unnotified, while
        // another sender's SMS after it is notified.
        waitForBlockedRows(1);
        // This SMS comes from the sender just blocked, so the message count reaches 2 and both
        // messages must sit in a blocked conversation.
        DeviceMessages.deliverSms(PDU);
        waitFor(() -> count("SELECT COUNT(*) FROM messages") == 2);
        assertEquals(2, count("SELECT COUNT(*) FROM messages WHERE conversation_id IN"
                + " (SELECT _id FROM conversations WHERE is_blocked = 1)"));
        DeviceMessages.deliverSms(OTHER_PDU);
        final NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Once the first notification appears, there must be exactly one, tagged with the SMS tag
        // plus the value count reads from the unblocked conversation's _id query; so only the
        // other sender's SMS was notified.
        waitFor(() -> manager.getActiveNotifications().length > 0);
        assertEquals(1, manager.getActiveNotifications().length);
        assertEquals(BugleNotifications.SMS_NOTIFICATION_TAG + count(
                "SELECT _id FROM conversations WHERE is_blocked = 0"),
                manager.getActiveNotifications()[0].getTag());
    }

    @Test
    public void twoContactsPickedFromAddMenuAreBlockedAndAThirdTappedTwiceIsNot() {
        // Three contacts with distinct numbers, each sending one SMS at an increasing time, so the
        // contacts picker is expected to list three rows.
        DeviceMessages.addContact(1, "Ann", "+12025550111");
        DeviceMessages.addContact(2, "Bob", "+12025550122");
        DeviceMessages.addContact(3, "Cy", "+12025550133");
        DeviceMessages.receiveSms("+12025550111", "a", 1000L);
        DeviceMessages.receiveSms("+12025550122", "b", 2000L);
        DeviceMessages.receiveSms("+12025550133", "c", 3000L);

        final Activity select = pickFromAddMenu(R.id.from_contacts_list_layout,
                SelectBlockedContactsActivity.class, 3);
        final RecyclerView rows = select.findViewById(R.id.rvContacts);
        // getChildAt returns row views only because pickFromAddMenu measured and laid out the
        // list.
        rows.getChildAt(0).performClick();
        rows.getChildAt(1).performClick();
        // The third contact ticked by mistake and unticked again.
        rows.getChildAt(2).performClick();
        rows.getChildAt(2).performClick();
        select.findViewById(R.id.action_button).performClick();
        waitFor(() -> count("SELECT COUNT(*) FROM conversations WHERE is_blocked = 1") == 2);
        assertEquals(2, count("SELECT COUNT(*) FROM participants WHERE blocked = 1"));
        // The LIKE pattern matches the third contact's number by its last digits, so zero means
        // the contact tapped twice was left unblocked.
        assertEquals(0, count("SELECT COUNT(*) FROM participants WHERE blocked = 1"
                + " AND normalized_destination LIKE ?", "%0133"));

        waitForBlockedRows(2);
    }

    /**
     * With the SMS role's read permission held and the device's messages synced, the blocked list's
     * add menu, the entry tapped: the picker it opens, shown with its rows laid out once it has
     * this many.
     */
    private static Activity pickFromAddMenu(final int entry, final Class<? extends Activity> picker,
            final int rowCount) {
        final android.app.Application app = RuntimeEnvironment.getApplication();
        // The permission is granted before the sync, so the sync can read the device's SMS.
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS);
        SyncManager.sync();
        // The sync finishes after the call returns, so the test waits for its completion flag
        // before opening the list.
        waitFor(() -> DataModel.get().getSyncManager().getHasFirstSyncCompleted());
        final Activity list = Robolectric.buildActivity(BlockedConversationListActivity.class,
                new Intent(app, BlockedConversationListActivity.class)).setup().get();
        shadowOf(list).clickMenuItem(R.id.action_add);
        // Advances the main looper 600 ms so the dialog opened by the menu click is showing before
        // getLatestDialog reads it.
        idle();
        final Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(entry).performClick();
        final Intent next = shadowOf(app).getNextStartedActivity();
        // Checking the class name before building the activity fails early if the entry opened a
        // different picker.
        assertEquals(picker.getName(), next.getComponent().getClassName());

        final Activity select = Robolectric.buildActivity(picker, next).setup().get();
        final RecyclerView rows = select.findViewById(R.id.rvContacts);
        // The picker fills its adapter after setup, so the row count is polled; exact 1080 by 1920
        // measure and layout then create the row views the tests click.
        waitFor(() -> rows.getAdapter().getItemCount() == rowCount);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return select;
    }

    /** A new blocked list, once it shows this many rows. */
    private static void waitForBlockedRows(final int count) {
        final Activity blocked = Robolectric.buildActivity(BlockedConversationListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BlockedConversationListActivity.class))
                .setup().get();
        final RecyclerView blockedRows = blocked.findViewById(android.R.id.list);
        // The adapter can still be null when the activity is built, so the null check comes before
        // getItemCount.
        waitFor(() -> blockedRows.getAdapter() != null && blockedRows.getAdapter().getItemCount() == count);
    }

    // GSM SMS-DELIVER from +12025550101, 7-bit text "hi".
    private static final String PDU = "00040B912120550501F1000042101021436500" + "02E834";
    // The same from +12025550122.
    private static final String OTHER_PDU = "00040B912120550521F2000042101021436500" + "02E834";

    private static void idle() {
        // idleFor moves the looper's clock forward 600 ms and runs whatever falls due in that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }
}
