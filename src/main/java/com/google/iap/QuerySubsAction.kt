/*
 * Third link of the query chain: queries subscription product details, then hands off to
 * ConnectLaunchAction to query purchases.
 */
package com.google.iap

class QuerySubsAction(private val billingService: BillingService) : () -> Unit {
    override fun invoke() {
        BillingService.queryProductDetails(billingService, billingService.subscriptionKeys, "subs", ConnectLaunchAction(billingService))
    }
}
