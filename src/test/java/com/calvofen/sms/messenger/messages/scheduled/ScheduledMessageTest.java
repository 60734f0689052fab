/*
 * Follows a scheduled message from storage to sending. It receives an SMS so that sync creates a
 * conversation, then inserts a scheduled message and its text part straight into the database and
 * arms the message's alarm. It opens the scheduled screen to check the single row and its colour.
 * Then it takes the alarm from the shadow AlarmManager and replays that alarm's saved intent into
 * ActionService. The send is read back from the shadow SmsManager's last multipart message.
 */
package com.calvofen.sms.messenger.messages.scheduled;

import static com.android.messaging.datamodel.DeviceMessages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.telephony.SmsManager;

import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.R;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.DatabaseWrapper;
import com.android.messaging.datamodel.DeviceMessages;
import com.android.messaging.datamodel.SyncManager;
import com.android.messaging.datamodel.action.ActionService;

import app.customize.ThemeHolder;
import app.dialog.ScheduledAlarmHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSmsManager;


/** Job 22: a scheduled message is listed on the scheduled screen, and its alarm sends it. */
@RunWith(RobolectricTestRunner.class)
public class ScheduledMessageTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void listedThenSentWhenTheAlarmFires() {
        // The received SMS makes sync create the conversation whose id and self id the scheduled
        // row reuses, and its number is the destination checked at the end.
        DeviceMessages.receiveSms("+12025550101", "hello", 1000L);
        SyncManager.sync();
        // The conversations query below reads the first row, so first sync has to finish before
        // that row exists.
        waitFor(() -> DataModel.get().getSyncManager().getHasFirstSyncCompleted());

        // A message scheduled a second from now (status 10), as the composer's schedule stores it.
        final DatabaseWrapper db = DataModel.get().getDatabase();
        // The wall clock is never waited on: the alarm is fired by hand, so this time only has to
        // match the alarm's trigger time checked further down.
        final long time = System.currentTimeMillis() + 1000;
        final long id;
        try (Cursor c = db.rawQuery("SELECT _id, current_self_id FROM conversations", null)) {
            c.moveToFirst();
            final ContentValues row = new ContentValues();
            row.put("conversation_id", c.getString(0));
            row.put("self_id", c.getString(1));
            // Sender and self are the same participant, as on a message the user sends, which is
            // why the row is drawn on the outgoing bubble.
            row.put("sender_id", c.getString(1));
            row.put("message_status", 10);
            row.put("scheduled_time", time);
            row.put("received_timestamp", time);
            // The returned row id links the text part to this message and is the id the alarm is
            // scheduled for.
            id = db.insert("messages", null, row);
            final ContentValues part = new ContentValues();
            part.put("message_id", id);
            part.put("conversation_id", c.getString(0));
            part.put("text", "on time");
            part.put("content_type", "text/plain");
            db.insert("parts", null, part);
        }
        // Lets the shadow AlarmManager report exact alarms as allowed before the helper schedules
        // one.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        ScheduledAlarmHelper.INSTANCE.scheduleAlarm(id, time);

        final ScheduledMessageActivity screen = Robolectric.buildActivity(ScheduledMessageActivity.class,
                new Intent(app, ScheduledMessageActivity.class)).setup().get();
        final RecyclerView list = screen.findViewById(R.id.messages_list_rv);
        waitFor(() -> list.getAdapter() != null);
        // Only the scheduled message is counted, not the received SMS in the same conversation.
        assertEquals(1, list.getAdapter().getItemCount());
        // The text sits on the outgoing bubble in that bubble's text colour.
        waitFor(() -> list.getChildCount() == 1);
        assertEquals(ThemeHolder.outgoingTextColor, ((android.widget.TextView) list.getChildAt(0)
                .findViewById(R.id.message_text)).getCurrentTextColor());

        final ShadowAlarmManager.ScheduledAlarm alarm =
                shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        // The alarm fires at exactly the time stored in scheduled_time.
        assertEquals(time, alarm.getTriggerAtMs());
        final Intent fired = shadowOf(alarm.operation).getSavedIntent();
        // Starts ActionService with the intent the alarm's PendingIntent holds, as the system
        // would when the alarm goes off; the arguments are flags 0 and start id 1.
        Robolectric.buildService(ActionService.class, fired).create().startCommand(0, 1);
        final ShadowSmsManager sent = shadowOf(app.getSystemService(SmsManager.class));
        waitFor(() -> sent.getLastSentMultipartTextMessageParams() != null);
        assertEquals("+12025550101", sent.getLastSentMultipartTextMessageParams().getDestinationAddress());
        // The parts are joined because a multipart send can split the text; here they rebuild "on
        // time".
        assertEquals("on time", String.join("", sent.getLastSentMultipartTextMessageParams().getParts()));
    }
}
