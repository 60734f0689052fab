/*
 * Builds its own BillingService, with the permanent plan in the first list, an empty second list,
 * and the monthly and annual plans in the last. It connects the service and waits until the in-app
 * and subscription listeners together have fired twice. Then it checks that the permanent plan is
 * not ready and that a buy attempt leaves VipManager unpaid. Last, it checks that
 * AvatarListAdapter still shows the premium badge on an avatar built with true as its last
 * argument.
 */
package com.soltetix.customize.iap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.google.iap.BillingService;
import com.soltetix.customize.business.avatar.AvatarListAdapter;
import com.soltetix.customize.data.model.AvatarEntity;
import com.soltetix.customize.databinding.AdapterAvatarListItemBinding;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job: premium. Billing finds nothing owned, so VipManager answers unpaid and premium stays locked. */
@RunWith(RobolectricTestRunner.class)
public class VipGateTest {

    @Test
    public void unpaidUserKeepsThePremiumBadgeAfterBillingAndABuyAttempt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        BillingService billing = new BillingService(context,
                Collections.singletonList(VipManager.permanentPlan), Collections.emptyList(),
                Arrays.asList(VipManager.monthlyPlan, VipManager.annualPlan));
        AtomicInteger emptyLists = new AtomicInteger();
        // One counter is shared by both listener lists, so the wait below ends once they have been
        // called twice in total.
        billing.getInAppListeners().add(emptyLists::incrementAndGet);
        billing.getSubscriptionListeners().add(emptyLists::incrementAndGet);

        // Connect: details of the three key lists, then the purchases (on an IO coroutine).
        billing.connect();
        // Polls at most 100 times, 20 ms apart (about two seconds). Sleeping gives the background
        // work time to progress, and idling runs anything it posted to the main looper.
        for (int i = 0; i < 100 && emptyLists.get() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The count must be exactly two, not just at least two, so a listener that fires more than
        // once also fails the test.
        assertEquals(2, emptyLists.get());
        assertFalse(billing.isSkuReady(VipManager.permanentPlan));

        // A buy attempt grants nothing.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        billing.buy(activity, VipManager.permanentPlan, "inapp", null, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(VipManager.isVip());

        // The avatar gate still marks the premium avatar as locked.
        AvatarEntity premium = new AvatarEntity("a1", "A1", "file:///none.png", AvatarEntity.TYPE_AVATAR, true);
        AdapterAvatarListItemBinding row = AdapterAvatarListItemBinding.inflate(LayoutInflater.from(activity));
        // convert is called directly on a row inflated without a RecyclerView, which runs the
        // row's binding for position 0 alone.
        new AvatarListAdapter(Collections.singletonList(premium)).convert(row, 0, premium);
        assertEquals(View.VISIBLE, row.proIv.getVisibility());
    }
}
