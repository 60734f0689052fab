package com.soltetix.customize.iap

import android.content.Context
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.google.iap.BillingConnector
import com.google.iap.BillingService

/**
 * Decides premium. Nothing is premium until billing posts an owned purchase to purchaseResult
 * (true, or a map with InAppVip = true); no key, setting or date counts.
 */
object VipManager {
    @JvmField
    var billingService: com.google.iap.BillingConnector? = null
    // Store product ids of the three plans (their values are not in the tree).
    @JvmField
    val monthlyPlan: String = "vip_monthly"

    @JvmField
    val annualPlan: String = "vip_annual"

    @JvmField
    val permanentPlan: String = "vip_permanent"

    @JvmField
    val subscriptions = VipLiveData()

    @JvmField
    val vipState = VipLiveData()

    @JvmField
    val purchaseResult = VipLiveData()

    @JvmField
    val restoreResult = VipLiveData()

    @JvmField
    val expiredResult = VipLiveData()

    @JvmField
    val inAppPurchases = VipLiveData()

    /** Whether the store connection came up (true/false); the paywall's buttons wait for true. */
    @JvmField
    val billingState = VipLiveData()

    /**
     * At the app's start: billing for the three plans, reached through billingService. The
     * connector's setup step reports the connection (billingState) and queries the products, then
     * the purchases.
     */
    @JvmStatic
    fun init(context: Context) {
        val service = BillingService(context, listOf(permanentPlan), emptyList(), listOf(monthlyPlan, annualPlan))
        val connector = BillingConnector().also { it.connector = service }
        service.connectionListeners.add(object : BillingService.ConnectionListener {
            override fun onConnected(status: Boolean, billingResponseCode: Int) = billingState.postValue(status)
        })
        billingService = connector
        service.mBillingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) = connector.onBillingSetupFinished(billingResult)
            override fun onBillingServiceDisconnected() = service.log("onBillingServiceDisconnected")
        })
    }

    val isVip: Boolean
        @JvmName("isVipNow") get() = isVip()

    @JvmStatic
    fun isVip(): Boolean {
        val value = purchaseResult.value
        return value == true || (value as? Map<*, *>)?.get("InAppVip") == true
    }
}
