// Stand-in for Google Play Billing (com.android.billingclient:billing, not served here). It answers unpaid:
// the connection works, no product or purchase is ever found, and a purchase flow never grants anything.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import java.util.ArrayList;

public class BillingClient {
    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int OK = 0;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int ERROR = 6;
    }

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(BillingResult.of(BillingResponseCode.OK, ""));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        l.onProductDetailsResponse(BillingResult.of(BillingResponseCode.OK, ""), new ArrayList<>());
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
        l.onQueryPurchasesResponse(BillingResult.of(BillingResponseCode.OK, ""), new ArrayList<>());
    }

    /** Nothing can be bought here: the flow ends at once with ITEM_UNAVAILABLE and no purchase. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result = BillingResult.of(BillingResponseCode.ITEM_UNAVAILABLE, "billing stand-in");
        if (listener != null) listener.onPurchasesUpdated(result, null);
        return result;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
