/*
 * Handles the restore-succeeded signal. It shows a toast only when the result is true and the
 * activity still has a purchase in progress. It clears that flag first, so later signals stay
 * silent.
 */
package com.soltetix.customize.iap

import android.widget.Toast
import app.resources.StringIds

class RestoreSuccessCallback(private val activity: PurchaseActivity):(Boolean)->Unit{
    override fun invoke(result: Boolean) {
        if (result) {
            if (activity.purchaseInProgress) {
                activity.purchaseInProgress = false
                Toast.makeText(
                    activity.applicationContext,
                    StringIds.vip_bill_restore_success,
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    }
}
