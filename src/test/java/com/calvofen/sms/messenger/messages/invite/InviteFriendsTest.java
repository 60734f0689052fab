package com.calvofen.sms.messenger.messages.invite;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;

/**
 * Invite friends (from settings): pick a contact, edit the invite text, tap invite; the edited text goes to the
 * contact by SMS.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteFriendsTest {

    @Test
    public void chosenContactGetsTheInviteBySms() throws Exception {
        final ContentValues values = new ContentValues();
        values.put("contact_id", 1L);
        values.put("display_name", "Ann");
        values.put("data1", "+12025550101");
        values.put("account_name", "Google");
        RuntimeEnvironment.getApplication().getContentResolver()
                .insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, values);

        final Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        final InviteListActivity invite = Robolectric.buildActivity(InviteListActivity.class,
                new Intent(app, InviteListActivity.class)).setup().get();
        // The first row opens the contact chooser.
        final RecyclerView list = invite.findViewById(R.id.friends_list_rv);
        layout(list);
        list.getChildAt(0).findViewById(R.id.icon_view).performClick();
        final Intent pick = shadowOf(invite).getNextStartedActivityForResult().intent;

        final SelectInviteActivity select = Robolectric.buildActivity(SelectInviteActivity.class, pick).setup().get();
        final RecyclerView contacts = select.findViewById(R.id.contact_recyclerview);
        for (int i = 0; i < 500 && (select.getAdapter() == null || select.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        layout(contacts);
        contacts.getChildAt(0).performClick();
        select.findViewById(R.id.addContactBtn).performClick();
        assertTrue(select.isFinishing());
        shadowOf(invite).receiveResult(pick, shadowOf(select).getResultCode(), null);

        // The user taps Edit, types a text of their own and saves it.
        tap(invite, "Edit");
        ((EditText) invite.findViewById(R.id.invite_friends_text_tv)).setText("Come and text with me here");
        tap(invite, "Save");

        invite.findViewById(R.id.invite_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(invite.isFinishing());
        final ShadowSmsManager sms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(SmsManager.class));
        for (int i = 0; i < 500 && sms.getLastSentMultipartTextMessageParams() == null
                && sms.getLastSentTextMessageParams() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        final ShadowSmsManager.TextMultipartParams sent = sms.getLastSentMultipartTextMessageParams();
        assertTrue(sent.getDestinationAddress().replaceAll("\\D", "").endsWith("2025550101"));
        assertTrue(String.join("", sent.getParts()).startsWith("Come and text with me here"));
    }

    /** A finger on the word shown on the screen: the touch goes to whatever lies under it. */
    private static void tap(final Activity activity, final String word) {
        shadowOf(Looper.getMainLooper()).idle();
        final View root = activity.getWindow().getDecorView();
        final View label = shown(root, word);
        assertNotNull(word, label);
        final int[] at = new int[2];
        label.getLocationInWindow(at);
        final float x = at[0] + label.getWidth() / 2f;
        final float y = at[1] + label.getHeight() / 2f;
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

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
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
    }
}
