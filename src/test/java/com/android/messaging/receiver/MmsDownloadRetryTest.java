/*
 * Walks an MMS download through failure and retry. push, shared with ReceiveMmsTest, delivers an
 * MMS notification and returns the download request the shadow SmsManager recorded. The test opens
 * the conversation screen and reads the visible message title while the row is downloading, then
 * reports an HTTP failure through the request's result intent. After checking that the device
 * still holds the notification with its location and that nothing was notified, a tap on the
 * failed row must start a second download for the same location. The test writes retrieveConf's
 * bytes to that request's content URI, reports success, and waits for the text to arrive and the
 * waiting row to go.
 */
package com.android.messaging.receiver;

import static com.android.messaging.datamodel.DeviceMessages.count;
import static com.android.messaging.datamodel.DeviceMessages.waitFor;
import static com.android.messaging.receiver.ReceiveMmsTest.LOCATION;
import static com.android.messaging.receiver.ReceiveMmsTest.push;
import static com.android.messaging.receiver.ReceiveMmsTest.retrieveConf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.R;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.DeviceMessages;
import com.android.messaging.datamodel.data.MessageData;
import com.android.messaging.ui.UIIntents;
import com.android.messaging.ui.conversation.ConversationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;

import java.io.OutputStream;

/** Job 17: an MMS not downloaded yet shows in its thread; a failed download is tried again. */
@RunWith(RobolectricTestRunner.class)
public class MmsDownloadRetryTest {

    @Before
    public void forgetFileRoots() throws Exception {
        // Downloads here exchange files through FileProvider, so its cached roots are cleared
        // before each test.
        DeviceMessages.forgetFileProviderRoots();
    }

    /**
     * The thread shows the waiting MMS with its download state; after a failed download a tap on
     * it downloads it again, and the retrieved message takes its place.
     */
    @Test
    public void failedDownloadIsDownloadedAgainFromTheThread() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        // The first request is kept so the retry can be told apart from it by object identity.
        final ShadowSmsManager.DownloadMultimediaMessageParams first = push(app);
        waitFor(() -> count("SELECT COUNT(*) FROM messages WHERE message_status = ?",
                String.valueOf(MessageData.BUGLE_STATUS_INCOMING_DOWNLOADING)) == 1);
        final Activity thread = openThread(app);
        assertEquals(app.getString(R.string.message_title_downloading), waitForTitle(thread));

        // The MMSC could not be reached: the system reports the failure.
        first.getDownloadedIntent().send(app, SmsManager.MMS_ERROR_HTTP_FAILURE, null);
        // The failed status is awaited in the app's database first, so the checks below see the
        // state after the failure was handled.
        waitFor(() -> count("SELECT COUNT(*) FROM messages WHERE message_status = ?",
                String.valueOf(MessageData.BUGLE_STATUS_INCOMING_DOWNLOAD_FAILED)) == 1);
        // The notification stays, with its location, and nothing is notified yet.
        try (Cursor mms = app.getContentResolver().query(Uri.parse("content://mms"),
                new String[] { "m_type", "ct_l" }, null, null, null)) {
            assertEquals(1, mms.getCount());
            mms.moveToFirst();
            assertEquals(130, mms.getInt(0));
            assertEquals(LOCATION, mms.getString(1));
        }
        // getAllNotifications covers everything posted during the test, so an empty list means
        // nothing was notified since the push.
        assertTrue(shadowOf(app.getSystemService(NotificationManager.class))
                .getAllNotifications().isEmpty());
        // The on-screen title follows the data change, so it is polled until it reads the failed
        // text rather than read once.
        waitFor(() -> app.getString(R.string.message_title_download_failed)
                .equals(waitForTitle(thread)));
        final ShadowSmsManager sms = shadowOf(app.getSystemService(SmsManager.class));
        // Tapping the shown title asks for the download again; a params object other than first
        // appearing in the shadow shows that a second request was made.
        shownTitle(thread).performClick();
        waitFor(() -> sms.getLastDownloadedMultimediaMessageParams() != first);
        final ShadowSmsManager.DownloadMultimediaMessageParams again =
                sms.getLastDownloadedMultimediaMessageParams();
        assertEquals(LOCATION, again.getLocationUrl());
        // The retrieved message is written to the content URI the request names before success is
        // reported, as the system does before firing the downloaded intent.
        try (OutputStream out = app.getContentResolver().openOutputStream(again.getContentUri())) {
            out.write(retrieveConf(app));
        }
        again.getDownloadedIntent().send(app, Activity.RESULT_OK, null);
        // One part with this text shows the retrieved message was stored.
        waitFor(() -> count("SELECT COUNT(*) FROM parts WHERE text = 'photos attached'") == 1);
        // The waiting row goes once the sync sees its notification deleted.
        waitFor(() -> count("SELECT COUNT(*) FROM messages WHERE message_status IN (?, ?)",
                String.valueOf(MessageData.BUGLE_STATUS_INCOMING_DOWNLOADING),
                String.valueOf(MessageData.BUGLE_STATUS_INCOMING_DOWNLOAD_FAILED)) == 0);
    }

    /** The conversation of the pushed MMS, opened as the list opens it. */
    private static Activity openThread(final Application app) {
        final String conversationId;
        // Only one MMS was pushed, so the first conversation row is its conversation.
        try (Cursor cursor = DataModel.get().getDatabase().rawQuery(
                "SELECT _id FROM conversations", null)) {
            cursor.moveToFirst();
            conversationId = cursor.getString(0);
        }
        // A bare activity launches the conversation the way the list does; the started intent
        // Robolectric records then builds the real ConversationActivity.
        final Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        UIIntents.get().launchConversationActivity(list, conversationId, null, null, false);
        final Activity thread = Robolectric.buildActivity(ConversationActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return thread;
    }

    /** The title of the thread's row that shows one, once shown (null while none is). */
    private static TextView shownTitle(final Activity thread) {
        shadowOf(Looper.getMainLooper()).idle();
        final RecyclerView list = thread.findViewById(android.R.id.list);
        // The RecyclerView only creates its rows once measured and laid out, so it is given a
        // fixed 1080 by 1920 size; without this getChildCount stays 0 and the method keeps
        // returning null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The first row with a visible message_title is returned; the thread holds a single
        // message, so that is the MMS row.
        for (int i = 0; i < list.getChildCount(); i++) {
            final TextView title = list.getChildAt(i).findViewById(R.id.message_title);
            if (title.getVisibility() == View.VISIBLE) {
                return title;
            }
        }
        return null;
    }

    private static String waitForTitle(final Activity thread) {
        waitFor(() -> shownTitle(thread) != null);
        // The view is looked up again after the wait, since each call lays the list out anew and
        // may return a different view.
        return shownTitle(thread).getText().toString();
    }
}
