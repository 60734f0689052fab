package com.soltetix.customize.iap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.android.messaging.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Premium screen opened by a gate: it says the feature is locked; restore and buy grant nothing (billing answers unpaid). */
@RunWith(RobolectricTestRunner.class)
public class PurchaseScreenTest {

    @Test
    public void lockedFeatureOpensThePaywallAndNothingIsGranted() {
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), PurchaseActivity.class)
                .putExtra("show_toast", true);
        final PurchaseActivity paywall = Robolectric.buildActivity(PurchaseActivity.class, intent).setup().get();
        assertEquals(paywall.getString(R.string.unlock_to_use), ShadowToast.getTextOfLatestToast());
        final CharSequence label = ((TextView) paywall.findViewById(R.id.pro_continue)).getText();

        paywall.findViewById(R.id.pro_restore).performClick();
        paywall.findViewById(R.id.pro_onetime_price_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(VipManager.isVip());
        assertTrue(paywall.findViewById(R.id.start_btn).isEnabled());
        assertEquals(label, ((TextView) paywall.findViewById(R.id.pro_continue)).getText());
    }
}
