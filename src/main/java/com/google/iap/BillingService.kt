/*
 * Wraps one BillingClient. connect starts the store connection and, on success, starts a chain of
 * product-detail queries through queryProductDetails, each step calling its next action whatever
 * the result. The details land in a map keyed by product id, which isSkuReady and buy read, so
 * buying works only after that step has answered. Purchases arrive from queryPurchases and from
 * the client's purchase callback, and both paths meet in postOwned. Empty purchase lists are
 * handed to EmptyListTask on the main thread.
 */
package com.google.iap

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.soltetix.customize.iap.VipManager

/**
 * Play Billing for the three plans: connects, queries product details (non-consumable, consumable,
 * then subscription keys), then the purchases. Premium is posted to VipManager only for a purchase
 * the store reports as PURCHASED for one of the keys.
 */
class BillingService(
    context: Context,
    val nonConsumableKeys: List<String>,
    val consumableKeys: List<String>,
    val subscriptionKeys: List<String>,
) : PurchasesUpdatedListener {

    /** The purchase and restore calls are optional: a listener overrides the ones it needs. */
    interface InAppListener {
        /**
         * Unlike the other two calls, this one has no default body, so every listener must
         * implement it.
         */
        fun onEmptyPurchasedList()

        fun onProductPurchased(purchaseInfo: PurchaseInfo) {}

        fun onProductRestored(purchaseInfo: PurchaseInfo) {}
    }

    interface SubscriptionListener {
        /**
         * This is the only call here without a default body.
         */
        fun onEmptySubscriptionList()

        fun onSubscriptionPurchased(purchaseInfo: PurchaseInfo) {}

        fun onSubscriptionRestored(purchaseInfo: PurchaseInfo) {}
    }

    /** Told on the main thread whether the store connection came up, with the store's response code. */
    interface ConnectionListener {
        fun onConnected(status: Boolean, billingResponseCode: Int)
    }

    /**
     * Registering this as the listener routes every purchase flow result to onPurchasesUpdated.
     */
    @JvmField
    val mBillingClient: BillingClient =
        BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build()

    val inAppListeners = ArrayList<InAppListener>()
    val subscriptionListeners = ArrayList<SubscriptionListener>()
    val vipStateListeners = ArrayList<SubscriptionListener>()
    val connectionListeners = ArrayList<ConnectionListener>()

    /**
     * Filled only by queryProductDetails; a later answer for the same id replaces the earlier
     * entry.
     */
    private val productDetails = HashMap<String, ProductDetails>()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun connect() {
        mBillingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                log("onBillingSetupFinished: $billingResult")
                // 0 is the OK response code; any other setup result starts no query, so buy finds
                // no details.
                if (billingResult.responseCode == 0) {
                    queryProductDetails(this@BillingService, nonConsumableKeys, "inapp", QueryInAppAction(this@BillingService))
                }
            }

            // Only logged; the connection is not restarted here.
            override fun onBillingServiceDisconnected() {
                log("onBillingServiceDisconnected")
            }
        })
    }

    /**
     * False for null and for any key whose details have not arrived.
     */
    fun isSkuReady(sku: String?): Boolean = sku != null && productDetails.containsKey(sku)

    fun buy(activity: Activity, sku: String?, type: String, obfuscatedAccountId: String?, obfuscatedProfileId: String?) {
        // When the details are missing, this logs and returns, so nothing is launched.
        val details = productDetails[sku] ?: return log("buy. No product details for $sku ($type)")
        val params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build()
        mBillingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params)).build())
    }

    fun queryPurchases() {
        for (type in listOf("inapp", "subs")) {
            // The two queries run side by side, so their callbacks may arrive in either order.
            mBillingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build()) { result, purchases ->
                if (result.responseCode != 0) {
                    log("queryPurchases($type) failed: $result")
                } else if (purchases.isEmpty()) {
                    // 0 marks the in-app list and 1 the subscription list.
                    mainHandler.post(EmptyListTask(this, if (type == "inapp") 0 else 1))
                } else {
                    postOwned(purchases)
                }
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.responseCode == 0 && purchases != null) {
            postOwned(purchases)
        } else {
            log("onPurchasesUpdated: $billingResult")
        }
    }

    private fun postOwned(purchases: List<Purchase>) {
        // Consumable keys are left out, so buying only a consumable never posts premium.
        val keys = nonConsumableKeys + subscriptionKeys
        // A pending purchase, or one whose products match no key, posts nothing; of three
        // purchases, only one needs to match.
        if (purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED && it.products.any(keys::contains) }) {
            VipManager.purchaseResult.postValue(mapOf("InAppVip" to true))
        }
    }

    fun log(message: String) {
        Log.d("BillingService", message)
    }

    companion object {
        @JvmStatic
        fun queryProductDetails(service: BillingService, keys: List<String>, type: String, next: () -> Unit) {
            // With no keys there is nothing to query, so the chain moves straight on.
            if (keys.isEmpty()) {
                next()
                return
            }
            val products = keys.map {
                QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build()
            }
            service.mBillingClient.queryProductDetailsAsync(
                QueryProductDetailsParams.newBuilder().setProductList(products).build()
            ) { result, list ->
                if (result.responseCode == 0) {
                    list.forEach { service.productDetails[it.productId] = it }
                } else {
                    service.log("queryProductDetails($type) failed: $result")
                }
                // Runs after a failure too, so one failed query does not stop the later steps.
                next()
            }
        }
    }
}
