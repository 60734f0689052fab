/*
 * Tests blocked keywords both unpaid and paid. Unpaid, it goes from the blocked list's menu to its
 * settings and then to the keywords screen, adds a keyword, and expects the purchase screen and an
 * empty blocked_filter_tb. Paid, it adds "casino" and delivers four raw SMS PDUs. Only the unknown
 * sender's matching text may block its conversation, with no notification, and that sender's later
 * SMS must land in it too. Unblocking must bring it back. start follows the last started intent to
 * the next screen; the @After hook resets the VIP flag.
 */
package com.calvofen.sms.messenger.messages.block;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.R;
import com.android.messaging.datamodel.BugleNotifications;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.DeviceMessages;
import com.android.messaging.datamodel.action.UpdateDestinationBlockedAction;
import com.android.messaging.ui.appsettings.BlockedSettingsActivity;
import com.android.messaging.ui.blocked.BlockedConversationListActivity;
import com.soltetix.customize.iap.PurchaseActivity;
import com.soltetix.customize.iap.VipManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Blocked keywords, reached from the blocked list's settings: an unpaid user's keyword is not
 * saved, the purchase screen opens instead; a paid user's keyword blocks an unknown sender's SMS.
 */
@RunWith(RobolectricTestRunner.class)
public class BlockedKeywordsTest {

    @Test
    public void addingAKeywordUnpaidOpensThePurchaseScreen() {
        final Application app = RuntimeEnvironment.getApplication();
        final Activity blocked = Robolectric.buildActivity(BlockedConversationListActivity.class,
                new Intent(app, BlockedConversationListActivity.class)).setup().get();
        shadowOf(blocked).clickMenuItem(R.id.action_blocked_settings);
        // start asserts that the menu click opened this activity and builds it from the recorded
        // intent, since Robolectric does not launch it.
        final Activity settings = start(BlockedSettingsActivity.class);
        final ListView entries = settings.findViewById(R.id.main_frame).findViewById(android.R.id.list);
        // Row 1 of the settings list is the keywords entry; the row position alone decides which
        // screen opens next.
        entries.performItemClick(null, 1, 1); // "Blocked keywords"
        final Activity keywords = start(BlockedKeywordsActivity.class);

        keywords.findViewById(R.id.add_iv).performClick();
        idle();
        final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        final EditText field = dialog.findViewById(R.id.edit_text);
        assertEquals(app.getString(R.string.blocked_keywords_add_hint), field.getHint().toString());
        field.setText("free prize");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(PurchaseActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The table must stay empty, showing the unpaid keyword is refused rather than saved and
        // then gated.
        try (Cursor cursor = DataModel.get().getDatabase().rawQuery(
                "SELECT COUNT(*) FROM blocked_filter_tb", null)) {
            cursor.moveToFirst();
            assertEquals(0, cursor.getInt(0));
        }
    }

    /**
     * "casino" blocks "Big CASINO night" from an unknown number (blocked list, no notification),
     * not the same text from a contact nor "casinos"; that sender's next SMS stays blocked too,
     * until the conversation is unblocked.
     */
    @Test
    public void paidKeywordBlocksAnUnknownSendersMessageAsAWholeWord() {
        VipManager.purchaseResult.setValue(true);
        final Activity keywords = Robolectric.buildActivity(BlockedKeywordsActivity.class).setup().get();
        keywords.findViewById(R.id.add_iv).performClick();
        idle();
        final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_text)).setText("casino");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The keyword is stored after the click returns, so waitFor polls until the table holds
        // exactly one row.
        DeviceMessages.waitFor(() -> DeviceMessages.count("SELECT COUNT(*) FROM blocked_filter_tb") == 1);

        // The second sender becomes a contact, so its identical text must not be blocked even
        // though it holds the keyword.
        DeviceMessages.addContact(1, "Ann", "+12025550122");
        DeviceMessages.deliverSms(CASINO_FROM_UNKNOWN);
        DeviceMessages.waitFor(() -> DeviceMessages.count(
                "SELECT COUNT(*) FROM conversations WHERE is_blocked = 1") == 1);
        final RecyclerView blockedRows = Robolectric.buildActivity(BlockedConversationListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BlockedConversationListActivity.class))
                .setup().get().findViewById(android.R.id.list);
        // The adapter may be attached after setup, hence the null check before counting the one
        // blocked row.
        DeviceMessages.waitFor(() -> blockedRows.getAdapter() != null
                && blockedRows.getAdapter().getItemCount() == 1);
        DeviceMessages.deliverSms(HELLO_FROM_UNKNOWN);
        DeviceMessages.deliverSms(CASINO_FROM_ANN);
        DeviceMessages.deliverSms(CASINOS_FROM_UNKNOWN);
        final NotificationManager manager =
                RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Of the three later deliveries, two post notifications, the contact's and the plural one;
        // the blocked sender's new message arrives silently.
        DeviceMessages.waitFor(() -> manager.getActiveNotifications().length == 2);
        assertEquals(1, DeviceMessages.count("SELECT COUNT(*) FROM conversations WHERE is_blocked = 1"
                + " AND participant_normalized_destination = ?", "+12025550101"));
        // The contact's conversation and the plural one stay unblocked: the keyword must match a
        // whole word, and contacts are not filtered.
        assertEquals(2, DeviceMessages.count("SELECT COUNT(*) FROM conversations WHERE is_blocked = 0"));
        // The value is used below both as the notification tag suffix and as the conversation_id
        // argument.
        final String blocked = String.valueOf(DeviceMessages.count(
                "SELECT _id FROM conversations WHERE is_blocked = 1"));
        // Notification tags are SMS_NOTIFICATION_TAG followed by this value, so no active
        // notification may carry the blocked conversation's tag.
        assertEquals(0, java.util.Arrays.stream(manager.getActiveNotifications()).filter(posted ->
                posted.getTag().equals(BugleNotifications.SMS_NOTIFICATION_TAG + blocked)).count());
        // Two messages sit in the blocked conversation: the keyword message and the same sender's
        // later one, which stayed blocked.
        assertEquals(2, DeviceMessages.count("SELECT COUNT(*) FROM messages WHERE conversation_id = ?",
                blocked));

        // Unblocked as the blocked list's Unblock does, it is back among the conversations.
        UpdateDestinationBlockedAction.updateDestinationBlocked("+12025550101", false, blocked,
                (action, success, block, destination) -> { });
        DeviceMessages.waitFor(() -> DeviceMessages.count(
                "SELECT COUNT(*) FROM conversations WHERE is_blocked = 0") == 3);
    }

    /** Premium is process-wide; the next test starts unpaid again. */
    @After
    public void unpaid() {
        VipManager.purchaseResult.setValue(false);
    }

    // GSM SMS-DELIVER, 7-bit: "Big CASINO night" and "hello again" from +12025550101, "Big CASINO
    // night" from +12025550122 (a contact), "casinos" from +12025550133.
    private static final String CASINO_FROM_UNKNOWN = "00040B912120550501F1000042101021436500"
            + "10C2F419340C4E93CE27C89D3EA3E9";
    private static final String HELLO_FROM_UNKNOWN = "00040B912120550501F1000042101021436500"
            + "0BE8329BFD0685CFE1B41B";
    private static final String CASINO_FROM_ANN = "00040B912120550521F2000042101021436500"
            + "10C2F419340C4E93CE27C89D3EA3E9";
    private static final String CASINOS_FROM_UNKNOWN = "00040B912120550531F3000042101021436500"
            + "07E3F03CED7ECF01";

    private static Activity start(final Class<? extends Activity> type) {
        final Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        final Activity activity = Robolectric.buildActivity(type, next).setup().get();
        idle();
        return activity;
    }

    /**
     * Runs main-looper tasks due within the next 600 ms, not just those already due, so short
     * delayed posts also run.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }
}
