/*
 * Checks the reminder card shown above the conversation list. Each test builds
 * ConversationListActivity and reads or clicks views inside the R.id.reminder container through
 * the card and text helpers. It then inspects the permission request that Robolectric's
 * ShadowActivity recorded. A grant takes two steps in this order: the shadow application receives
 * the permissions, then onRequestPermissionsResult is called with the same request code. After
 * that, the card's R.id.scheduled_attachments_layout is checked for visibility.
 */
package com.android.messaging.ui.conversationlist;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.android.messaging.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Job 4: the card over the list asks for the missing SMS permissions, or for notifications when
 * they are off; it goes away once granted and stays while denied.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderCardTest {

    /**
     * The three permissions the card requests in one go; assertArrayEquals compares position by
     * position, so the order here must match the request.
     */
    private static final String[] REQUIRED = {
            Manifest.permission.READ_SMS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS};

    @Test
    public void missingSmsPermissionsCardAsksForThemAndHidesWhenGranted() {
        final Activity home = Robolectric.buildActivity(ConversationListActivity.class).setup().get();
        // Nothing is granted yet, so the card shows the permission title.
        assertEquals(home.getString(R.string.set_permission_title), text(home, R.id.title));

        // Clicking the subtitle is what starts the permission request.
        card(home, R.id.subtitle).performClick();
        final ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        // The request code the card uses; the same value is passed back to
        // onRequestPermissionsResult below.
        assertEquals(1111, request.requestCode);
        assertArrayEquals(REQUIRED, request.requestedPermissions);
        // Granting in the shadow application first means any permission check the activity makes
        // while handling the result finds them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(REQUIRED);
        // 0 is PackageManager.PERMISSION_GRANTED, one result for each requested permission.
        home.onRequestPermissionsResult(1111, REQUIRED, new int[] {0, 0, 0});

        assertEquals(android.view.View.GONE, card(home, R.id.scheduled_attachments_layout).getVisibility());
    }

    @Test
    public void deniedPermissionKeepsTheCard() {
        final Activity home = Robolectric.buildActivity(ConversationListActivity.class).setup().get();
        card(home, R.id.subtitle).performClick();
        // The middle permission is denied and nothing is granted in the shadow application, so the
        // card must stay.
        home.onRequestPermissionsResult(1111, REQUIRED,
                new int[] {0, PackageManager.PERMISSION_DENIED, 0});

        assertEquals(android.view.View.VISIBLE, card(home, R.id.scheduled_attachments_layout).getVisibility());
    }

    @Test
    public void notificationsOffCardAsksForTheNotificationPermission() {
        // With the SMS permissions granted up front, only the notifications switch can bring up
        // the card, and NotificationManager is made to report it off.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(REQUIRED);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class))
                .setNotificationsEnabled(false);
        final Activity home = Robolectric.buildActivity(ConversationListActivity.class).setup().get();
        assertEquals(home.getString(R.string.reminder_header_notification_title), text(home, R.id.title));

        card(home, R.id.subtitle).performClick();
        // The request holds POST_NOTIFICATIONS alone, not the SMS permissions.
        assertArrayEquals(new String[] {Manifest.permission.POST_NOTIFICATIONS},
                shadowOf(home).getLastRequestedPermission().requestedPermissions);
    }

    /** A view of the list's reminder card. */
    private static android.view.View card(final Activity home, final int id) {
        // Searches inside the reminder container only, so ids such as title and subtitle are found
        // in the card and not elsewhere in the activity.
        return home.findViewById(R.id.reminder).findViewById(id);
    }

    private static String text(final Activity home, final int id) {
        // Casts to TextView, so an id naming another kind of view throws here.
        return ((TextView) card(home, id)).getText().toString();
    }
}
