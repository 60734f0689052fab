package com.google.iap

import android.app.Activity
import android.text.TextUtils
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails

class LaunchBillingFlowAction(private val type: String,
    private val obfuscatedAccountId: String?,
    private val obfuscatedProfileId: String?,
    private val billingService: BillingService,
    private val activity: Activity) : (ProductDetails?) -> Unit {

    override fun invoke(p1: ProductDetails?) {
        if (null == p1) return

        // The token starts as the one-time offer's. For "subs", the first subscription offer's
        // token replaces it, and an empty token there throws IllegalArgumentException. With no
        // subscription offers, the one-time token, which may be null, stays.
        var offerToken: String? = p1.oneTimePurchaseOfferDetails?.offerToken
        if ("subs" == type) {
            p1.subscriptionOfferDetails?.getOrNull(0)?.let {
                it.offerToken.takeUnless { TextUtils.isEmpty(it) }?.let {
                    offerToken = it
                } ?: throw IllegalArgumentException("offerToken can not be empty")
            }
        }
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(p1)
        offerToken?.let { productParams.setOfferToken(it) }

        var value = obfuscatedAccountId

        if (null != obfuscatedProfileId) value = obfuscatedProfileId

        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productParams.build()))
            .setIsOfferPersonalized(false)
        value?.let { params.setObfuscatedAccountId(it) }

        billingService.mBillingClient.launchBillingFlow(activity, params.build())
    }
}
