/*
 * Fills the purchase screen's price texts from a map of plan id to product details. Monthly
 * entries set the month price and the old yearly price text. Annual entries set a per-month figure
 * and the yearly billing tips. The details line is written after the loop in every case. It uses
 * the fallback prices when the map is null or lacks a plan.
 */
package com.soltetix.customize.iap

import com.google.iap.ProductDetail
import app.resources.StringIds

class PriceMapCallback(val activity: PurchaseActivity):(Map<String, List<ProductDetail>>?)->Unit{
    override fun invoke(it: Map<String, List<ProductDetail>>?) {

        // Fallbacks used only by the details text when the matching plan is absent.
        var yearDetail = "9.99"
        var moneyOneMonth = "1.99"

        it?.let { productMap ->

            productMap.forEach { (k, v) ->
                v.forEach {
                    // If a plan lists several details, the last one in the list decides the texts.
                    if (k == VipManager.monthlyPlan) {
                        moneyOneMonth = it.price.toString()
                        activity.mViewBind.proMonthPrice.text = it.price
                        activity.mViewBind.proYearPriceOld.text = it.price
                    }

                    if (k == VipManager.annualPlan) {
                        yearDetail = it.price.toString()
                        it.priceAmount?.let { price0788 ->
                            val p = (price0788).toDouble()
                            val currency = it.currency
                            // Per-month figure: an amount of 23.88 gives 1.99, shown after the
                            // currency with two decimals.
                            val pk = p / 12f

                            activity.mViewBind.proYearPrice.text =
                                "$currency ${String.format("%.2f", pk)}"

                        }
                        activity.mViewBind.billedTipYear.text = activity.getString(StringIds.billed_year_at, it.price)
                        activity.mViewBind.proContinueTip.text = activity.getString(StringIds.s_yearly, it.price)

                    }
                }
            }
        }

        activity.mViewBind.proDetails.text = activity.getString(
            StringIds.vip_details_new,
            moneyOneMonth,
            yearDetail
        )
    }
}
