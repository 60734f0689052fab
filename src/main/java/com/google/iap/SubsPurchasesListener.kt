/*
 * Handles a purchases-query response. When the returned list is null or empty, it logs the
 * purchases list of the PurchasesResult it was built with. Both variant branches do the same
 * thing.
 */
package com.google.iap

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesResult
import java.util.ArrayList

class SubsPurchasesListener(val billingService: BillingService, val subsResult: PurchasesResult, val variant: Int) {
    fun onQueryPurchasesResponse(
        billingResult: BillingResult,
        list: ArrayList<*>?
    ) {
        when (variant) {
            0 -> {
                // A null list counts as empty and triggers the log, which is the case for the
                // timeout report in BackupProcessController case 5.
                if (list == null || list.isEmpty()) {
                    billingService.log("purchasesResult.getPurchasesList():" + subsResult.purchasesList)
                }
            }
            else -> {
                if (list == null || list.isEmpty()) {
                    billingService.log("purchasesResult.getPurchasesList():" + subsResult.purchasesList)
                }
            }
        }
    }
}
