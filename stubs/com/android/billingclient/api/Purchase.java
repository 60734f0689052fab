// Stand-in for Google Play Billing (com.android.billingclient:billing, not served here). It answers unpaid:
// the stand-in never finds or grants a purchase, so none is ever made.
package com.android.billingclient.api;

import java.util.List;

public final class Purchase {
    public static final class PurchaseState {
        public static final int PURCHASED = 1;
    }

    private final List<String> products;
    private final int purchaseState;

    private Purchase(List<String> products, int purchaseState) {
        this.products = products;
        this.purchaseState = purchaseState;
    }

    public List<String> getProducts() {
        return products;
    }

    public int getPurchaseState() {
        return purchaseState;
    }
}
