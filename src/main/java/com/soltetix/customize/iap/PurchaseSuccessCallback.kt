/*
 * Handles the purchase result. On true it shows a success toast, switches the activity to its
 * purchased display and logs an iapSuccess analytics event. A false result changes nothing.
 */
package com.soltetix.customize.iap

import android.widget.Toast
import com.google.tool.AnalyticsHelper
import app.resources.StringIds

class PurchaseSuccessCallback(val activity: PurchaseActivity):(Boolean)->Unit{
    override fun invoke(result: Boolean) {
        if(result){
            Toast.makeText(
                activity.applicationContext,
                StringIds.purchase_successfully,
                Toast.LENGTH_SHORT
            )
                .show()

            activity.showPurchasedStatus()
            AnalyticsHelper.logEvent(activity, "iapSuccess", null);
        }
    }
}
