// Stand-in for Google Play Billing (com.android.billingclient:billing, not served here). It answers unpaid:
// the stand-in never finds a product, so none is ever made.
package com.android.billingclient.api;

public final class ProductDetails {
    private final String productId;

    private ProductDetails(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }
}
