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

    /** No product is ever found here, so there are no offers either. */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return null;
    }

    public java.util.List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return null;
    }

    public static final class OneTimePurchaseOfferDetails {
        private final String offerToken;

        private OneTimePurchaseOfferDetails(String offerToken) {
            this.offerToken = offerToken;
        }

        public String getOfferToken() {
            return offerToken;
        }
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;

        private SubscriptionOfferDetails(String offerToken) {
            this.offerToken = offerToken;
        }

        public String getOfferToken() {
            return offerToken;
        }
    }
}
