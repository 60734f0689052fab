/*
 * Exercises the private box end to end. setUp imports a single device SMS and records the id of
 * its conversation. The first two tests move that conversation out of the device's SMS store into
 * the app's private store with the transfer action, and the first moves it back with the rollback
 * action, checking both stores and the app's tables after each sync. The last test drives the
 * settings, security-question and verify screens through their views and menus. deviceSms reads
 * the device's provider while DeviceMessages.count reads the app's database, so each wait checks
 * both sides of a move before the test asserts.
 */
package com.android.messaging.datamodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.preference.Preference;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.android.messaging.R;

import com.android.messaging.datamodel.action.privatemsg.RollbackConversationToTelephonyAction;
import com.android.messaging.datamodel.action.privatemsg.TransferConversationToPrivateAction;
import com.android.messaging.ui.appsettings.PrivateSettingsActivity;
import com.calvofen.sms.messenger.messages.privatemsg.ui.verify.PrivateQuestionsActivity;
import com.calvofen.sms.messenger.messages.privatemsg.ui.verify.PrivateSetPwdActivity;
import com.calvofen.sms.messenger.messages.privatemsg.ui.verify.PrivateVerifyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Private box: a conversation leaves the device's store for the app's and comes back; the
 * password is changed, or reset through the security question, from the box's screens.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateBoxTest {
    /**
     * Filled in setUp with the only conversation present then; the move, rollback and message-row
     * checks all use it.
     */
    private String mConversationId;

    @Before
    public void setUp() {
        DeviceMessages.receiveSms("+12025550101", "secret", 1000L);
        SyncManager.sync();
        DeviceMessages.waitFor(() -> DataModel.get().getSyncManager().getHasFirstSyncCompleted());
        // After one device SMS has synced the conversations table has a single row, so the first
        // row's _id is that message's conversation.
        try (Cursor cursor = DataModel.get().getDatabase().rawQuery(
                "SELECT _id FROM conversations", null)) {
            cursor.moveToFirst();
            mConversationId = cursor.getString(0);
        }
    }

    /**
     * Counts every row in the device's SMS provider, whatever its box, so zero means the moved
     * message has left the device completely.
     */
    private static int deviceSms() {
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(
                Uri.parse("content://sms"), new String[] { "body" }, null, null, null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void conversationMovesIntoThePrivateBoxAndBack() {
        // The move runs as an action, so the test waits until the device holds no SMS and the
        // app's single message row has no sms_message_uri left.
        TransferConversationToPrivateAction.transfer(null, "move_end",
                Collections.singletonList(mConversationId));
        DeviceMessages.waitFor(() -> deviceSms() == 0 && DeviceMessages.count(
                "SELECT COUNT(*) FROM messages WHERE sms_message_uri IS NULL") == 1);
        // A sync after the move keeps the message that the device no longer has.
        DataModel.get().getSyncManager().performSync();
        // After the move the conversation is flagged private, its text survives in parts, and the
        // sender's number is listed in private_contact_table.
        assertEquals(1, DeviceMessages.count("SELECT COUNT(*) FROM conversations"
                + " WHERE is_private = 1"));
        assertEquals(1, DeviceMessages.count("SELECT COUNT(*) FROM parts WHERE text = ?",
                "secret"));
        assertEquals(1, DeviceMessages.count("SELECT COUNT(*) FROM private_contact_table"
                + " WHERE recipients = ?", "+12025550101"));

        // The wait requires both the SMS back on the device and the message row linked to a device
        // URI again before the sync runs.
        RollbackConversationToTelephonyAction.rollbackConversations(
                new ArrayList<>(Collections.singletonList(mConversationId)));
        DeviceMessages.waitFor(() -> deviceSms() == 1 && DeviceMessages.count(
                "SELECT COUNT(*) FROM messages WHERE sms_message_uri IS NOT NULL") == 1);
        // This sync must match the restored device SMS to the existing row; the counts below fail
        // on a second import or a second conversation.
        DataModel.get().getSyncManager().performSync();
        // Back on the device in the same conversation, imported once.
        assertEquals(1, DeviceMessages.count("SELECT COUNT(*) FROM messages"));
        assertEquals(1, DeviceMessages.count("SELECT COUNT(*) FROM conversations"));
        assertEquals(1, DeviceMessages.count("SELECT COUNT(*) FROM messages WHERE conversation_id"
                + " IN (SELECT _id FROM conversations WHERE is_private = 0)"));
        // Rollback also empties private_contact_table, so the number is no longer listed as
        // private.
        assertEquals(0, DeviceMessages.count("SELECT COUNT(*) FROM private_contact_table"));
    }

    @Test
    public void aThreadTheDeviceReusesAfterTheMoveDoesNotJoinThePrivateConversation() {
        // The same move with null as second argument; here only where later device messages land
        // is checked.
        TransferConversationToPrivateAction.transfer(null, null,
                Collections.singletonList(mConversationId));
        DeviceMessages.waitFor(() -> deviceSms() == 0 && DeviceMessages.count(
                "SELECT COUNT(*) FROM messages WHERE sms_message_uri IS NULL") == 1);
        // The device gave the emptied thread's id to someone else's first message.
        DeviceMessages.receiveSms("+12025550199", "hi", 2000L);
        // The other sender's SMS must form its own non-private conversation while the private
        // conversation keeps just its one moved message.
        DataModel.get().getSyncManager().performSync();
        assertEquals(1, DeviceMessages.count("SELECT COUNT(*) FROM messages"
                + " WHERE conversation_id = ?", mConversationId));
        assertEquals(1, DeviceMessages.count("SELECT COUNT(*) FROM conversations"
                + " WHERE is_private = 0"));
    }

    @Test
    public void securityQuestionSetInSettingsLetsTheVerifyScreenResetThePassword() {
        final Application app = RuntimeEnvironment.getApplication();
        // setup() takes the activity through create, start and resume, so its preference list
        // exists before the taps.
        final Activity settings = Robolectric.buildActivity(PrivateSettingsActivity.class,
                new Intent(app, PrivateSettingsActivity.class)).setup().get();
        tapPreference(settings, app.getString(R.string.pref_change_pwd));
        // Robolectric records started activities instead of launching them, so the intent is read
        // back here; the change-password entry must open the set-password screen in reset mode.
        final Intent change = shadowOf(app).getNextStartedActivity();
        assertEquals(PrivateSetPwdActivity.class.getName(), change.getComponent().getClassName());
        assertTrue(change.getBooleanExtra("INTENT_EXTRA_RESET_PASSWORD", false));

        tapPreference(settings, app.getString(R.string.pref_forgot_pwd));
        // The questions screen is built from the recorded intent, so it receives exactly the
        // extras the settings screen put on it.
        final PrivateQuestionsActivity setting = Robolectric.buildActivity(PrivateQuestionsActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals(app.getString(R.string.security_question), setting.binding.toolbar.getTitle().toString());
        // An empty answer is not taken.
        answer(setting, " ");
        // isFinishing shows whether the screen took the answer: a blank answer leaves it open, a
        // real one closes it.
        assertFalse(setting.isFinishing());
        answer(setting, "Rex");
        assertTrue(setting.isFinishing());

        // The verify screen's menu now offers the reset, which asks the question first.
        final Activity verify = Robolectric.buildActivity(PrivateVerifyActivity.class,
                new Intent(app, PrivateVerifyActivity.class).putExtra(PrivateVerifyActivity.EXTRA_FROM, "Menu"))
                .setup().get();
        // Idling lets the posted work run, including the menu set-up, before the action bar
        // toolbar is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        final Toolbar bar = verify.getWindow().getDecorView().findViewById(androidx.appcompat.R.id.action_bar);
        assertTrue(bar.getMenu().findItem(R.id.action_reset_password).isVisible());
        shadowOf(verify).clickMenuItem(R.id.action_reset_password);
        final PrivateQuestionsActivity asking = Robolectric.buildActivity(PrivateQuestionsActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // The stored answer was "Rex" and this one is "rex", so the check is expected to ignore
        // case; a match must open the set-password screen in reset mode.
        answer(asking, "rex");
        final Intent reset = shadowOf(app).getNextStartedActivity();
        assertEquals(PrivateSetPwdActivity.class.getName(), reset.getComponent().getClassName());
        assertTrue(reset.getBooleanExtra("INTENT_EXTRA_RESET_PASSWORD", false));
    }

    /**
     * Looks the preference up by key among the list adapter's items and clicks every matching row
     * by position with a null view; a key that matches nothing clicks nothing, and the caller's
     * next started-activity check then fails.
     */
    private static void tapPreference(final Activity activity, final String key) {
        shadowOf(Looper.getMainLooper()).idle();
        final ListView list = activity.findViewById(android.R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            final Object item = list.getAdapter().getItem(i);
            if (item instanceof Preference && key.equals(((Preference) item).getKey())) {
                list.performItemClick(null, i, 0);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the first question, types the answer and taps the button. */
    private static void answer(final PrivateQuestionsActivity screen, final String text) {
        // Position 0 is skipped; idling lets the spinner's selection reach the screen before the
        // answer is typed.
        screen.binding.questionSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        screen.binding.answerEditText.setText(text);
        screen.binding.setButton.performClick();
        // The button's result may be posted, so the looper is idled before callers check
        // isFinishing or the next started activity.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
