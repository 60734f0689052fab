// Stand-in for Google Play Billing (com.android.billingclient:billing, not served here). It answers unpaid:
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
