package com.calvofen.sms.messenger.messages.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.R;
import com.android.messaging.datamodel.DeviceMessages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Job 23: adding a quick-response template is premium; unpaid, the add button opens the purchase screen. */
@RunWith(RobolectricTestRunner.class)
public class QuickResponseTest {

    @Test
    public void addingATemplateUnpaidOpensThePurchaseScreen() {
        final Application app = RuntimeEnvironment.getApplication();
        final QuickResponseActivity screen = Robolectric.buildActivity(QuickResponseActivity.class,
                new Intent(app, QuickResponseActivity.class)).setup().get();
        screen.findViewById(R.id.create_template_fab).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        final Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("com.soltetix.customize.iap.PurchaseActivity", next.getComponent().getClassName());
        assertEquals(app.getString(R.string.error_feature_premium), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Job 23: the list shows the templates; a long-pressed one's Delete removes it. */
    @Test
    public void longPressDeleteDeletesTheTemplate() {
        final Application app = RuntimeEnvironment.getApplication();
        final QuickResponseActivity screen = Robolectric.buildActivity(QuickResponseActivity.class,
                new Intent(app, QuickResponseActivity.class)).setup().get();
        final RecyclerView list = screen.findViewById(R.id.recycler_view);
        DeviceMessages.waitFor(() -> list.getChildCount() > 0);
        final int before = DeviceMessages.count("SELECT COUNT(*) FROM qr_tb");
        list.getChildAt(0).performLongClick();
        final Button delete = ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Delete", delete.getText().toString());
        delete.performClick();
        DeviceMessages.waitFor(() -> DeviceMessages.count("SELECT COUNT(*) FROM qr_tb") == before - 1);
    }
}
