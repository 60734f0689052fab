/*
 * Checks the app's content provider against a database filled by syncing two device SMS from
 * different senders. One test blocks a conversation through its action and expects a change notice
 * on the conversations URI and the new flag in a provider query. The other searches through the
 * provider's search URI and expects the '%' in the pattern to be matched as a character. setUp
 * writes to the device's inbox, starts a sync and idles the main looper until the first sync
 * completes, so both tests start with the two messages imported.
 */
package com.android.messaging.datamodel;

import static org.junit.Assert.assertEquals;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.android.messaging.datamodel.action.UpdateConversationBlockStatusAction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

/** The provider the screens load from: queries, search, and the change notices of the actions. */
@RunWith(RobolectricTestRunner.class)
public class MessagingContentProviderTest {

    @Before
    public void setUp() {
        // Only this body contains "50%", so the search test has exactly one expected hit.
        DeviceMessages.receiveSms("+12025550101", "hello 50% off", 1000L);
        DeviceMessages.receiveSms("+12025550102", "hello world", 2000L);
        SyncManager.sync();
        DeviceMessages.waitFor(() -> DataModel.get().getSyncManager().getHasFirstSyncCompleted());
    }

    @Test
    public void conversationChangeReachesProviderObservers() {
        final AtomicBoolean changed = new AtomicBoolean();
        // The observer's onChange is posted to the main looper's handler, so it only runs while
        // waitFor idles that looper; notifyForDescendants is false, so the notice must be for this
        // URI.
        RuntimeEnvironment.getApplication().getContentResolver().registerContentObserver(
                MessagingContentProvider.CONVERSATIONS_URI, false,
                new ContentObserver(new Handler(Looper.getMainLooper())) {
                    @Override
                    public void onChange(final boolean selfChange) {
                        changed.set(true);
                    }
                });
        // count returns column 0 of the first row, so here it yields the conversation's _id rather
        // than a count; the where clause picks the conversation of the first sender.
        final String conversationId = String.valueOf(DeviceMessages.count(
                "SELECT _id FROM conversations WHERE participant_normalized_destination = ?",
                "+12025550101"));
        UpdateConversationBlockStatusAction.blockConversation(conversationId);
        // The block runs as an action, so the test waits for the change notice before querying,
        // which makes the query see the updated row.
        DeviceMessages.waitFor(changed::get);
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(
                MessagingContentProvider.CONVERSATIONS_URI, new String[] { "is_blocked" },
                "_id = ?", new String[] { conversationId }, null)) {
            cursor.moveToFirst();
            assertEquals(1, cursor.getInt(0));
        }
    }

    @Test
    public void searchFindsMessagesByTextTakingPercentLiterally() {
        // Search is served under its own authority; the pattern goes in as a query parameter, so
        // Uri encoding carries the '%' through to the provider.
        final Uri uri = Uri.parse(
                "content://com.android.messaging.datamodel.MessagingContentProvider.plus/search")
                .buildUpon().appendQueryParameter("pattern", "50%").build();
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(
                uri, null, null, null, null)) {
            // Exactly one row is expected, exposing the message body and its sender's address as
            // columns.
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("hello 50% off", cursor.getString(cursor.getColumnIndex("body")));
            assertEquals("+12025550101", cursor.getString(cursor.getColumnIndex("address")));
        }
    }
}
