/*
 * Opens PurchaseActivity with show_toast false, checks the details text before any price has
 * loaded, then taps restore and waits until the restore-failure toast is the latest toast.
 */
package com.soltetix.customize.iap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.android.messaging.R;
import com.android.messaging.datamodel.DeviceMessages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 58: restore on the premium screen answers the user; billing (unpaid) finds nothing, so it
 * says so and premium stays off. Before any price arrives the screen shows the fallback prices.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumRestoreTest {

    @Test
    public void restoreWithNothingBoughtSaysSo() {
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), PurchaseActivity.class)
                .putExtra("show_toast", false);
        final PurchaseActivity paywall = Robolectric.buildActivity(PurchaseActivity.class, intent).setup().get();
        // The expected text is vip_details_new formatted with 1.99 and 9.99; if the screen's
        // fallback prices change, these two arguments must change with them.
        assertEquals(paywall.getString(R.string.vip_details_new, "1.99", "9.99"),
                ((TextView) paywall.findViewById(R.id.pro_details)).getText().toString());

        paywall.findViewById(R.id.pro_restore).performClick();
        final String nothingFound = paywall.getString(R.string.vip_bill_restore_fail);
        // Each check drains the main looper first, so posted work such as showing the toast can
        // run before the latest toast text is compared.
        DeviceMessages.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return nothingFound.equals(ShadowToast.getTextOfLatestToast());
        });
        assertFalse(VipManager.isVip());
        // After a restore that found nothing, the purchase-in-progress flag must be off again.
        assertFalse(paywall.getPurchaseInProgress());
    }

}
