package com.android.messaging.ui.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

import com.android.messaging.R;
import com.android.messaging.datamodel.DeviceMessages;
import com.android.messaging.ui.conversationlist.ConversationListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Job 61: with debugging on, the list's hidden Debug item delivers a test SMS into the inbox and posts a test notification. */
@RunWith(RobolectricTestRunner.class)
public class DebugToolsTest {

    @Test
    public void debugItemDeliversATestSms() {
        // Set before the activity is built, since the menu is inflated while the activity starts.
        ShadowLog.setLoggable("MessagingAppDebug", Log.DEBUG);
        final ConversationListActivity home = Robolectric.buildActivity(ConversationListActivity.class).setup().get();
        // Runs posted work so the toolbar's menu is in place before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        final Menu menu = ((Toolbar) home.findViewById(R.id.toolbar)).getMenu();
        assertTrue(menu.findItem(R.id.action_debug_options).isVisible());
        // Flags 0 dispatch the item as an ordinary tap.
        menu.performIdentifierAction(R.id.action_debug_options, 0);

        // Polls the app's messages table until it holds exactly one row.
        DeviceMessages.waitFor(() -> DeviceMessages.count("SELECT COUNT(*) FROM messages") == 1);
        try (Cursor inbox = RuntimeEnvironment.getApplication().getContentResolver().query(
                Uri.parse("content://sms/inbox"), new String[] { "address" }, null, null, null)) {
            // moveToFirst is false on an empty inbox, so this also proves an SMS was stored.
            assertTrue(inbox.moveToFirst());
            assertEquals("+884574456", inbox.getString(0));
        }
        // The shadow looks the notification up by tag and id; the tag passed is the default
        // channel id string, with id 1.
        final Notification test = shadowOf(RuntimeEnvironment.getApplication()
                .getSystemService(NotificationManager.class)).getNotification(
                com.android.messaging.util.notification.BugleNotificationChannelUtil.getDefaultChannelId(), 1);
        assertEquals("Text", test.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }
}
