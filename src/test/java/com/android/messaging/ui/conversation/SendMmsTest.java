/*
 * Tests MMS sending from the composer under Robolectric. Helpers open a thread with its media
 * picker and answer the picker's activity result with PNG or vCard files shared through a
 * FileProvider. Tapping send then leaves a multimedia send on the shadow SmsManager, whose PDU is
 * read back and parsed into a SendReq for assertions. Tests also check the messages and parts
 * tables, the platform MMS provider, the thread's shown picture, the attachment strip and the
 * chooser screen. The send helper compares against the previous send's params object, so an
 * earlier test's send in the same process is not taken for the new one.
 */
package com.android.messaging.ui.conversation;

import static com.android.messaging.datamodel.DeviceMessages.count;
import static com.android.messaging.datamodel.DeviceMessages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.telephony.SmsManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import androidx.core.content.FileProvider;

import com.android.messaging.R;
import com.android.messaging.datamodel.DeviceMessages;
import com.android.messaging.ui.BasePagerViewHolder;
import com.android.messaging.ui.attachmentchooser.AttachmentChooserActivity;
import com.android.messaging.ui.mediapicker.MediaPicker;
import com.google.android.mms.pdu.PduParser;
import com.google.android.mms.pdu.SendReq;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/** Job 16: an attachment or a subject makes the draft an MMS, sent, stored and shown in the thread. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SendMmsTest {

    /**
     * Runs before each test, ahead of any FileProvider URI that test builds.
     */
    @Before
    public void forgetFileRoots() throws Exception {
        DeviceMessages.forgetFileProviderRoots();
    }

    @Test
    public void pictureFromTheGalleryTabGoesOutAsMms() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        final Activity thread = threadWithMediaPicker();
        // The gallery tab's grid binds its first cell, the tile that opens the system's picker.
        final GridView grid = thread.findViewById(R.id.gallery_grid_view);
        // Once bound, the gallery grid holds a single entry, the tile that opens the system
        // picker; layOut then gives it a child view to click.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 1);
        layOut(grid);
        grid.getChildAt(0).performClick();
        // The started intent is taken before pickPicture, which calls onActivityResult directly
        // rather than going through that activity.
        final Intent pick = shadowOf(thread).getNextStartedActivity();
        // The system's picker answers with a picture.
        pickPicture(thread, "trip.png");
        assertTrue(pick != null);
        assertEquals(View.VISIBLE, thread.findViewById(R.id.attachment_draft_view).getVisibility());

        final SendReq sent = send(thread);
        // The PDU's first recipient and its first part's content type show that the draft went out
        // as an MMS carrying the picture.
        assertEquals("+12025550101", sent.getTo()[0].getString());
        assertEquals("image/png", new String(sent.getBody().getPart(0).getContentType()));
        assertNull(ComposerScreens.sms().getLastSentMultipartTextMessageParams());
        // Stored in the MMS sent box, synced into the thread with its picture.
        // An earlier test's send can still land here (same process): each stored picture counts.
        waitFor(() -> count("SELECT COUNT(*) FROM parts WHERE content_type = 'image/png'"
                + " AND uri LIKE 'content://mms/part/%'") == storedPictures(app));
        // Sorting by date descending makes the first row the newest message in the platform MMS
        // provider; its msg_box is expected to be 2.
        try (Cursor mms = app.getContentResolver().query(Uri.parse("content://mms"),
                new String[] { "msg_box" }, null, null, "date DESC")) {
            assertTrue(mms.moveToFirst());
            assertEquals(2, mms.getInt(0));
        }
        // shownPicture lays out the message list on each poll; the wait ends once some row shows
        // an image with a drawable.
        waitFor(() -> shownPicture(thread) != null);
    }

    @Test
    public void subjectMakesTheTextAnMms() throws Exception {
        final Activity thread = ComposerScreens.openThread();
        ((EditText) thread.findViewById(R.id.compose_subject_text)).setText("Trip");
        ((EditText) thread.findViewById(R.id.compose_message_text)).setText("on my way");

        // A subject alone, with no attachment, makes the send an MMS. The PDU carries the subject,
        // and the text is its first part's data; no SMS goes out.
        final SendReq sent = send(thread);
        assertEquals("Trip", sent.getSubject().getString());
        assertEquals("on my way", new String(sent.getBody().getPart(0).getData()));
        assertNull(ComposerScreens.sms().getLastSentMultipartTextMessageParams());
        // The stored row is found by its mms_subject column, which holds the typed subject.
        waitFor(() -> count("SELECT COUNT(*) FROM messages WHERE mms_subject = 'Trip'") == 1);
    }

    /** The network refuses the MMS: its message shows failed and its PDU file goes. */
    @Test
    public void refusedMmsShowsFailed() throws Exception {
        final Activity thread = ComposerScreens.openThread();
        ((EditText) thread.findViewById(R.id.compose_subject_text)).setText("Refused");
        ((EditText) thread.findViewById(R.id.compose_message_text)).setText("on my way");
        send(thread);
        waitFor(() -> count("SELECT COUNT(*) FROM messages WHERE mms_subject = 'Refused'") == 1);
        // The content URI of the send just made has a last path segment that names the PDU file in
        // the cache's mms directory; the file exists until a result arrives.
        final ShadowSmsManager.SendMultimediaMessageParams sent =
                ComposerScreens.sms().getLastSentMultimediaMessageParams();
        final File pdu = new File(new File(RuntimeEnvironment.getApplication().getCacheDir(),
                "mms"), sent.getContentUri().getLastPathSegment());
        assertTrue(pdu.exists());
        // Fires the sent PendingIntent with the result code MMS_ERROR_UNSPECIFIED. After idling,
        // the row is expected to have message_status 8, and its PDU file is gone.
        sent.getSentIntent().send(RuntimeEnvironment.getApplication(),
                SmsManager.MMS_ERROR_UNSPECIFIED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, count("SELECT COUNT(*) FROM messages WHERE mms_subject = 'Refused'"
                + " AND message_status = 8"));
        assertFalse(pdu.exists());
    }

    /** A picture that can no longer be read when sending: the user is told it was not sent. */
    @Test
    public void unreadablePictureTellsMessageNotSent() throws Exception {
        final Activity thread = threadWithMediaPicker();
        pickPicture(thread, "gone.png");
        // The picture file is deleted after it is attached but before send, so reading it at send
        // time fails and the send-failure toast shows.
        new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.png").delete();
        thread.findViewById(R.id.send_message_button).performClick();
        waitFor(() -> RuntimeEnvironment.getApplication().getString(R.string.send_message_failure)
                .equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The harmless mistake: a picture with no text is still sent, not dropped as empty. */
    @Test
    public void attachmentWithoutTextIsSent() throws Exception {
        final Activity thread = threadWithMediaPicker();
        pickPicture(thread, "only.png");
        ((EditText) thread.findViewById(R.id.compose_message_text)).setText("");
        assertTrue(thread.findViewById(R.id.send_message_button).isEnabled());

        // The PDU has one part, the picture, with no text part for the empty text; the attachment
        // view is gone once the draft is sent.
        assertEquals(1, send(thread).getBody().getPartsNum());
        assertEquals(View.GONE, thread.findViewById(R.id.attachment_draft_view).getVisibility());
    }

    /** The strip opens the attachment chooser; an attachment unpicked there leaves the draft. */
    @Test
    public void attachmentChooserDropsAnUnpickedAttachment() throws Exception {
        final Activity thread = threadWithMediaPicker();
        pickPicture(thread, "one.png");
        pickPicture(thread, "two.png");
        // Each pickPicture adds one tile to the strip, so two picks give two.
        assertEquals(2, stripTiles(thread));

        thread.findViewById(R.id.attachment_content).performClick();
        // The one-slot array lets the lambda keep the chooser's intent. Each poll reads the next
        // started activity for result, and only one naming AttachmentChooserActivity is kept.
        final ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            final ShadowActivity.IntentForResult next =
                    shadowOf(thread).getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent() != null
                    && AttachmentChooserActivity.class.getName().equals(
                            next.intent.getComponent().getClassName())) {
                started[0] = next;
            }
            return started[0] != null;
        });
        final ShadowActivity.IntentForResult chooser = started[0];
        // The chooser screen is built from the very intent the thread started, so its grid is
        // expected to list the draft's two attachments.
        final Activity screen = Robolectric.buildActivity(AttachmentChooserActivity.class,
                chooser.intent).setup().get();
        final GridView grid = (GridView) screen.getFragmentManager()
                .findFragmentById(R.id.attachment_chooser_fragment).getView();
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return grid.getAdapter().getCount() == 2;
        });
        layOut(grid);
        // Clicking the first cell toggles it, and clickMenuItem(1) must report a handled item. The
        // screen is then expected to finish with RESULT_OK.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertTrue(shadowOf(screen).clickMenuItem(1));
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return screen.isFinishing();
        });
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The thread receives the result by hand, with the chooser's original intent; the strip
        // should then drop to one tile, and send carries one part.
        shadowOf(thread).receiveResult(chooser.intent, Activity.RESULT_OK, null);
        waitForStripTiles(thread, 1);

        assertEquals(1, send(thread).getBody().getPartsNum());
        assertEquals(0, count("SELECT COUNT(*) FROM messages WHERE message_status = 3"));
    }

    /** A vCard picked in the document tab goes into the draft and out as an MMS part. */
    @Test
    public void vCardFromTheDocumentTabGoesOutAsMms() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        final Activity thread = threadWithMediaPicker();
        final ViewGroup tabs = thread.findViewById(R.id.mediapicker_tabstrip);
        // Tab index 1 is the document tab. Pager position 1 is instantiated directly to reach its
        // view holder's grid.
        tabs.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        final ViewGroup pager = thread.findViewById(R.id.mediapicker_view_pager);
        final GridView grid = ((BasePagerViewHolder) mediaPicker(thread).getPagerAdapter()
                .instantiateItem(pager, 1)).getView(pager).findViewById(R.id.gallery_grid_view);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() >= 1);
        layOut(grid);
        grid.getChildAt(0).performClick();
        final Intent pick = shadowOf(thread).getNextStartedActivity();
        // The document tile opens the system picker with ACTION_OPEN_DOCUMENT rather than a
        // gallery intent.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        // The system's picker answers with a contact card.
        final File card = new File(app.getCacheDir(), "ann.vcf");
        // A minimal vCard 3.0 is written as UTF-8; its FN line is what the sent part's data is
        // checked for.
        try (FileOutputStream out = new FileOutputStream(card)) {
            out.write("BEGIN:VCARD\nVERSION:3.0\nFN:Ann\nTEL:+12025550102\nEND:VCARD\n"
                    .getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        mediaPicker(thread).onActivityResult(1400, Activity.RESULT_OK, new Intent().setData(
                FileProvider.getUriForFile(app, "com.android.messaging.share.files", card)));
        waitForStripTiles(thread, 1);

        final com.google.android.mms.pdu.PduPart part = send(thread).getBody().getPart(0);
        assertEquals("text/x-vcard", new String(part.getContentType()));
        assertTrue(new String(part.getData()).contains("FN:Ann"));
        waitFor(() -> count("SELECT COUNT(*) FROM parts WHERE content_type = 'text/x-vcard'"
                + " AND uri LIKE 'content://mms/part/%'") == 1);
    }

    /** The thread with +12025550101, its media picker opened with the gallery permission held. */
    private static Activity threadWithMediaPicker() {
        // READ_MEDIA_IMAGES is granted on the shadow application before the thread opens and the
        // attach button is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        final Activity thread = ComposerScreens.openThread();
        thread.findViewById(R.id.attach_media_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return thread;
    }

    /** The system's picker answers the media picker with a new picture of this name. */
    private static void pickPicture(final Activity thread, final String name) throws Exception {
        // Calls the picker's onActivityResult directly with request code 1400 and a fresh PNG's
        // URI, then idles so the attachment reaches the draft.
        mediaPicker(thread).onActivityResult(1400, Activity.RESULT_OK,
                new Intent().setData(picture(RuntimeEnvironment.getApplication(), name)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the grid out on a 1080 px wide screen so that its cells can be tapped. */
    private static void layOut(final GridView grid) {
        // The width is exactly 1080 px and the height at most 1920 px. Layout then uses the
        // measured height, so the grid creates the child cells that getChildAt returns.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
    }

    /** Taps send and returns the MMS that went out: the wait is for a send made after the tap. */
    private static SendReq send(final Activity thread) throws Exception {
        // The previous params object is kept and compared by reference; otherwise a send left by
        // an earlier test would satisfy the wait at once.
        final Object before = ComposerScreens.sms().getLastSentMultimediaMessageParams();
        thread.findViewById(R.id.send_message_button).performClick();
        waitFor(() -> {
            final Object sent = ComposerScreens.sms().getLastSentMultimediaMessageParams();
            return sent != null && sent != before;
        });
        // Reads the last send after the wait, so the PDU parsed is the new send's.
        return sentPdu(RuntimeEnvironment.getApplication());
    }

    private static void waitForStripTiles(final Activity thread, final int tiles) {
        // Each poll idles the main looper, so pending strip updates run before the tiles are
        // counted.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return stripTiles(thread) == tiles;
        });
    }

    /** The tiles of the compose box's attachment strip. */
    private static int stripTiles(final Activity thread) {
        final ViewGroup content = thread.findViewById(R.id.attachment_content);
        // The strip's content holds one group whose children are the tiles; with no group the
        // count is 0.
        return content.getChildCount() == 0 ? 0
                : ((ViewGroup) content.getChildAt(0)).getChildCount();
    }

    /**
     * Writes a 40 by 30 ARGB_8888 bitmap as a PNG at quality 100 into the cache directory,
     * overwriting any file of that name. It returns a content URI for the file from the
     * share.files FileProvider authority. It is package-private so ScheduleFromThreadTest uses it
     * too.
     */
    static Uri picture(final Application app, final String name) throws Exception {
        final File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
                    .compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return FileProvider.getUriForFile(app, "com.android.messaging.share.files", file);
    }

    /**
     * Package-private for ScheduleFromThreadTest. The picker is the child fragment tagged
     * mediapicker inside the fragment held in conversation_fragment_container.
     */
    static MediaPicker mediaPicker(final Activity thread) {
        final Fragment conversation = thread.getFragmentManager()
                .findFragmentById(R.id.conversation_fragment_container);
        return (MediaPicker) conversation.getChildFragmentManager().findFragmentByTag("mediapicker");
    }

    private static SendReq sentPdu(final Application app) throws Exception {
        final ShadowSmsManager.SendMultimediaMessageParams params =
                ComposerScreens.sms().getLastSentMultimediaMessageParams();
        try (InputStream in = app.getContentResolver().openInputStream(params.getContentUri())) {
            // The PDU's bytes are read in full from the content URI the send was given, parsed,
            // and cast to SendReq.
            return (SendReq) new PduParser(in.readAllBytes(), true).parse();
        }
    }

    /**
     * Counts image/png parts in the platform MMS provider by its ct column. That count includes
     * pictures stored by earlier tests in the same process, and the caller waits until the app's
     * parts table matches it.
     */
    private static int storedPictures(final Application app) {
        try (Cursor parts = app.getContentResolver().query(Uri.parse("content://mms/part"),
                new String[] { "_id" }, "ct = ?", new String[] { "image/png" }, null)) {
            return parts.getCount();
        }
    }

    /** The picture of the thread's newest message, once its row is shown. */
    private static Object shownPicture(final Activity thread) {
        // Idles, then lays out the message list at 1080 by 1920 so its rows exist as children. It
        // returns the first visible message_image that has a drawable, or null so the caller's
        // wait polls again.
        shadowOf(Looper.getMainLooper()).idle();
        final androidx.recyclerview.widget.RecyclerView list = thread.findViewById(android.R.id.list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            final View image = list.getChildAt(i).findViewById(R.id.message_image);
            if (image != null && image.getVisibility() == View.VISIBLE
                    && ((android.widget.ImageView) image).getDrawable() != null) {
                return image;
            }
        }
        return null;
    }
}
