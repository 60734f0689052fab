/*
 * Holds the BillingService and starts billing. buySubscription launches a subscription purchase
 * once its SKU is ready. onBillingSetupFinished posts the connection status to the main thread
 * and, on success, starts a query chain: non-consumable in-app details, then consumable in-app
 * details, then subscription details, then purchases.
 */
package com.google.iap

import android.app.Activity
import com.android.billingclient.api.BillingResult
import com.google.android.material.internal.ConnectionStatusNotifier
import app.util.CommonUtils

class BillingConnector {
    @JvmField
    var connector: BillingService? = null

    fun buySubscription(activity: Activity, sku: String?) {
        val connector = getConnector()
        // A SKU that is not ready is only logged; no purchase starts and the caller is not told.
        if (!connector.isSkuReady(sku)) {
            connector.log("buy. Google billing service is not ready yet. (SKU is not ready yet -2)")
            return
        }
        connector.buy(activity, sku, "subs", null, null)
    }

    fun getConnector(): BillingService {
        // connector must be assigned before any call to this method, or it throws.
        return connector ?: throw RuntimeException("Call IapConnector to initialize billing service")
    }

    fun onBillingSetupFinished(billingResult: BillingResult) {
        val message = "onBillingSetupFinishedOkay: billingResult: $billingResult"
        val connector = connector
        // This also requires connector to be set, but !! throws NullPointerException rather than
        // the RuntimeException from getConnector.
        connector!!.log(message)
        val responseCode = billingResult.responseCode
        // Response code 0 counts as success: the status is posted as true and the query chain
        // begins. Any other code only posts false together with that code.
        if (responseCode == 0) {
            CommonUtils.getMainHandler().post(ConnectionStatusNotifier(connector, true, responseCode))
            BillingService.queryProductDetails(connector, connector.nonConsumableKeys, "inapp", QueryInAppAction(connector))
        } else {
            CommonUtils.getMainHandler().post(ConnectionStatusNotifier(connector, false, responseCode))
        }
    }
}
