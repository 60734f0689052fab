/*
 * Second link of the query chain: queries consumable in-app product details, then continues with
 * QuerySubsAction.
 */
package com.google.iap

class QueryInAppAction(private val billingService: BillingService) : () -> Unit {
    override fun invoke() {
        BillingService.queryProductDetails(billingService, billingService.consumableKeys, "inapp", QuerySubsAction(billingService))
    }
}
