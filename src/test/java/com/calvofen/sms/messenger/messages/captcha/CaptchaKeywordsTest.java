/*
 * Opens the verification-code keyword screen from the settings entry with the key
 * caption_notification_pref_key, adds an empty keyword and then "code" through the add dialog, and
 * expects only the second to be listed. It then delivers two raw SMS PDUs and looks up each posted
 * notification by its text: the message containing the keyword must offer two actions and the
 * other must offer one. addKeyword drives the add dialog, and actionsOfNotificationSaying finds a
 * notification by its EXTRA_TEXT.
 */
package com.calvofen.sms.messenger.messages.captcha;

import static com.android.messaging.ui.conversation.ComposerScreens.editText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.R;
import com.android.messaging.datamodel.DeviceMessages;
import com.android.messaging.ui.conversation.ComposerScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Job 29: the settings' (debug-only) "Caption notification" entry opens the verification-code
 * keywords; a keyword added there makes a code SMS's notification offer the copy.
 */
@RunWith(RobolectricTestRunner.class)
public class CaptchaKeywordsTest {
    // GSM SMS-DELIVER from +12025550101: "Your code is 482913"; from +12025550102: "Are you free?".
    private static final String CODE = "00040B912120550501F1000042101021436500"
            + "13D9775D0E1ABFC965507A0EA2E164B9D80C";
    private static final String FREE = "00040B912120550501F20000421010214365000D417919947FD7416679B9FC03";

    private final Application app = RuntimeEnvironment.getApplication();

    /** Taps the screen's add button, types the keyword in its dialog and confirms. */
    private static void addKeyword(final CaptchaKeywordsSettingsActivity screen, final String keyword) {
        screen.findViewById(R.id.fab_add_topic).performClick();
        final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(dialog.getWindow().getDecorView()).setText(keyword);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the action count of the first active notification whose EXTRA_TEXT equals the text,
     * and throws AssertionError naming the text when none does, so a missing notification fails
     * the test.
     */
    private int actionsOfNotificationSaying(final String text) {
        for (final android.service.notification.StatusBarNotification posted
                : app.getSystemService(NotificationManager.class).getActiveNotifications()) {
            final Notification notification = posted.getNotification();
            // contentEquals compares characters, so a styled CharSequence in the extras still
            // matches the plain string.
            if (text.contentEquals(notification.extras.getCharSequence(Notification.EXTRA_TEXT))) {
                return notification.actions.length;
            }
        }
        throw new AssertionError(text);
    }

    @Test
    public void keywordAddedFromSettingsFindsTheCodeAndAnEmptyOneIsIgnored() {
        ShadowLog.setLoggable("MessagingAppDebug", Log.DEBUG);
        final Activity settings = ComposerScreens.tapSetting("caption_notification_pref_key");
        // Tapping the entry only records the intent; the keyword screen is built from it on the
        // next lines.
        final Intent started = shadowOf(settings).getNextStartedActivity();
        assertEquals(CaptchaKeywordsSettingsActivity.class.getName(), started.getComponent().getClassName());
        final CaptchaKeywordsSettingsActivity screen =
                Robolectric.buildActivity(CaptchaKeywordsSettingsActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        final RecyclerView keywords = screen.findViewById(R.id.rv_keywords);

        // An empty keyword must be ignored and leave the list at zero; "code" then brings it to
        // one.
        addKeyword(screen, "");
        assertEquals(0, keywords.getAdapter().getItemCount());
        addKeyword(screen, "code");
        assertEquals(1, keywords.getAdapter().getItemCount());

        // Reply and copy for the code; only reply for the other sender's message.
        DeviceMessages.deliverSms(CODE);
        DeviceMessages.deliverSms(FREE);
        // Both messages must be posted before their actions are read, so this polls until two
        // notifications are active.
        DeviceMessages.waitFor(() -> app.getSystemService(NotificationManager.class).getActiveNotifications().length == 2);
        // Two actions, reply and copy, because the text contains the keyword; the message without
        // it gets reply only.
        assertEquals(2, actionsOfNotificationSaying("Your code is 482913"));
        assertEquals(1, actionsOfNotificationSaying("Are you free?"));
    }
}
