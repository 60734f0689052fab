// Stand-in for Google Play Billing (com.android.billingclient:billing, not served here). It answers unpaid:
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetails);
}
