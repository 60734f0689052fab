package com.google.iap

/**
 * Queries the billing service's purchases when run and holds no other state.
 */
class ConnectWhenReadyCoroutine(private val billingService: BillingService) {
    suspend fun run() {
        billingService.queryPurchases()
    }
}
