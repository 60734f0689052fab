/*
 * Checks AdvancedSearchActivity. searchScreen stores one incoming SMS per body, syncs, waits for
 * the first sync and opens the search screen. results waits until the result adapter holds the
 * expected count, then lays the RecyclerView out so its rows exist. The tests type into
 * R.id.edt_search or tap a chip. They then check counts, highlighted spans, links, started intents
 * or which panel is visible.
 */
package com.android.messaging.ui.search;

import static com.android.messaging.datamodel.DeviceMessages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.R;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.DeviceMessages;
import com.android.messaging.datamodel.SyncManager;
import com.android.messaging.ui.conversation.ConversationActivity;
import com.android.messaging.ui.conversationlist.ConversationListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Search: typing a word in the advanced search lists the message that holds it, and only that one. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private static Activity searchScreen(final String... bodies) {
        for (int i = 0; i < bodies.length; i++) {
            // Each body comes from its own number, +12025550101, +12025550102 and so on.
            // Timestamps are 1000, 2000, ... ms in body order.
            DeviceMessages.receiveSms("+1202555010" + (i + 1), bodies[i], 1000L * (i + 1));
        }
        SyncManager.sync();
        waitFor(() -> DataModel.get().getSyncManager().getHasFirstSyncCompleted());
        final Application app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(AdvancedSearchActivity.class,
                new Intent(app, AdvancedSearchActivity.class)).setup().get();
    }

    private static RecyclerView results(final Activity screen, final int count) {
        final RecyclerView results = screen.findViewById(R.id.search_list);
        waitFor(() -> results.getAdapter().getItemCount() == count);
        // A RecyclerView creates child views only when laid out, so it gets a fixed 1080 by 1920
        // size before getChildAt is used.
        results.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        results.layout(0, 0, 1080, 1920);
        return results;
    }

    @Test
    public void typedWordFindsTheMessage() throws Exception {
        final Activity screen = searchScreen("see you at the harbour", "lunch tomorrow?");
        ((EditText) screen.findViewById(R.id.edt_search)).setText("harbour");
        final RecyclerView results = screen.findViewById(R.id.search_list);
        // Waiting for any result rather than for one lets the next line report a wrong count
        // instead of timing out.
        waitFor(() -> results.getAdapter().getItemCount() > 0);
        assertEquals(1, results.getAdapter().getItemCount());
    }

    /** The typed word is marked in the row, also after a letter whose lowercase is longer ("İ"). */
    @Test
    public void typedWordIsMarkedAfterAWideLowercaseLetter() {
        // In Java's default lowercasing İ becomes two chars, i plus a combining dot. In "İstanbul
        // ok", ok starts at 9 in the shown text but at 10 in a lowercased copy, so an offset taken
        // from the copy would mark the wrong letters.
        final Activity screen = searchScreen("İstanbul ok");
        ((EditText) screen.findViewById(R.id.edt_search)).setText("ok");
        final TextView content = results(screen, 1).getChildAt(0).findViewById(R.id.secondary_text);
        // The row's text can be set after the row is bound, so it is polled.
        waitFor(() -> content.getText().length() > 0);
        final Spanned shown = (Spanned) content.getText();
        final ForegroundColorSpan[] marks = shown.getSpans(0, shown.length(), ForegroundColorSpan.class);
        // Exactly one coloured span, covering exactly the typed word.
        assertEquals(1, marks.length);
        assertEquals("ok", shown.subSequence(shown.getSpanStart(marks[0]), shown.getSpanEnd(marks[0])).toString());
    }

    /** Each result row opens the thread of the message it shows. */
    @Test
    public void aResultOpensItsOwnThread() {
        final Activity screen = searchScreen("harbour at six", "the harbour is closed");
        ((EditText) screen.findViewById(R.id.edt_search)).setText("harbour");
        final RecyclerView results = results(screen, 2);
        for (int i = 0; i < 2; i++) {
            final View row = results.getChildAt(i);
            final TextView title = row.findViewById(R.id.primary_text);
            // Waits for the title so the check below compares against the name actually shown.
            waitFor(() -> title.getText().length() > 0);
            row.performClick();
            // getNextStartedActivity removes the intent it returns, so each pass reads the one its
            // own click started.
            final Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The count is 1 only if the conversation id in the intent and the row's title name
            // the same conversations row.
            assertEquals(1, DeviceMessages.count("SELECT COUNT(*) FROM conversations WHERE _id = ? AND name = ?",
                    next.getStringExtra(ConversationActivity.EXTRA_CONVERSATION_ID), title.getText().toString()));
        }
    }

    /** The Link chip lists every link of the messages, one row a link. */
    @Test
    public void linkChipListsTheLinks() {
        // Two of the three bodies hold a link, one with a scheme and one starting with www, so the
        // Link chip should list two rows.
        final Activity screen = searchScreen("see https://example.org/a", "no link here", "www.example.org/b");
        screen.findViewById(R.id.link_ll).performClick();
        final RecyclerView results = results(screen, 2);
        // Row 0 is expected to be the https link.
        assertEquals("https://example.org/a",
                ((TextView) results.getChildAt(0).findViewById(R.id.tv_link)).getText().toString());
    }

    /** A search cleared to nothing shows the browse panel again, not an empty result list. */
    @Test
    public void emptySearchShowsTheBrowsePanel() {
        final Activity screen = searchScreen("see you at the harbour");
        final EditText field = screen.findViewById(R.id.edt_search);
        field.setText("harbour");
        results(screen, 1);
        field.setText("");
        // Clearing the text is handled after the change, so the browse panel is polled until it is
        // visible.
        waitFor(() -> screen.findViewById(R.id.search_nsv).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.search_list).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.empty_text).getVisibility());
    }

    /** The list's own search field and its advanced-search icon open the search, as the menu's Search does. */
    @Test
    public void listSearchFieldAndIconOpenTheSearch() {
        final Activity home = Robolectric.buildActivity(ConversationListActivity.class).setup().get();
        final Application app = RuntimeEnvironment.getApplication();
        // A click on the list's search field starts the search screen instead of filtering the
        // list itself.
        home.findViewById(R.id.edtSearchConversations).performClick();
        assertEquals(AdvancedSearchActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The first intent was already taken, so this reads the one the icon started.
        home.findViewById(R.id.imgSearchAdvanced).performClick();
        assertEquals(AdvancedSearchActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
