// Stand-in for Play Billing's internal BillingClientImpl (com.android.billingclient:billing, not served here):
// the API-failure log and the broadcast manager holding the purchases listener.
package com.android.billingclient.api;

import android.util.Log;

public class BillingClientImpl {
    public final BroadcastManager broadcastManager = new BroadcastManager();

    public void logApiFailure(int reason, int apiType, BillingResult result) {
        Log.w("BillingClient", "API " + apiType + " failed (reason " + reason + "): " + result);
    }

    public static final class BroadcastManager {
        public PurchasesUpdatedListener purchasesUpdatedListener;
    }
}
