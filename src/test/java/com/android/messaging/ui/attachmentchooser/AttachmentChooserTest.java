/*
 * Writes one conversation, one draft message and two image parts straight into the app database,
 * opens the attachment chooser for that conversation, clicks the first grid item and then a menu
 * item, and checks the result. Two helpers read the parts table with raw SQL: one counts the rows
 * and one returns the uri of the first row. Because the grid fills and the deletes finish after
 * the calls return, every check polls with waitFor.
 */
package com.android.messaging.ui.attachmentchooser;

import static com.android.messaging.datamodel.DeviceMessages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.widget.GridView;

import com.android.messaging.R;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.DatabaseWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Choosing the draft's attachments: an unpicked attachment leaves the draft on confirm. */
@RunWith(RobolectricTestRunner.class)
public class AttachmentChooserTest {

    @Test
    public void confirmDropsTheUnpickedAttachment() throws Exception {
        final DatabaseWrapper db = DataModel.get().getDatabase();
        final ContentValues conversation = new ContentValues();
        conversation.put("name", "Ann");
        // insert returns the new row id, and that id links the draft and both parts to this
        // conversation.
        final long conversationId = db.insert("conversations", null, conversation);
        final ContentValues draft = new ContentValues();
        draft.put("conversation_id", conversationId);
        draft.put("message_status", 3);
        final long draftId = db.insert("messages", null, draft);
        for (final String uri : new String[] { "file:///sdcard/a1", "file:///sdcard/a2" }) {
            final ContentValues part = new ContentValues();
            part.put("message_id", draftId);
            part.put("conversation_id", conversationId);
            part.put("uri", uri);
            part.put("content_type", "image/jpeg");
            db.insert("parts", null, part);
        }

        // The conversation id goes in as a string extra.
        final Activity activity = Robolectric.buildActivity(AttachmentChooserActivity.class,
                new Intent().putExtra("conversation_id", String.valueOf(conversationId)))
                .setup().get();
        final GridView grid = activity.findViewById(R.id.attachment_chooser_fragment);
        // The grid fills only after the parts have been read, so the test polls for both items
        // before it touches a row.
        waitFor(() -> grid.getAdapter().getCount() == 2);
        // Robolectric lays out nothing by itself; measuring and laying out the grid creates the
        // child view that getChildAt(0) returns for the click.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        // clickMenuItem takes a menu item id, here 1.
        shadowOf(activity).clickMenuItem(1);

        // Of the two parts, only a2 may be left, so the clicked first item is the one removed.
        waitFor(() -> count(db) == 1);
        assertEquals("file:///sdcard/a2", remainingUri(db));
        // The chooser answers once its deletes are done.
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    private static int count(final DatabaseWrapper db) {
        // COUNT(*) always returns exactly one row, so moveToFirst succeeds and getInt(0) is the
        // count, 0 for an empty table.
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM parts", null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    private static String remainingUri(final DatabaseWrapper db) {
        // Only the first row is read; the test calls this once the count is 1, so that row is the
        // only one.
        try (Cursor cursor = db.rawQuery("SELECT uri FROM parts", null)) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }
}
