package common

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

/** Hears the result of a purchases query and the purchases found. */
interface PurchasesQueryHandler {
    fun onPurchasesQueried(result: BillingResult, purchases: List<Purchase>)
}
