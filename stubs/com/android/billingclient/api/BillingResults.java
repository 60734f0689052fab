// Stand-in for Play Billing's internal BillingResults (com.android.billingclient:billing, not served here):
// only the service-timeout result is used.
package com.android.billingclient.api;

public final class BillingResults {
    public static final BillingResult SERVICE_TIMEOUT =
            BillingResult.of(BillingClient.BillingResponseCode.SERVICE_TIMEOUT, "Timeout communicating with service.");
}
