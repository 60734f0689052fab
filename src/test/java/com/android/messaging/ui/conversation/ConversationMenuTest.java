/*
 * Opens a single conversation thread the way the list does and tests its toolbar menu. setUp puts
 * an SMS on the device, syncs, reads the conversation id from the app database, has UIIntents
 * launch the conversation from a bare activity and builds ConversationActivity from the captured
 * intent; every test then shares mThread and mConversationId. tapMenu opens the menu panel and
 * searches toolbar_menu_container depth-first for the button with the label's text, laying out
 * each RecyclerView on the way so its buttons exist. Tests check the effects with SQL counts on
 * the app database, with activities built from the next started intent, or with shadows of
 * dialogs, toasts and the shortcut manager.
 */
package com.android.messaging.ui.conversation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Telephony;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.R;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.DeviceMessages;
import com.android.messaging.datamodel.SyncManager;
import com.android.messaging.ui.UIIntents;
import com.android.messaging.ui.blocked.BlockedConversationListActivity;
import com.android.messaging.ui.conversationlist.ConversationListActivity;
import com.android.messaging.ui.conversationsettings.PeopleAndOptionsActivity;
import com.android.messaging.ui.starred.StarredMessageActivity;
import com.android.messaging.util.BuglePrefs;
import com.calvofen.sms.messenger.messages.numberlocation.NumberLocationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** Job 9: a thread opened from the list, and its menu; jobs 10, 11, 14 and 15 start from it. */
@RunWith(RobolectricTestRunner.class)
public class ConversationMenuTest {
    /**
     * The id of the only conversation setUp creates, kept as a string because the launch call and
     * the intent extras carry it as one.
     */
    private String mConversationId;
    /**
     * The thread under test; favouriteLabelFollowsTheState replaces it with a new activity built
     * from the same intent.
     */
    private Activity mThread;

    @Before
    public void setUp() {
        DeviceMessages.receiveSms("+12025550101", "hello", 1000L);
        SyncManager.sync();
        // The first sync may have ended before the message arrived: wait for its conversation.
        DeviceMessages.waitFor(() -> DeviceMessages.count("SELECT COUNT(*) FROM conversations") == 1);
        // The conversations table has exactly one row here, so the first row is the thread.
        try (Cursor cursor = DataModel.get().getDatabase().rawQuery("SELECT _id FROM conversations", null)) {
            cursor.moveToFirst();
            mConversationId = cursor.getString(0);
        }
        // A bare Activity stands in as the caller, so the intent UIIntents starts can be captured
        // and built into the thread.
        final Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        UIIntents.get().launchConversationActivity(list, mConversationId, null, null, false);
        final Intent intent = shadowOf(list).getNextStartedActivity();
        mThread = Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
    }

    /** The toolbar's menu button, tapped as the user does. */
    private void tapMenuButton() {
        // The toolbar's menu view may appear only after setup, so it is polled for before the
        // click.
        DeviceMessages.waitFor(() -> mThread.findViewById(R.id.action_menu) != null);
        mThread.findViewById(R.id.action_menu).performClick();
    }

    private void tapMenu(final int label) {
        tapMenuButton();
        final String text = mThread.getString(label);
        // The label's button exists only once the panel's list has bound, so the search repeats
        // until it finds it, then runs once more for the click.
        DeviceMessages.waitFor(() -> menuButton(mThread.findViewById(R.id.toolbar_menu_container), text) != null);
        menuButton(mThread.findViewById(R.id.toolbar_menu_container), text).performClick();
    }

    /**
     * Depth-first: returns the first Button whose text equals the given string, or null when none
     * does.
     */
    private static Button menuButton(final View view, final String text) {
        if (view instanceof RecyclerView) {
            // A RecyclerView creates its children only during layout, so each one found is
            // measured 1080 wide with height at most 1920 and laid out to its measured height
            // before its children are searched.
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, 1080, view.getMeasuredHeight());
        }
        // contentEquals compares the string with the button's CharSequence text directly.
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                final Button found = menuButton(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The menu panel stays hidden until the toolbar's menu button opens it; a second tap closes it. */
    @Test
    public void menuButtonOpensAndClosesTheMenuPanel() {
        final View panel = mThread.findViewById(R.id.toolbar_menu_container);
        assertEquals(View.GONE, panel.getVisibility());
        tapMenuButton();
        assertEquals(View.VISIBLE, panel.getVisibility());
        // The same button opens and closes the panel, so a second tap must hide it again.
        tapMenuButton();
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void archiveFromTheThreadMovesItToTheArchive() {
        tapMenu(R.string.archive_conversation);
        DeviceMessages.waitFor(() -> DeviceMessages.count(
                "SELECT COUNT(*) FROM conversations WHERE archive_status = 1") == 1);
        // Archiving also finishes the thread.
        assertEquals(true, mThread.isFinishing());
    }

    @Test
    public void deleteFromTheThreadRemovesTheConversation() {
        tapMenu(R.string.menu_delete_all);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        DeviceMessages.waitFor(() -> DeviceMessages.count("SELECT COUNT(*) FROM conversations") == 0);
        // Deleting the conversation also removes its single message.
        assertEquals(0, DeviceMessages.count("SELECT COUNT(*) FROM messages"));
    }

    private static void layOut(final View view) {
        // Exact 1080 by 1920 measure and layout create the row views that getChildAt returns for a
        // list under test.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static String name(final String conversationId) {
        // Reads the conversation's stored name, used below as the expected text of the favourites
        // row.
        try (Cursor cursor = DataModel.get().getDatabase().rawQuery(
                "SELECT name FROM conversations WHERE _id = ?", new String[] { conversationId })) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }

    /** Job 10: with the layout settings' "Favourites" on, a favourite shows in the list's row. */
    @Test
    public void favouriteFromTheThreadShowsInTheFavouritesRow() {
        // Set before the list activity is built, as the test's doc comment requires.
        BuglePrefs.getApplicationPrefs().putBoolean("pref_show_favorite_key", true);
        tapMenu(R.string.add_frequent_label);
        DeviceMessages.waitFor(() -> DeviceMessages.count(
                "SELECT COUNT(*) FROM conversations WHERE is_favorite = 1") == 1);
        final ActivityController<ConversationListActivity> homeScreen =
                Robolectric.buildActivity(ConversationListActivity.class).setup();
        final RecyclerView row = homeScreen.get().findViewById(R.id.recycler_view_contact);
        // Exactly one item, the thread just made a favourite.
        DeviceMessages.waitFor(() -> row.getAdapter() != null && row.getAdapter().getItemCount() == 1);
        layOut(row);
        assertEquals(name(mConversationId),
                ((TextView) row.getChildAt(0).findViewById(R.id.snippet)).getText().toString());
        // Its avatar (a number with no contact photo) opens the thread.
        row.getChildAt(0).findViewById(R.id.icon).performClick();
        // The started intent is read before destroy, and it must name this thread.
        final Intent opened = shadowOf(homeScreen.get()).getNextStartedActivity();
        // Closed, so it leaves the app-wide EventBus: a later test's favourite would recreate it.
        homeScreen.destroy();
        // A null intent compares as null, so the assertion fails with the expected id rather than
        // with a NullPointerException.
        assertEquals(mConversationId, opened == null ? null
                : opened.getStringExtra(ConversationActivity.EXTRA_CONVERSATION_ID));
    }

    /** Job 10: the menu's favourite entry follows the state: after Add it offers Remove, also in a thread opened anew. */
    @Test
    public void favouriteLabelFollowsTheState() {
        tapMenu(R.string.add_frequent_label);
        DeviceMessages.waitFor(() -> DeviceMessages.count(
                "SELECT COUNT(*) FROM conversations WHERE is_favorite = 1") == 1);
        final String remove = mThread.getString(R.string.remove_frequent_label);
        // After Add, the same activity must offer the Remove label before the thread is rebuilt.
        DeviceMessages.waitFor(() -> menuButton(mThread.findViewById(R.id.toolbar_menu_container), remove) != null);
        // A new ConversationActivity from the same intent must also offer Remove, so the label
        // follows the stored state and not only the old activity.
        mThread = Robolectric.buildActivity(ConversationActivity.class, mThread.getIntent()).setup().get();
        tapMenu(R.string.remove_frequent_label);
        DeviceMessages.waitFor(() -> DeviceMessages.count(
                "SELECT COUNT(*) FROM conversations WHERE is_favorite = 1") == 0);
    }

    /** Job 10: a reload that read the thread before an Add tap and arrives after it leaves Remove working. */
    @Test
    public void removeAfterAReloadThatStartedBeforeAddRemovesTheFavourite() {
        // A ConversationFragment$14 is built on the live fragment and thread id and load is called
        // before the Add tap; runTask runs it only after the favourite is stored, so it brings a
        // late result from before the change.
        final ConversationFragment$14 reload = new ConversationFragment$14((ConversationFragment)
                mThread.getFragmentManager().findFragmentById(R.id.conversation_fragment_container), mConversationId);
        reload.load();
        tapMenu(R.string.add_frequent_label);
        DeviceMessages.waitFor(() -> DeviceMessages.count(
                "SELECT COUNT(*) FROM conversations WHERE is_favorite = 1") == 1);
        ConversationFragment$14.runTask(reload);
        // Remove must still clear the flag after that late reload, and the menu must then offer
        // Add again.
        tapMenu(R.string.remove_frequent_label);
        DeviceMessages.waitFor(() -> DeviceMessages.count(
                "SELECT COUNT(*) FROM conversations WHERE is_favorite = 1") == 0);
        final String add = mThread.getString(R.string.add_frequent_label);
        DeviceMessages.waitFor(() -> menuButton(mThread.findViewById(R.id.toolbar_menu_container), add) != null);
    }

    /** Job 11: a message starred from its long-press menu is in the starred list. */
    @Test
    public void starredMessageShowsInTheStarredList() {
        final RecyclerView messages = mThread.findViewById(android.R.id.list);
        // android.R.id.list here is the thread's message list; one item is the received "hello".
        DeviceMessages.waitFor(() -> messages.getAdapter() != null && messages.getAdapter().getItemCount() == 1);
        layOut(messages);
        messages.getChildAt(0).performLongClick();
        // The long-press opens a list dialog; the test clicks its fourth entry, index 3, and
        // expects one starred row.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(3);
        DeviceMessages.waitFor(() -> DeviceMessages.count("SELECT COUNT(*) FROM starred_messages") == 1);

        tapMenu(R.string.starred_messages_label);
        // The starred-messages entry must start an activity, which the test builds from that
        // intent.
        final Intent next = shadowOf(mThread).getNextStartedActivity();
        final Activity starred = Robolectric.buildActivity(StarredMessageActivity.class, next).setup().get();
        final RecyclerView list = starred.findViewById(R.id.message_list);
        DeviceMessages.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        layOut(list);
        assertEquals("hello",
                ((TextView) list.getChildAt(0).findViewById(R.id.messageTextView)).getText().toString());
        // A held touch on the row opens its menu only; lifting the finger opens nothing behind it.
        final long down = SystemClock.uptimeMillis();
        // ACTION_DOWN at (1, 1), then the looper moves past the long-press timeout plus 200 ms so
        // the long-press fires before ACTION_UP is sent.
        list.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        list.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, ShadowDialog.getLatestDialog().isShowing());
        // The dialog is still showing and no activity was started, so lifting the finger opened
        // nothing.
        assertEquals(null, shadowOf(starred).getNextStartedActivity());
    }

    /** Job 11: starring an MMS with words and a picture keeps the words in its starred text row. */
    @Test
    public void starredMmsKeepsItsText() {
        final ContentValues mms = new ContentValues();
        mms.put("thread_id", Telephony.Threads.getOrCreateThreadId(mThread, "+12025550101"));
        mms.put("msg_box", 1);
        mms.put("m_type", 132);
        mms.put("date", 2L);
        final Uri uri = mThread.getContentResolver().insert(Uri.parse("content://mms"), mms);
        final ContentValues text = new ContentValues();
        text.put("ct", "text/plain");
        text.put("text", "see you");
        mThread.getContentResolver().insert(Uri.withAppendedPath(uri, "part"), text);
        final ContentValues picture = new ContentValues();
        picture.put("ct", "image/png");
        mThread.getContentResolver().insert(Uri.withAppendedPath(uri, "part"), picture);
        SyncManager.sync();
        final RecyclerView messages = mThread.findViewById(android.R.id.list);
        DeviceMessages.waitFor(() -> messages.getAdapter() != null && messages.getAdapter().getItemCount() == 2);
        layOut(messages);
        // The test long-presses the second row and picks the same dialog entry as for the SMS.
        messages.getChildAt(1).performLongClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(3);
        DeviceMessages.waitFor(() -> DeviceMessages.count("SELECT COUNT(*) FROM starred_messages") > 0);
        // The wait only waits for some star to land; exactly one starred row must hold the MMS's
        // text.
        assertEquals(1, DeviceMessages.count("SELECT COUNT(*) FROM starred_messages WHERE text = ?", "see you"));
    }

    /** Job 9: Block does what the blocked list does: the sender leaves the list for the blocked list. */
    @Test
    public void blockFromTheThreadMovesTheSenderToTheBlockedList() {
        tapMenu(R.string.block_menu_item_label);
        // The participant with exactly this normalized number must be flagged, and its
        // conversation too.
        DeviceMessages.waitFor(() -> DeviceMessages.count("SELECT COUNT(*) FROM participants WHERE blocked = 1"
                + " AND normalized_destination = '+12025550101'") == 1);
        DeviceMessages.waitFor(() -> DeviceMessages.count(
                "SELECT COUNT(*) FROM conversations WHERE is_blocked = 1") == 1);
        // Blocking also finishes the thread.
        assertEquals(true, mThread.isFinishing());
        // The other sender's SMS ("hi" from +12025550102) keeps its row in the list.
        DeviceMessages.deliverSms("00040B912120550501F2000042101021436500" + "02E834");
        final Activity home = Robolectric.buildActivity(ConversationListActivity.class).setup().get();
        final RecyclerView list = home.findViewById(android.R.id.list);
        DeviceMessages.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        layOut(list);
        // A single row with the other sender's text shows the blocked conversation has left the
        // main list.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("hi", ((TextView) list.getChildAt(0).findViewById(R.id.conversation_snippet)).getText().toString());
        final Activity blocked = Robolectric.buildActivity(BlockedConversationListActivity.class).setup().get();
        final RecyclerView rows = blocked.findViewById(android.R.id.list);
        // The blocked list, built fresh, must hold the blocked conversation as its only row.
        DeviceMessages.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
    }

    /** Job 11: the row is rebound to another message while its menu is open; the pressed one is starred, once. */
    @Test
    public void starStarsThePressedMessageEvenAfterItsRowIsRebound() {
        // A second SMS gives the list two rows, so a row can be rebound to the other message.
        DeviceMessages.deliverSms("00040B912120550501F1000042101021436500" + "02E834");
        final RecyclerView messages = mThread.findViewById(android.R.id.list);
        DeviceMessages.waitFor(() -> messages.getAdapter() != null && messages.getAdapter().getItemCount() == 2);
        layOut(messages);
        final View row = messages.getChildAt(0);
        // The pressed message's id is taken before rebinding, since the row's data changes
        // afterwards.
        final String pressed = ((ConversationMessageView) row).getData().getMessageId();
        row.performLongClick();
        // Rebinding row 0's holder to position 1 while the dialog is open moves the row to the
        // other message; the star must still go to the pressed id, and exactly one starred row may
        // exist.
        messages.getAdapter().bindViewHolder(messages.getChildViewHolder(row), 1);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(3);
        DeviceMessages.waitFor(() -> DeviceMessages.count("SELECT COUNT(*) FROM starred_messages") > 0);
        assertEquals(1, DeviceMessages.count("SELECT COUNT(*) FROM starred_messages WHERE message_id = ?", pressed));
        assertEquals(1, DeviceMessages.count("SELECT COUNT(*) FROM starred_messages"));
    }

    /** Job 14: the thread's settings open its people and options, where notifications turn off. */
    @Test
    public void settingsTurnTheConversationsNotificationsOff() {
        tapMenu(R.string.conversation_subject_settings);
        final Intent next = shadowOf(mThread).getNextStartedActivity();
        final Activity options = Robolectric.buildActivity(PeopleAndOptionsActivity.class, next).setup().get();
        // The list is laid out so child 1, the second row, exists to be clicked.
        final ListView list = options.findViewById(R.id.people_and_options_fragment);
        layOut(list);
        list.getChildAt(1).performClick();
        // Checked with no polling, so the flag must be written by the time performClick returns.
        assertEquals(1, DeviceMessages.count("SELECT COUNT(*) FROM conversations WHERE _id = ?"
                + " AND notification_enabled = 0", mConversationId));
    }

    /** Job 15: "add shortcut" asks the launcher to pin a shortcut that opens this thread, and confirms it. */
    @Test
    public void addShortcutPinsOneThatOpensTheThread() {
        tapMenu(R.string.add_shortcut_label);
        // Idling runs the work posted by the pin request, including the toast checked below.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        final List<ShortcutInfo> pinned = RuntimeEnvironment.getApplication()
                .getSystemService(ShortcutManager.class).getPinnedShortcuts();
        // Exactly one pinned shortcut, and its intent carries this thread's id.
        assertEquals(1, pinned.size());
        assertEquals(mConversationId, pinned.get(0).getIntent().getStringExtra(
                ConversationActivity.EXTRA_CONVERSATION_ID));
        // The launcher's answer reaches CreateShortcutReceiver, which confirms it.
        assertEquals(mThread.getString(R.string.conversation_shortcut_added_description),
                ShadowToast.getTextOfLatestToast());
    }

    /** Job 30: the thread's lookup shows where the other party's number is. */
    @Test
    public void lookupFromTheThreadShowsTheNumbersPlace() {
        tapMenu(R.string.search_scope_only_this_chat);
        // The lookup entry must start NumberLocationActivity, which the test then builds from that
        // intent.
        final Intent started = shadowOf(mThread).getNextStartedActivity();
        assertEquals(NumberLocationActivity.class.getName(), started.getComponent().getClassName());
        final Activity screen = Robolectric.buildActivity(NumberLocationActivity.class, started).setup().get();
        // The result layout turns visible once the lookup is done; the invalid-number tips must
        // stay hidden and the screen must show the number with "United States".
        DeviceMessages.waitFor(() -> screen.findViewById(R.id.result_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.invalid_tips).getVisibility());
        assertEquals("+12025550101", ((TextView) screen.findViewById(R.id.result_number_tv)).getText().toString());
        assertEquals("United States", ((TextView) screen.findViewById(R.id.state_des_tv)).getText().toString());
    }
}
