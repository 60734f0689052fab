/*
 * Reacts to the billing setup result for the purchase screen. On true, it gives five views of the
 * activity's binding a PurchaseClickListener each, tagged with its own kind number from 2 to 6. On
 * false or null, it only shows a short error toast. Until a true result arrives, this class sets
 * no listener on those views.
 */
package com.soltetix.customize.iap

import com.soltetix.architecture.util.ToastUtils
import app.resources.StringIds

class BillingStateCallback(private val activity: PurchaseActivity):(Boolean?)->Unit{
    override fun invoke(it: Boolean?) {
        // Only an exact true enables the buttons. A null result is handled the same as false.
        if (it == true) {
            activity.mViewBind.startBtn.setOnClickListener(
                PurchaseClickListener(
                    activity.mViewBind.startBtn
                    ,activity
                    , 2
                )
            )
            activity.mViewBind.cancelSubscription.setOnClickListener(
                PurchaseClickListener(
                    activity.mViewBind.cancelSubscription
                    ,activity
                    , 3
                )
            )

            activity.mViewBind.proMonthPriceLayout.setOnClickListener(
                PurchaseClickListener(
                    activity.mViewBind.proMonthPriceLayout
                    ,activity
                    , 4
                )
            )
            activity.mViewBind.proYearPriceLayout.setOnClickListener(
                PurchaseClickListener(
                    activity.mViewBind.proYearPriceLayout
                    ,activity
                    , 5
                )
            )
            activity.mViewBind.proOnetimePriceLayout.setOnClickListener(
                PurchaseClickListener(
                    activity.mViewBind.proOnetimePriceLayout
                    ,activity
                    , 6
                )
            )
        } else {
            ToastUtils.showShortToast(
                activity.applicationContext,
                StringIds.billing_base_purchase_error
            )
        }
    }

}
