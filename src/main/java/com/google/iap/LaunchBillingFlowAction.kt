package com.google.iap

import android.app.Activity
import android.text.TextUtils
import callbacks.ActionHolder
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductTypeCheck
import com.google.android.gms.internal.play_billing.zzbe
import com.google.android.gms.internal.play_billing.zzco
import java.util.ArrayList

class LaunchBillingFlowAction(private val type: String,
    private val obfuscatedAccountId: String?,
    private val obfuscatedProfileId: String?,
    private val billingService: BillingService,
    private val activity: Activity) : (ProductDetails?) -> Unit {

    override fun invoke(p1: ProductDetails?) {
        // A null product launches no flow.
        if (null == p1) return

        val list = ArrayList<BillingFlowParams.ProductDetailsParams>()
        val builder = ActionHolder(7).apply {
            productDetails = p1
            // The one-time offer token is the default. For subscriptions, the first offer's token
            // replaces it.
            p1.oneTimePurchaseOfferDetails?.offerToken?.let { offerToken = it }

            if ("subs" == type) {
                p1.subscriptionOfferDetails?.getOrNull(0)?.let {
                    // An empty subscription offer token throws. A product with no subscription
                    // offers keeps the earlier token.
                    it.offerToken.takeUnless { TextUtils.isEmpty(it) }?.let {
                        offerToken = it
                    } ?: throw IllegalArgumentException("offerToken can not be empty")
                }
            }
        }
        zzbe.zzc(builder.productDetails as ProductDetails, "ProductDetails is required for constructing ProductDetailsParams.")
        if ((builder.productDetails as ProductDetails).subscriptionOfferDetails != null) {
            zzbe.zzc(builder.offerToken as String?, "offerToken is required for constructing ProductDetailsParams for subscriptions.")
        }
        list.add(BillingFlowParams.ProductDetailsParams(builder))
        val params = ArrayList(list)

        var value = obfuscatedAccountId

        if (null != obfuscatedProfileId) value = obfuscatedProfileId

        val isValid = !params.isEmpty()
        if (!isValid) throw IllegalArgumentException("Details of the products must be provided.")
        params.forEach(ProductTypeCheck())

        val data = BillingFlowParams()
        // This is true only when the first product's package name is not empty.
        data.productDetailsBased = isValid && !params[0].productDetails.packageName.isEmpty()
        data.obfuscatedAccountId = value
        data.obfuscatedProfileId = null
        val isSetOldSkuPurchaseInformation = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
        val isTextUtilsEmpty = TextUtils.isEmpty(null)
        if (isSetOldSkuPurchaseInformation && !isTextUtilsEmpty) {
            throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
        }

        // No old purchase token is set, so this starts a new purchase rather than changing an
        // existing subscription.
        val updateParams = BillingFlowParams.SubscriptionUpdateParams()
        updateParams.oldPurchaseToken = null
        updateParams.replacementMode = 0
        updateParams.originalExternalTransactionId = null
        data.subscriptionUpdateParams = updateParams
        data.skuDetailsList = ArrayList()
        data.isOfferPersonalized = false
        data.productDetailsParamsList = zzco.zzk(params)

        billingService.mBillingClient.launchBillingFlow(activity, data)
    }
}
