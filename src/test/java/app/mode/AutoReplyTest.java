/*
 * Delivers two SMS from one sender with driving mode and auto-reply switched on, then reads what
 * the SmsManager shadow sent. The first message must produce a reply to its sender holding the
 * default driving text; the second must produce a notification but no further reply.
 */
package app.mode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;
import android.telephony.SmsManager;

import com.android.messaging.R;
import com.android.messaging.datamodel.DeviceMessages;
import com.calvofen.sms.messenger.messages.utils.ModeStateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;

/** Job 25: in driving mode with auto-reply on, an arriving SMS is answered, once per sender. */
@RunWith(RobolectricTestRunner.class)
public class AutoReplyTest {
    // GSM SMS-DELIVER from +12025550101: "hi", then "hi again".
    private static final String HI = "00040B912120550501F100004210102143650002E834";
    private static final String HI_AGAIN = "00040B912120550501F100004210102143650008E834287C0EA7DD";

    @Test
    public void busyModeAnswersEachSenderOnce() {
        final Application app = RuntimeEnvironment.getApplication();
        // Both static mode flags are set before any message arrives, since the receiving path
        // reads them when it processes the SMS.
        ModeStateUtils.setDrivingMode(true);
        ModeStateUtils.setDrivingAutoReply(true);
        final ShadowSmsManager sms = shadowOf(app.getSystemService(SmsManager.class));

        DeviceMessages.deliverSms(HI);
        // The reply is sent from background work, so the test polls until the shadow has recorded
        // a send.
        DeviceMessages.waitFor(() -> sms.getLastSentMultipartTextMessageParams() != null);
        assertEquals("+12025550101", sms.getLastSentMultipartTextMessageParams().getDestinationAddress());
        assertEquals(app.getString(R.string.driving_reply_message_default),
                String.join("", sms.getLastSentMultipartTextMessageParams().getParts()));
        // Cleared so that a null afterwards shows no further reply was sent.
        sms.clearLastSentMultipartTextMessageParams();

        DeviceMessages.deliverSms(HI_AGAIN);
        final NotificationManager manager = app.getSystemService(NotificationManager.class);
        // The notification text proves the second message was fully processed before the check for
        // a reply is made.
        DeviceMessages.waitFor(() -> manager.getActiveNotifications().length == 1 && "hi again".equals(
                manager.getActiveNotifications()[0].getNotification().extras
                        .getCharSequence(Notification.EXTRA_TEXT).toString()));
        // Moves the main looper 15 seconds ahead so that any delayed reply work would have run by
        // then.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(15));
        assertNull(sms.getLastSentMultipartTextMessageParams());
    }
}
