/*
 * Covers the mode settings screen: turning meeting mode on by tapping its row, the description
 * lines while both modes are off, scrolling the driving reply area into view, and ending meeting
 * mode from its notification's Stop action. State is read back through the ModeStateUtils getters
 * and the NotificationManager shadow. After each click the main looper is advanced so that delayed
 * work runs first.
 */
package com.calvofen.sms.messenger.messages.mode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.android.messaging.R;
import com.calvofen.sms.messenger.messages.utils.ModeStateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Job 25: turning the meeting mode on from its screen keeps it on and posts the ongoing
 * notification; the notification's Stop ends it.
 */
@RunWith(RobolectricTestRunner.class)
public class BusyModeTest {

    @Test
    public void meetingModeTurnsOnWithItsNotification() {
        final Application app = RuntimeEnvironment.getApplication();
        final ModeSettingActivity screen = Robolectric.buildActivity(ModeSettingActivity.class,
                new Intent(app, ModeSettingActivity.class)).setup().get();
        screen.findViewById(R.id.meeting_mode_ll).performClick();
        // 600 ms of looper time lets posted or delayed handling of the click run before the state
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        assertTrue(ModeStateUtils.isMeetingModeOn());
        // Exactly one notification is expected, the ongoing one for the mode.
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().size());
    }

    @Test
    public void lineUnderEachSwitchDoesNotSayTheModeIsOnWhileItIsOff() {
        final Application app = RuntimeEnvironment.getApplication();
        final ModeSettingActivity screen = Robolectric.buildActivity(ModeSettingActivity.class,
                new Intent(app, ModeSettingActivity.class)).setup().get();
        // Confirms that both modes start off, so the text checks below really test the off state.
        assertFalse(ModeStateUtils.isMeetingModeOn());
        assertFalse(ModeStateUtils.isDrivingModeOn());
        // Only requires the text to differ from the reminder shown for the on state; the actual
        // off text is not pinned.
        assertNotEquals(app.getString(R.string.meeting_mode_reminder), text(screen, R.id.meeting_mode_desc_tv));
        assertNotEquals(app.getString(R.string.driving_mode_reminder), text(screen, R.id.driving_mode_desc_tv));
    }

    @Test
    public void drivingReplyScrollsIntoView() {
        final ModeSettingActivity screen = Robolectric.buildActivity(ModeSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ModeSettingActivity.class)).setup().get();
        final android.view.View reply = screen.findViewById(R.id.driving_reply_content_fl);
        // Asks the parent chain to bring the whole reply box on screen at once rather than
        // animated.
        reply.requestRectangleOnScreen(new android.graphics.Rect(0, 0, reply.getWidth(), reply.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        final android.graphics.Rect seen = new android.graphics.Rect();
        // getGlobalVisibleRect returns false when nothing is visible, and the height check then
        // rules out a clipped box.
        assertTrue(reply.getGlobalVisibleRect(seen) && seen.height() == reply.getHeight());
    }

    private static String text(final ModeSettingActivity screen, final int id) {
        return ((android.widget.TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void stopInTheNotificationEndsMeetingModeAndItsAutoReply() {
        final Application app = RuntimeEnvironment.getApplication();
        final ModeSettingActivity screen = Robolectric.buildActivity(ModeSettingActivity.class,
                new Intent(app, ModeSettingActivity.class)).setup().get();
        screen.findViewById(R.id.meeting_mode_ll).performClick();
        // The auto reply row is tapped after meeting mode is on, and both clicks share one looper
        // advance.
        screen.findViewById(R.id.meeting_auto_reply_ll).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(ModeStateUtils.isMeetingAutoReplyOn());

        final NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Takes the first action of the first posted notification, which the next line expects to
        // be Stop.
        final Notification.Action stop = shadowOf(manager).getAllNotifications().get(0).actions[0];
        assertEquals("Stop", stop.title.toString());
        // The action's intent goes straight to its receiver, as the system would deliver it.
        new ModeNotificationUtils.StopDrivingModeReceiver().onReceive(app,
                shadowOf(stop.actionIntent).getSavedIntent());
        // The intent saved in the PendingIntent's shadow was passed straight to onReceive; two
        // seconds let any work it posted finish before the state, the switch and the notifications
        // are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertFalse(ModeStateUtils.isMeetingModeOn());
        assertFalse(ModeStateUtils.isMeetingAutoReplyOn());
        // The screen's switch must show the stop even though the change came from the notification
        // and not from the screen.
        assertFalse(((android.widget.Switch) screen.findViewById(R.id.meeting_mode_checkbox)).isChecked());
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }
}
