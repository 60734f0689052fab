package com.soltetix.customize.iap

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

    val isVip: Boolean
        @JvmName("isVipNow") get() = isVip()

    @JvmStatic
    fun isVip(): Boolean {
        val value = purchaseResult.value
        return value == true || (value as? Map<*, *>)?.get("InAppVip") == true
    }
}
