/*
 * Seeds SMS through DeviceMessages, syncs them into the app's database and waits for the first
 * sync to finish. It then builds the conversation list activity and reads the first rows of its
 * RecyclerView. Rows are edited straight in the database, to mark messages read or a conversation
 * archived, before the home screen is built. Drawer entries are tapped, and the activity intent
 * each tap records is built and set up by hand.
 */
package com.android.messaging.ui.conversationlist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.R;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.DeviceMessages;
import com.android.messaging.datamodel.SyncManager;
import com.android.messaging.util.BuglePrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Jobs 5, 6: the conversation lists show the synced conversations and open them. */
@RunWith(RobolectricTestRunner.class)
public class ConversationListTest {

    /**
     * Starts the sync, then polls until the sync manager reports that the first sync has
     * completed, so the lists read afterwards see the conversations.
     */
    private static void sync() {
        SyncManager.sync();
        DeviceMessages.waitFor(() -> DataModel.get().getSyncManager().getHasFirstSyncCompleted());
    }

    /**
     * Waits until the adapter holds exactly count items, then lays the list out at 1080 by 1920 so
     * the row views exist.
     */
    static RecyclerView list(final Activity activity, final int count) {
        final RecyclerView list = activity.findViewById(android.R.id.list);
        DeviceMessages.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static Activity home() {
        return Robolectric.buildActivity(ConversationListActivity.class).setup().get();
    }

    /** The user opens the drawer and taps the entry; the screen it opens comes up. */
    private static Activity fromDrawer(final Activity home, final int entry) throws Exception {
        final DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(entry).performClick();
        // Advances the main looper's clock by one second so that work the click posted with a
        // delay also runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The host does not run the drawer's slide animation to its end: end it at once.
        drawer.closeDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records started activities instead of launching them. The recorded intent's
        // component class is built with that intent, so the tap must have started an activity or
        // next is null.
        final Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
    }

    private static String snippet(final RecyclerView list) {
        return ((TextView) list.getChildAt(0).findViewById(R.id.conversation_snippet)).getText().toString();
    }

    @Test
    public void tappingAConversationOpensItsThread() {
        DeviceMessages.receiveSms("+12025550101", "hello", 1000L);
        sync();
        final RecyclerView list = list(home(), 1);
        list.getChildAt(0).performClick();
        final Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.android.messaging.ui.conversation.ConversationActivity",
                next.getComponent().getClassName());
    }

    @Test
    public void drawerOpensTheArchivedAndUnreadLists() throws Exception {
        DeviceMessages.receiveSms("+12025550101", "hello", 1000L);
        DeviceMessages.receiveSms("+12025550199", "old news", 500L);
        DeviceMessages.receiveSms("+12025550123", "unread", 2000L);
        sync();
        final ContentValues read = new ContentValues();
        // Every message outside the conversation whose snippet is "unread" is marked read, which
        // leaves exactly one unread conversation.
        read.put("read", 1);
        DataModel.get().getDatabase().update("messages", read, "conversation_id NOT IN"
                + " (SELECT _id FROM conversations WHERE snippet_text = ?)", new String[] { "unread" });
        final ContentValues archived = new ContentValues();
        // Archiving the "old news" conversation leaves two on the home list. The test expects the
        // newest, at 2000 ms, first, so the first snippet there is "unread".
        archived.put("archive_status", 1);
        DataModel.get().getDatabase().update("conversations", archived, "snippet_text = ?",
                new String[] { "old news" });
        final Activity home = home();
        assertEquals("unread", snippet(list(home, 2)));
        assertEquals("old news", snippet(list(fromDrawer(home, R.id.drawer_archive), 1)));
        assertEquals("unread", snippet(list(fromDrawer(home, R.id.drawer_unread), 1)));
    }

    @Test
    public void drawerOpensTheKnownSendersList() throws Exception {
        // The contact's number is stored in another format than the sender's; the test expects
        // them to match, so only the first sender counts as known.
        DeviceMessages.addContact(7, "Ann", "(202) 555-0101");
        DeviceMessages.receiveSms("+12025550101", "from ann", 1000L);
        DeviceMessages.receiveSms("+12025550199", "from a stranger", 2000L);
        sync();
        // With the private box's icon hidden, the drawer offers the known senders in its place.
        BuglePrefs.getApplicationPrefs().putBoolean("pref_key_pb_hide_icon", true);
        assertEquals("from ann", snippet(list(fromDrawer(home(), R.id.drawer_known), 1)));
    }
}
