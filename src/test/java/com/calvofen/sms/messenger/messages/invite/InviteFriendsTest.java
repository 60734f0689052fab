/*
 * Exercises the invite flow under Robolectric. The pick helper seeds phone contacts in the
 * contacts provider, opens the invite list, follows its chooser intent into the select screen,
 * clicks the requested rows and hands the result back. The tests then press on-screen labels
 * through tap, which uses shown to find a visible TextView by its exact text and sends a touch at
 * its centre. What went out is read either from the SmsManager shadow or from the sent box through
 * sent. Sending may finish after the click, so checks poll with short sleeps while idling the
 * looper.
 */
package com.calvofen.sms.messenger.messages.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.telephony.SmsManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.R;
import com.android.messaging.datamodel.DeviceMessages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Invite friends (from settings): pick a contact, edit the invite text, tap invite; the edited text goes to the
 * contact by SMS.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteFriendsTest {

    @Test
    public void chosenContactGetsTheInviteBySms() throws Exception {
        final InviteListActivity invite = pick(1);

        // The user taps Edit, types a text of their own on two lines and saves it.
        tap(invite, "Edit");
        ((EditText) invite.findViewById(R.id.invite_friends_text_tv)).setText("Come and text\nwith me here");
        tap(invite, "Save");

        invite.findViewById(R.id.invite_button).performClick();
        // Runs the click's posted work; the activity is already finishing here, while the SMS
        // itself may be recorded later.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(invite.isFinishing());
        final ShadowSmsManager sms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(SmsManager.class));
        // Polls up to 500 times at 10 ms, about five seconds, until a single-part or multipart
        // send is recorded; on timeout the loop just ends and the assertions below fail.
        for (int i = 0; i < 500 && sms.getLastSentMultipartTextMessageParams() == null
                && sms.getLastSentTextMessageParams() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Only the multipart record is read, so the two-line text is expected to go out through
        // the multipart send.
        final ShadowSmsManager.TextMultipartParams sent = sms.getLastSentMultipartTextMessageParams();
        // Stripping non-digits makes the check independent of formatting such as a leading plus,
        // and endsWith ignores the country prefix.
        assertTrue(sent.getDestinationAddress().replaceAll("\\D", "").endsWith("2025550101"));
        assertTrue(String.join("", sent.getParts()).startsWith("Come and text\nwith me here"));
    }

    /** Eight picked contacts: the list scrolls between Edit and Invite, which stays on the screen with the text. */
    @Test
    public void eightChosenContactsEachGetTheInvite() throws Exception {
        final InviteListActivity invite = pick(8);
        final String text = invite.getString(R.string.invite_friends_content);
        final View root = invite.getWindow().getDecorView();
        // shown returns null when the text is not visible, and the location call on the next lines
        // would then throw.
        final View said = shown(root, text);
        final int[] at = new int[2];
        said.getLocationInWindow(at);
        // The bottom edge of the invite text must lie within the window's height, so eight rows
        // must not push it off the screen.
        assertTrue(at[1] + said.getHeight() <= root.getHeight());
        // The button label carries the count of contacts, so finding it by this text also checks
        // that all eight were picked.
        tap(invite, "Invite (8)");
        assertTrue(invite.isFinishing());
        // Waits until eight sent-box rows begin with the default invite text.
        assertEquals(8, sent(text, 8).size());
    }

    /** A picked contact's cross takes it off the list: the invite goes to the other two. */
    @Test
    public void removedContactGetsNoInvite() throws Exception {
        final InviteListActivity invite = pick(3);
        final RecyclerView list = invite.findViewById(R.id.friends_list_rv);
        // Row 0 of the list is the chooser row, so row 1 is the first picked contact; tapping its
        // thumbnail removes it and the label becomes Invite (2).
        tap(invite, list.getChildAt(1).findViewById(R.id.thumbnail_view));
        tap(invite, "Invite (2)");
        // sent returns the stripped numbers sorted as strings, so the expected list is in
        // ascending order and lacks the removed first contact.
        assertEquals(Arrays.asList("2025550102", "2025550103"),
                sent(invite.getString(R.string.invite_friends_content), 2));
    }

    /** Puts count contacts on the device and picks them all through the contact chooser. */
    private static InviteListActivity pick(final int count) throws Exception {
        // Each number is the fixed prefix plus i+1, so contact 0 ends in 1 and contact 7 in 8; a
        // count of 10 would make the tenth number one digit longer.
        for (int i = 0; i < count; i++) {
            final ContentValues values = new ContentValues();
            // Each insert is one phone row with its own contact id, starting at 1.
            values.put("contact_id", i + 1L);
            values.put("display_name", "Ann " + i);
            values.put("data1", "+1202555010" + (i + 1));
            values.put("account_name", "Google");
            RuntimeEnvironment.getApplication().getContentResolver()
                    .insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, values);
        }

        final Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        final InviteListActivity invite = Robolectric.buildActivity(InviteListActivity.class,
                new Intent(app, InviteListActivity.class)).setup().get();
        // The first row opens the contact chooser.
        final RecyclerView list = invite.findViewById(R.id.friends_list_rv);
        // RecyclerView creates no rows until it is measured and laid out, so without this pass
        // getChildAt(0) returns null.
        layout(list);
        list.getChildAt(0).findViewById(R.id.icon_view).performClick();
        // The chooser is started for a result; the same intent builds the select screen and is
        // later passed back with the result.
        final Intent pick = shadowOf(invite).getNextStartedActivityForResult().intent;

        final SelectInviteActivity select = Robolectric.buildActivity(SelectInviteActivity.class, pick).setup().get();
        final RecyclerView contacts = select.findViewById(R.id.contact_recyclerview);
        // Waits up to about five seconds for the adapter to be set and hold rows.
        for (int i = 0; i < 500 && (select.getAdapter() == null || select.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        layout(contacts);
        // Clicks the first count rows, which assumes the seeded contacts are the only rows and
        // that all of them fit in the 1920-pixel layout.
        for (int i = 0; i < count; i++) {
            contacts.getChildAt(i).performClick();
        }
        select.findViewById(R.id.addContactBtn).performClick();
        assertTrue(select.isFinishing());
        // Passes back only the select screen's result code with null data, so the picked contacts
        // must reach the invite screen without a result intent.
        shadowOf(invite).receiveResult(pick, shadowOf(select).getResultCode(), null);
        shadowOf(Looper.getMainLooper()).idle();
        return invite;
    }

    /** The numbers (digits) that an SMS starting with the text went to, in the sent box, once count are there. */
    private static List<String> sent(final String text, final int count) {
        final List<String> to = new ArrayList<>();
        // The list is cleared at the start of each check so that a repeated query does not count
        // the same rows twice.
        DeviceMessages.waitFor(() -> {
            to.clear();
            try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(
                    Uri.parse("content://sms/sent"), new String[] { "address", "body" }, null, null, null)) {
                while (c.moveToNext()) {
                    // Matching by prefix lets a body that adds text after the invite text still
                    // count.
                    if (c.getString(1).startsWith(text)) {
                        to.add(c.getString(0).replaceAll("\\D", ""));
                    }
                }
            }
            // At least count rows are required, not exactly count, so extra matching rows would
            // also be returned.
            return to.size() >= count;
        });
        Collections.sort(to);
        return to;
    }

    /** A finger on the word shown on the screen: the touch goes to whatever lies under it. */
    private static void tap(final Activity activity, final String word) {
        // Idles first so that pending layout and state changes are on screen before the label is
        // searched.
        shadowOf(Looper.getMainLooper()).idle();
        final View label = shown(activity.getWindow().getDecorView(), word);
        assertNotNull(word, label);
        tap(activity, label);
    }

    private static void tap(final Activity activity, final View label) {
        final View root = activity.getWindow().getDecorView();
        final int[] at = new int[2];
        label.getLocationInWindow(at);
        // The touch point is the label's centre in window coordinates; whichever view handles
        // touches there receives it, as with a finger.
        final float x = at[0] + label.getWidth() / 2f;
        final float y = at[1] + label.getHeight() / 2f;
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event follows the down at the same point 50 ms later, which forms a tap.
        root.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that skips every subtree that is not shown and returns the first TextView
     * whose text equals the word exactly.
     */
    private static View shown(final View view, final String word) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && word.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            final View found = shown(((ViewGroup) view).getChildAt(i), word);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void layout(final RecyclerView list) {
        // Raw 1080 and 1920 have zero mode bits, so they act as UNSPECIFIED measure specs with
        // those sizes.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
    }
}
