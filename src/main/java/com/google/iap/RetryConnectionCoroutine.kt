package com.google.iap

/**
 * Queries the billing service's purchases when run, the same as ConnectWhenReadyCoroutine.
 */
class RetryConnectionCoroutine(private val billingService: BillingService) {

    suspend fun run() {
        billingService.queryPurchases()
    }
}
