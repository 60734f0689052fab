/*
 * Drives an incoming SMS through the app's receiver and checks the notification it posts, then
 * fires that notification's actions by hand. Each test starts from deliverAndAwaitNotification,
 * which delivers a PDU and idles the main looper until exactly one notification is active. The
 * tests then read its text and tap target, replay its first action with typed remote-input text
 * and run the send service it starts, or replay its second action to copy a code to the clipboard.
 * SmsManager, NotificationManager and PendingIntent are read through Robolectric shadows, which
 * record what the app sent, posted or wrapped.
 */
package com.android.messaging.datamodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.RemoteInput;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.telephony.SmsManager;
import android.widget.EditText;

import com.android.messaging.receiver.CaptchaCodeReceiver;
import com.android.messaging.receiver.RemoteInputReceiver;
import com.android.messaging.ui.conversation.ConversationActivity;
import com.android.messaging.util.CaptchaKeywordsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;

/**
 * Jobs 17, 19, 29: an arriving SMS is notified; the notification replies and copies a code. Its
 * actions' intents go straight to their receivers (Robolectric's broadcast delivery needs Guava's
 * failureaccess, which the build leaves out).
 */
@RunWith(RobolectricTestRunner.class)
public class MessageNotificationTest {
    // GSM SMS-DELIVER from +12025550101: "hi", and "Your code is 482913".
    private static final String HI = "00040B912120550501F100004210102143650002E834";
    private static final String CODE = "00040B912120550501F1000042101021436500"
            + "13D9775D0E1ABFC965507A0EA2E164B9D80C";

    /**
     * The Robolectric test application; system services are fetched from it so their shadows
     * record what the app did during this test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Waits for exactly one active notification, not at least one: if more than one is active
     * whenever the condition is checked, waitFor never succeeds and fails after a minute. The tag
     * check ties the one found to the SMS notification's tag prefix.
     */
    private Notification deliverAndAwaitNotification(final String pdu) {
        DeviceMessages.deliverSms(pdu);
        final NotificationManager manager = app.getSystemService(NotificationManager.class);
        DeviceMessages.waitFor(() -> manager.getActiveNotifications().length == 1);
        final StatusBarNotification posted = manager.getActiveNotifications()[0];
        assertTrue(posted.getTag().startsWith(BugleNotifications.SMS_NOTIFICATION_TAG));
        return posted.getNotification();
    }

    @Test
    public void arrivingSmsPostsItsNotification() {
        final Notification notification = deliverAndAwaitNotification(HI);
        assertEquals("hi", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The content intent is a PendingIntent; its shadow keeps the Intent it wraps, so the tap
        // target is checked by class name without sending it.
        assertEquals(ConversationActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void replyTypedInTheNotificationIsSent() {
        // actions[0] is taken as the reply action, while the last test takes actions[1] as the
        // copy action, so the tests rely on that order.
        final Notification.Action reply = deliverAndAwaitNotification(HI).actions[0];
        final Intent typed = new Intent();
        final Bundle text = new Bundle();
        text.putCharSequence(Intent.EXTRA_TEXT, "on my way");
        // addResultsToIntent stores the typed text on a blank intent under the action's result
        // key; fillIn with flags 0 then merges it into the saved action intent, leaving fields
        // that intent already sets as they are, as happens when the system fires the action.
        RemoteInput.addResultsToIntent(reply.getRemoteInputs(), typed, text);
        final Intent fired = shadowOf(reply.actionIntent).getSavedIntent();
        fired.fillIn(typed, 0);
        // The receiver is called directly and is expected to start NoConfirmationSmsSendService;
        // Robolectric only records that start, so the next line builds the service from the
        // recorded intent and runs its start command (flags 0, start id 1) by hand.
        new RemoteInputReceiver().onReceive(app, fired);
        Robolectric.buildService(NoConfirmationSmsSendService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1);

        final ShadowSmsManager sms = shadowOf(app.getSystemService(SmsManager.class));
        // The send may finish after startCommand returns, so the test polls the shadow until a
        // multipart send is recorded; the parts are joined because a text may be split.
        DeviceMessages.waitFor(() -> sms.getLastSentMultipartTextMessageParams() != null);
        assertEquals("+12025550101", sms.getLastSentMultipartTextMessageParams().getDestinationAddress());
        assertEquals("on my way", String.join("", sms.getLastSentMultipartTextMessageParams().getParts()));
    }

    @Test
    public void verificationCodeIsCopiedFromTheNotification() {
        // The keyword is stored before delivery so it is in place when the notification for the
        // CODE message is built.
        final EditText keyword = new EditText(app);
        keyword.setText("code");
        new CaptchaKeywordsUtils(app).addKeywords(keyword);

        final Notification notification = deliverAndAwaitNotification(CODE);
        // actions[1] is the copy action; its saved intent goes straight to the receiver, which is
        // expected to put the six digits on the clipboard.
        new CaptchaCodeReceiver().onReceive(app,
                shadowOf(notification.actions[1].actionIntent).getSavedIntent());
        assertEquals("482913", app.getSystemService(ClipboardManager.class).getPrimaryClip()
                .getItemAt(0).getText().toString());
    }
}
