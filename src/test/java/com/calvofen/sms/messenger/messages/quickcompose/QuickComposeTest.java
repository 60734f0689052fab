/*
 * Checks two entry points of quick compose under Robolectric: a click on the Quick Settings tile,
 * and the conversation list putting back the ongoing notification. The tile test stands in for the
 * system's tile host with a dynamic proxy, so the tile's request to start an activity arrives as a
 * sent PendingIntent that the shadow application records. The notification test writes the
 * preference before the list activity is built, so that activity's start already sees quick
 * compose switched on.
 */
package com.calvofen.sms.messenger.messages.quickcompose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.service.quicksettings.IQSService;

import com.android.messaging.R;
import com.android.messaging.util.BuglePrefs;
import com.android.messaging.ui.conversationlist.ConversationListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;

/** Job 20: quick compose, from the Quick Settings tile and from its ongoing notification. */
@RunWith(RobolectricTestRunner.class)
public class QuickComposeTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The user taps the tile: the system's tile host starts what the tile hands it, the contact picker. */
    @Test
    public void tileOpensTheContactPicker() {
        final QuickComposeTileService tile = Robolectric.setupService(QuickComposeTileService.class);
        // Every IQSService call lands in this handler. For startActivity, the PendingIntent in the
        // second argument is sent, so its activity shows up in shadowOf(app).
        final IQSService host = (IQSService) Proxy.newProxyInstance(IQSService.class.getClassLoader(),
                new Class<?>[] { IQSService.class }, (proxy, method, args) -> {
                    if (method.getName().equals("startActivity")) {
                        ((PendingIntent) args[1]).send();
                    }
                    // A proxy method with a primitive boolean return cannot return null, because
                    // unboxing it would throw. So boolean methods get false and all others get
                    // null.
                    return method.getReturnType() == boolean.class ? false : null;
                });
        // Puts the proxy in the tile's mService field, so the tile's calls during onClick reach
        // the handler above.
        ReflectionHelpers.setField(tile, "mService", host);
        tile.onClick();

        final Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("com.android.messaging.ui.contact.ContactPickerActivity", next.getComponent().getClassName());
        assertEquals("home_list", next.getStringExtra("picker_source_from"));
    }

    /** Quick compose switched on in the settings: the list's start puts the ongoing notification back. */
    @Test
    public void switchedOnItIsPostedAgainWhenTheListStarts() {
        BuglePrefs.getApplicationPrefs().putBoolean(app.getString(R.string.quick_compose_notification_pref_key), true);
        Robolectric.buildActivity(ConversationListActivity.class).setup();

        // A null here would mean no notification with this id was posted while the activity was
        // set up.
        assertNotNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1001024));
    }
}
