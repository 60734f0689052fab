package billing

import com.android.billingclient.api.BillingResult

/** A billing result with the code that tells which check produced it. */
class BillingResultHolder(val result: BillingResult, val code: Int)
