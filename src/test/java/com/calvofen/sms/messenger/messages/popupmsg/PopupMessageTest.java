package com.calvofen.sms.messenger.messages.popupmsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.telephony.SmsManager;
import android.widget.TextView;

import com.android.messaging.R;
import com.android.messaging.datamodel.DeviceMessages;
import com.android.messaging.datamodel.NoConfirmationSmsSendService;
import com.android.messaging.util.BuglePrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSmsManager;

/** Job 18: with popups on, an arriving SMS opens the popup window showing it; its reply, open, verify and close. */
@RunWith(RobolectricTestRunner.class)
public class PopupMessageTest {
    // GSM SMS-DELIVER from +12025550101: "hi".
    private static final String HI = "00040B912120550501F100004210102143650002E834";
    // GSM SMS-DELIVER from +12025550102: "Are you free?".
    private static final String FREE = "00040B912120550501F20000421010214365000D417919947FD7416679B9FC03";

    private final Application app = RuntimeEnvironment.getApplication();

    /** The next activity of this class the app started (others started on the way are passed over). */
    private Intent started(final String className) {
        final Intent[] found = new Intent[1];
        DeviceMessages.waitFor(() -> {
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (className.equals(next.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    @Test
    public void arrivingSmsOpensThePopup() {
        final Application app = RuntimeEnvironment.getApplication();
        BuglePrefs.getApplicationPrefs().putBoolean(
                app.getString(R.string.notifications_enabled_popups_key), true);
        DeviceMessages.deliverSms(HI);
        final Intent[] started = new Intent[1];
        DeviceMessages.waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(PopupMessageActivity.class.getName(), started[0].getComponent().getClassName());

        final PopupMessageActivity popup =
                Robolectric.buildActivity(PopupMessageActivity.class, started[0]).setup().get();
        final TextView shown = popup.currentConversationView.recyclerView.getChildAt(0)
                .findViewById(R.id.message_text);
        assertEquals("hi", shown.getText().toString());
    }

    @Test
    public void replyTypedInThePopupIsSentAndAnEmptyOneIsNot() {
        // Popups are on for a new install.
        final PopupMessageActivity popup = twoPagePopup();
        assertEquals(2, popup.pagerAdapter.views.size());

        shadowOf(app).clearStartedServices();
        popup.currentConversationView.findViewById(R.id.input_text_done).performClick();
        assertNull(shadowOf(app).getNextStartedService());

        final ShadowSmsManager.TextMultipartParams sent = reply(popup, "See you at 12");
        assertEquals("+12025550101", sent.getDestinationAddress());
        assertEquals("See you at 12", String.join("", sent.getParts()));
        // The replied page is dropped; the second sender's stays.
        assertEquals(1, popup.pagerAdapter.views.size());
    }

    @Test
    public void replyOnTheRightmostPageDropsOnlyThatPage() {
        final PopupMessageActivity popup = twoPagePopup();
        // The user swipes to the second sender's page and answers there.
        popup.binding.messageConversationPager.setCurrentItem(1);
        shadowOf(app).clearStartedServices();
        assertEquals("+12025550102", reply(popup, "On my way").getDestinationAddress());
        // The first sender's page is still there to answer.
        assertFalse(popup.isFinishing());
        assertEquals(1, popup.pagerAdapter.views.size());
    }

    /** The popup of two senders' SMS: the second comes as a second page of the same popup. */
    private PopupMessageActivity twoPagePopup() {
        DeviceMessages.deliverSms(HI);
        final ActivityController<PopupMessageActivity> controller = Robolectric.buildActivity(
                PopupMessageActivity.class, started(PopupMessageActivity.class.getName())).setup();
        DeviceMessages.deliverSms(FREE);
        controller.newIntent(started(PopupMessageActivity.class.getName()));
        return controller.get();
    }

    /** Types the reply on the page shown and sends it; what went out. */
    private ShadowSmsManager.TextMultipartParams reply(final PopupMessageActivity popup, final String text) {
        popup.currentConversationView.composeEditText.setText(text);
        popup.currentConversationView.findViewById(R.id.input_text_done).performClick();
        Robolectric.buildService(NoConfirmationSmsSendService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        final ShadowSmsManager sms = shadowOf(app.getSystemService(SmsManager.class));
        DeviceMessages.waitFor(() -> sms.getLastSentMultipartTextMessageParams() != null);
        return sms.getLastSentMultipartTextMessageParams();
    }

    /** The popup the SMS starts, with the view of the id on its page tapped. */
    private PopupMessageActivity tapInPopupOf(final String pdu, final int id) {
        DeviceMessages.deliverSms(pdu);
        final PopupMessageActivity popup = Robolectric.buildActivity(PopupMessageActivity.class,
                started(PopupMessageActivity.class.getName())).setup().get();
        popup.currentConversationView.findViewById(id).performClick();
        return popup;
    }

    @Test
    public void openAndVerifyLeaveForTheThreadAndCloseLeavesWithoutMarking() {
        // Open and verify hand over to the thread (a task stack the host does not record) and
        // close the popup; only close skips marking the messages read.
        final PopupMessageActivity opened = tapInPopupOf(HI, R.id.action_open_container);
        assertTrue(opened.isFinishing());
        assertTrue(opened.shouldMarkRead);
        final PopupMessageActivity verified = tapInPopupOf(FREE, R.id.reply_message_button);
        assertTrue(verified.isFinishing());
        assertTrue(verified.shouldMarkRead);
        final PopupMessageActivity closed = tapInPopupOf(HI, R.id.ativity_popup_close);
        assertTrue(closed.isFinishing());
        assertEquals(false, closed.shouldMarkRead);
    }

    @Test
    public void openMarksReadOnTheDeviceOnlyThePopupsMessage() {
        DeviceMessages.deliverSms(HI);
        final ActivityController<PopupMessageActivity> controller = Robolectric.buildActivity(
                PopupMessageActivity.class, started(PopupMessageActivity.class.getName())).setup();
        // A later SMS of the same sender is on the device only.
        DeviceMessages.receiveSms("+12025550101", "later", System.currentTimeMillis() + 86_400_000L);
        controller.windowFocusChanged(true);
        controller.get().currentConversationView.findViewById(R.id.action_open_container).performClick();
        controller.pause().stop().destroy();
        DeviceMessages.waitFor(() -> deviceRead("hi") == 1);
        assertEquals(0, deviceRead("later"));
    }

    private int deviceRead(final String body) {
        try (Cursor cursor = app.getContentResolver().query(Uri.parse("content://sms"),
                new String[] { "read" }, "body = ?", new String[] { body }, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
