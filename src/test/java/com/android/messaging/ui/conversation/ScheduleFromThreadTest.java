package com.android.messaging.ui.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import com.android.messaging.R;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.DeviceMessages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** Job 22 from a thread: the attach button's schedule tab, tomorrow picked, send stores it and sets its alarm. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleFromThreadTest {

    @Test
    public void pickedDayStoresTheMessageAndSetsItsAlarm() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        final Activity thread = ComposerScreens.openThread();
        thread.findViewById(R.id.attach_media_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tabs: gallery, documents, templates, schedule.
        ((ViewGroup) thread.findViewById(R.id.mediapicker_tabstrip)).getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        thread.findViewById(R.id.tv_schedule_mediapicker_date).performClick();
        final DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        final Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        dialog.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH),
                tomorrow.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) thread.findViewById(R.id.compose_message_text)).setText("later");
        thread.findViewById(R.id.send_message_button).performClick();
        final ShadowAlarmManager alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(
                AlarmManager.class));
        DeviceMessages.waitFor(() -> alarms.peekNextScheduledAlarm() != null);
        assertEquals(1, DeviceMessages.count("SELECT COUNT(*) FROM messages WHERE message_status = 10"));
        try (Cursor c = DataModel.get().getDatabase().rawQuery("SELECT m.scheduled_time, p.text"
                + " FROM messages m JOIN parts p ON p.message_id = m._id WHERE m.message_status = 10", null)) {
            c.moveToFirst();
            final Calendar at = Calendar.getInstance();
            at.setTimeInMillis(c.getLong(0));
            assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR));
            assertEquals("later", c.getString(1));
            assertEquals(c.getLong(0), alarms.getNextScheduledAlarm().getTriggerAtMs());
        }
        assertNull(ComposerScreens.sms().getLastSentMultipartTextMessageParams());
    }
}
