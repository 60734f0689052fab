/*
 * Drives scheduling from the conversation screen under Robolectric. scheduleTab opens the attach
 * panel on its fourth tab. pickDate and pickTime answer the latest date or time dialog. Sending
 * then stores a row with message_status 10, whose scheduled_time the tests read back from the
 * database and compare with the shadow alarm manager. Each helper idles the main looper after its
 * clicks, so the dialogs and views it touches exist before the next step. Later tests open a fresh
 * ScheduledMessageActivity through scheduledRows and find rows by their text to edit, delete or
 * send them now.
 */
package com.android.messaging.ui.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.R;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.DeviceMessages;
import com.android.messaging.datamodel.data.MessageData;
import com.calvofen.sms.messenger.messages.scheduled.ScheduledMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;

/** Job 22 from a thread: the attach button's schedule tab, tomorrow picked, send stores it and sets its alarm. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScheduleFromThreadTest {

    /** The thread's attach panel on its schedule tab. */
    private static Activity scheduleTab() {
        // Lets the shadow alarm manager report that exact alarms may be scheduled; this is set
        // before the thread opens, and the tests later read sending's alarm from the same shadow.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        final Activity thread = ComposerScreens.openThread();
        thread.findViewById(R.id.attach_media_button).performClick();
        // Idling runs the posted work that shows the panel, so its tab strip has children to
        // click.
        shadowOf(Looper.getMainLooper()).idle();
        // The tabs: gallery, documents, templates, schedule.
        ((ViewGroup) thread.findViewById(R.id.mediapicker_tabstrip)).getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return thread;
    }

    /**
     * Opens the date dialog from the panel's date field and sets it to the given day's year, month
     * and day of month. The month stays zero-based, as Calendar keeps it and as updateDate
     * expects. The positive button then confirms the date.
     */
    private static void pickDate(final Activity thread, final Calendar day) {
        thread.findViewById(R.id.tv_schedule_mediapicker_date).performClick();
        final DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Same pattern for the time dialog, with a 24-hour hour and a minute; the panel may refuse a
     * time already past, as pastTimeIsRefused checks.
     */
    private static void pickTime(final Activity thread, final int hour, final int minute) {
        thread.findViewById(R.id.tv_schedule_mediapicker_time).performClick();
        final TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Types the text, taps send and waits until exactly one row has message_status 10. It then
     * returns that row's scheduled_time in milliseconds. The wait only ends at a count of one, so
     * callers start from no such rows or from a single one sent here.
     */
    private static long sendScheduled(final Activity thread, final String text) {
        ((EditText) thread.findViewById(R.id.compose_message_text)).setText(text);
        thread.findViewById(R.id.send_message_button).performClick();
        DeviceMessages.waitFor(() -> DeviceMessages.count(
                "SELECT COUNT(*) FROM messages WHERE message_status = 10") == 1);
        // Uses the same filter as the wait, so moveToFirst lands on the row just counted;
        // try-with-resources closes the cursor.
        try (Cursor c = DataModel.get().getDatabase().rawQuery(
                "SELECT scheduled_time FROM messages WHERE message_status = 10", null)) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    /**
     * Schedules for tomorrow without picking a time, then checks the single stored row. Its day of
     * year matches tomorrow, its part text is the typed text, its protocol is SMS, and the next
     * alarm fires at exactly its scheduled_time. Tomorrow comes from Calendar.add, so on 31
     * December both calendars land on day 1 of the next year and still match.
     */
    @Test
    public void pickedDayStoresTheMessageAndSetsItsAlarm() {
        final Activity thread = scheduleTab();
        final Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        pickDate(thread, tomorrow);

        ((EditText) thread.findViewById(R.id.compose_message_text)).setText("later");
        thread.findViewById(R.id.send_message_button).performClick();
        final ShadowAlarmManager alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(
                AlarmManager.class));
        // The alarm appears after the tap has been handled, so the wait uses peek, which leaves
        // the alarm in place for the check below.
        DeviceMessages.waitFor(() -> alarms.peekNextScheduledAlarm() != null);
        assertEquals(1, DeviceMessages.count("SELECT COUNT(*) FROM messages WHERE message_status = 10"));
        // The join with parts puts the message's text beside its time and protocol; the first row
        // is read, and a one-part text message gives one joined row.
        try (Cursor c = DataModel.get().getDatabase().rawQuery("SELECT m.scheduled_time, p.text, m.message_protocol"
                + " FROM messages m JOIN parts p ON p.message_id = m._id WHERE m.message_status = 10", null)) {
            c.moveToFirst();
            final Calendar at = Calendar.getInstance();
            at.setTimeInMillis(c.getLong(0));
            assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR));
            assertEquals("later", c.getString(1));
            assertEquals(MessageData.PROTOCOL_SMS, c.getInt(2));
            // getNextScheduledAlarm removes the alarm it returns from the shadow's list, unlike
            // the peek used while waiting.
            assertEquals(c.getLong(0), alarms.getNextScheduledAlarm().getTriggerAtMs());
        }
        // No multipart SMS went out: the message was stored for later instead of being sent.
        assertNull(ComposerScreens.sms().getLastSentMultipartTextMessageParams());
    }

    /** A day two days ahead, then 10:30: the message is stored for that day at 10:30. */
    @Test
    public void pickedDayAndTimeAreStoredAsPicked() {
        final Activity thread = scheduleTab();
        final Calendar at = Calendar.getInstance();
        at.add(Calendar.DAY_OF_MONTH, 2);
        pickDate(thread, at);
        pickTime(thread, 10, 30);
        // The expected instant is the picked day with the time fields set to 10:30:00.000. Picked
        // on day D at 15:42:07.123, the expectation is D+2 at 10:30:00.000, and scheduled_time
        // must equal it to the millisecond.
        at.set(Calendar.HOUR_OF_DAY, 10);
        at.set(Calendar.MINUTE, 30);
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        assertEquals(at.getTimeInMillis(), sendScheduled(thread, "at half past ten"));
    }

    /**
     * A time already past (today at 0:00) is refused, and today picked before any time schedules
     * nothing yet: the draft stays unscheduled.
     */
    @Test
    public void pastTimeIsRefused() {
        final Activity thread = scheduleTab();
        // On the default date, 0:00 is already past unless the test runs exactly at midnight, so
        // the panel toasts its refusal and the scheduled view stays gone.
        pickTime(thread, 0, 0);
        assertEquals(thread.getString(R.string.selected_date_time_after_current_date_time),
                ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, thread.findViewById(R.id.scheduled_view).getVisibility());
        // Picking today's date afterwards still leaves the scheduled view gone.
        pickDate(thread, Calendar.getInstance());
        assertEquals(View.GONE, thread.findViewById(R.id.scheduled_view).getVisibility());
    }

    /** The drawer's scheduled list shows the message; cancelling it there removes it and its alarm. */
    @Test
    public void scheduledListListsTheMessageAndCancelsIt() {
        final Activity thread = scheduleTab();
        final Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        pickDate(thread, tomorrow);
        sendScheduled(thread, "later");
        final ShadowAlarmManager alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(
                AlarmManager.class));
        DeviceMessages.waitFor(() -> alarms.peekNextScheduledAlarm() != null);

        // A fresh list activity reads the stored message; exactly one laid-out row is expected,
        // and its text view shows the typed text.
        final RecyclerView rows = scheduledRows(1);
        assertEquals(1, rows.getChildCount());
        assertEquals("later", ((TextView) rows.getChildAt(0).findViewById(R.id.message_text)).getText().toString());

        // Edit opens the message's thread.
        rows.getChildAt(0).findViewById(R.id.scheduledEditIcon).performClick();
        // The edit icon opens a dialog whose edit entry starts ConversationActivity. The started
        // intent's conversation id extra, parsed as an integer, is compared with what the count
        // helper returns for a query of the row's conversation_id.
        ShadowDialog.getLatestDialog().findViewById(R.id.scheduled_message_edit_tv).performClick();
        final android.content.Intent edit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(DeviceMessages.count("SELECT conversation_id FROM messages WHERE message_status = 10"),
                Integer.parseInt(edit.getStringExtra(ConversationActivity.EXTRA_CONVERSATION_ID)));

        // Reopens the same dialog, chooses delete and confirms the appcompat alert. The stored
        // row, its alarm and the adapter's entry then all go.
        rows.getChildAt(0).findViewById(R.id.scheduledEditIcon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.scheduled_message_delete_tv).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        DeviceMessages.waitFor(() -> DeviceMessages.count(
                "SELECT COUNT(*) FROM messages WHERE message_status = 10") == 0);
        // peek never removes an alarm, so null here means the delete cancelled it.
        assertNull(alarms.peekNextScheduledAlarm());
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    /** A picture and a video scheduled from the thread show in the scheduled list; Send now sends the video. */
    @Test
    public void scheduledAttachmentsAreShownAndSentNow() throws Exception {
        // Called before this test builds any FileProvider URI, as SendMmsTest does before each of
        // its tests.
        DeviceMessages.forgetFileProviderRoots();
        final Activity thread = scheduleTab();
        scheduleWith(thread, SendMmsTest.picture(RuntimeEnvironment.getApplication(), "trip.png"), "photo", 1);
        final File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        // A few bytes are written under an .mp4 name in the cache; the file is shared through the
        // same FileProvider authority as the picture.
        Files.write(clip.toPath(), new byte[] { 0, 0, 0, 24, 'f', 't', 'y', 'p' });
        scheduleWith(thread, FileProvider.getUriForFile(RuntimeEnvironment.getApplication(),
                "com.android.messaging.share.files", clip), "clip", 2);

        // One row per scheduleWith call is expected. Rows are then looked up by text, so their
        // order is not relied on.
        final RecyclerView rows = scheduledRows(2);
        // The picture once it has loaded; the video's frame with its play button.
        final ImageView picture = row(rows, "photo").findViewById(R.id.messageImage);
        // The picture appears later, so each poll idles the looper and then checks that the image
        // view is visible with a drawable.
        DeviceMessages.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return picture.getVisibility() == View.VISIBLE && picture.getDrawable() != null;
        });
        final View video = row(rows, "clip");
        assertEquals(View.VISIBLE, video.findViewById(R.id.scheduledAttachmentsLayout).getVisibility());
        assertEquals(View.VISIBLE, video.findViewById(R.id.videoThumbnailPlayButton).getVisibility());

        // Send now in the clip row's dialog sends the message as an MMS, seen through the shadow
        // SmsManager's last multimedia send.
        video.findViewById(R.id.scheduledEditIcon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.scheduled_message_send_tv).performClick();
        DeviceMessages.waitFor(() -> ComposerScreens.sms().getLastSentMultimediaMessageParams() != null);
    }

    /** The gallery tab's picker answers with the attachment; then the schedule tab, tomorrow, and send. */
    private static void scheduleWith(final Activity thread, final Uri attachment, final String text,
            final int scheduled) {
        // Starts on the gallery tab at index 0 and answers the media picker directly with request
        // code 1400, as SendMmsTest's pickPicture does. It then returns to the schedule tab at
        // index 3, picks tomorrow and sends. The scheduled argument is the running total of
        // status-10 rows expected afterwards: 1 on the first call, 2 on the second.
        final ViewGroup tabs = thread.findViewById(R.id.mediapicker_tabstrip);
        tabs.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SendMmsTest.mediaPicker(thread).onActivityResult(1400, Activity.RESULT_OK, new Intent().setData(attachment));
        shadowOf(Looper.getMainLooper()).idle();
        tabs.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        final Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        pickDate(thread, tomorrow);
        ((EditText) thread.findViewById(R.id.compose_message_text)).setText(text);
        thread.findViewById(R.id.send_message_button).performClick();
        DeviceMessages.waitFor(() -> DeviceMessages.count(
                "SELECT COUNT(*) FROM messages WHERE message_status = 10") == scheduled);
    }

    /** A new scheduled list's rows, laid out once it holds this many messages. */
    private static RecyclerView scheduledRows(final int count) {
        // setup drives the activity through create, start and resume; the adapter fills later, so
        // the wait is on its item count.
        final Activity list = Robolectric.buildActivity(ScheduledMessageActivity.class).setup().get();
        final RecyclerView rows = list.findViewById(R.id.messages_list_rv);
        DeviceMessages.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == count);
        // A RecyclerView has no child views until it is measured and laid out; without this,
        // getChildCount stays zero and the row lookups find nothing.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return rows;
    }

    /** The scheduled list's row with this text. */
    private static View row(final RecyclerView rows, final String text) {
        // Only rows laid out as children are searched; a missing text fails the test with an
        // AssertionError naming it.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (text.equals(((TextView) rows.getChildAt(i).findViewById(R.id.message_text)).getText().toString())) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }
}
