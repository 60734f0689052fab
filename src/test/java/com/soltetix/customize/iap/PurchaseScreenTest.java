/*
 * Opens PurchaseActivity with show_toast true, then taps restore, the one-time price row and the
 * start button while billing has nothing owned and no plan on sale. The restore wait relies on a
 * listener added to the connector of the shared VipManager.billingService, so it depends on that
 * service being connected at app start. The outcome is read from the BillingService log lines and
 * from the screen staying as it was.
 */
package com.soltetix.customize.iap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.android.messaging.R;
import com.android.messaging.datamodel.DeviceMessages;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 58. Premium screen opened by a gate: it says the feature is locked; its buttons reach the billing the app
 * connected at start, and restore and buy grant nothing (billing answers unpaid, no plan is on sale).
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseScreenTest {

    @Test
    public void lockedFeatureOpensThePaywallAndNothingIsGranted() {
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), PurchaseActivity.class)
                .putExtra("show_toast", true);
        final PurchaseActivity paywall = Robolectric.buildActivity(PurchaseActivity.class, intent).setup().get();
        // With show_toast true, the unlock_to_use toast must already be showing right after setup.
        assertEquals(paywall.getString(R.string.unlock_to_use), ShadowToast.getTextOfLatestToast());
        // The label is read before any tap, so the last assert can show that the taps left it
        // unchanged.
        final CharSequence label = ((TextView) paywall.findViewById(R.id.pro_continue)).getText();

        final AtomicInteger emptyRestores = new AtomicInteger();
        // Counts calls to the shared connector's in-app listeners; reaching exactly one shows that
        // the restore tap reached billing.
        VipManager.billingService.getConnector().getInAppListeners().add(emptyRestores::incrementAndGet);
        paywall.findViewById(R.id.pro_restore).performClick();
        DeviceMessages.waitFor(() -> emptyRestores.get() == 1);
        paywall.findViewById(R.id.pro_onetime_price_layout).performClick();
        paywall.findViewById(R.id.start_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Each buy attempt must leave its own 'SKU is not ready yet' line in the BillingService
        // log; the log is rebuilt for each check.
        assertTrue(billingLog().contains("(SKU is not ready yet -1)"));
        assertTrue(billingLog().contains("(SKU is not ready yet -2)"));

        assertFalse(VipManager.isVip());
        assertTrue(paywall.findViewById(R.id.start_btn).isEnabled());
        assertEquals(label, ((TextView) paywall.findViewById(R.id.pro_continue)).getText());
    }

    /**
     * Joins the message of every Robolectric log item tagged BillingService, one per line, in the
     * order ShadowLog returns them.
     */
    private static String billingLog() {
        final StringBuilder log = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("BillingService")) {
            log.append(item.msg).append('\n');
        }
        return log.toString();
    }
}
