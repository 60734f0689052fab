// Stand-in for Google Play Billing (com.android.billingclient:billing, not served here). It answers unpaid:
// billing-ktx's pair of a result and the purchases found.
package com.android.billingclient.api;

import java.util.List;

public final class PurchasesResult {
    private final BillingResult billingResult;
    private final List<Purchase> purchasesList;

    public PurchasesResult(BillingResult billingResult, List<Purchase> purchasesList) {
        this.billingResult = billingResult;
        this.purchasesList = purchasesList;
    }

    public BillingResult getBillingResult() {
        return billingResult;
    }

    public List<Purchase> getPurchasesList() {
        return purchasesList;
    }
}
