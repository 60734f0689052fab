package com.calvofen.sms.messenger.messages.popupmsg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.android.messaging.R;
import com.android.messaging.datamodel.DeviceMessages;
import com.android.messaging.util.BuglePrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 18: with popups on, an arriving SMS opens the popup window showing it. */
@RunWith(RobolectricTestRunner.class)
public class PopupMessageTest {
    // GSM SMS-DELIVER from +12025550101: "hi".
    private static final String HI = "00040B912120550501F100004210102143650002E834";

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
}
