/*
 * Turns a clickType code into one purchase-screen action: 0 privacy page, 1 restore, 2 and 5
 * annual plan, 3 the store's subscription page, 4 monthly plan, and any other value the permanent
 * one-time product. Every branch first drops clicks within 500 ms of that view's last recorded
 * click. It then casts clickedView to the type the branch expects, so the view passed in must
 * match its code. Purchases and restores go through VipManager.billingService and do nothing while
 * it is null.
 */
package com.soltetix.customize.iap

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.soltetix.architecture.util.getLastClickTime
import com.soltetix.architecture.util.setLastClickTime
import com.soltetix.architecture.webview.WebViewActivity
import com.soltetix.customize.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PurchaseClickListener(
    val clickedView: View,
    private val activity: PurchaseActivity,
    private val clickType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                // A second tap within 500 ms, for example at 300 ms, is ignored; the last time is
                // kept per view through setLastClickTime, so each button has its own window.
                if (System.currentTimeMillis() - clickedView.getLastClickTime() >500) {
                    clickedView.setLastClickTime(System.currentTimeMillis())
                    (clickedView as TextView).let {
                        // Shows the bundled privacy.html page with a localized title.
                        val title = activity.getString(R.string.privacy_policy)
                        WebViewActivity.openWebViewFromAsset(
                            activity, "privacy.html", title
                        )
                    }
                }
            }

            1 -> {
                if (System.currentTimeMillis() - clickedView.getLastClickTime() > 500) {
                    clickedView.setLastClickTime(System.currentTimeMillis())
                    (clickedView as TextView).let {
                        activity.apply {
                            // Marks a restore as pending so that PurchaseActivity reports a later
                            // load error and clears the flag on the restore's outcome.
                            purchaseInProgress = true
                        }
                        val flowVipBillingService = VipManager.billingService
                        if (flowVipBillingService != null) {
                            val billingConnector = flowVipBillingService.getConnector()
                            // queryPurchases runs on the Default dispatcher in a standalone scope,
                            // so the click returns at once and the query is not tied to the
                            // activity's lifecycle.
                            CoroutineScope(Dispatchers.Default).launch {
                                billingConnector.queryPurchases()
                            }
                        }
                    }
                }
            }

            // Starts the same annual purchase as type 5, but expects a FrameLayout view.
            2 -> {
                if (System.currentTimeMillis() - clickedView.getLastClickTime() > 500) {
                    clickedView.setLastClickTime(System.currentTimeMillis())
                    (clickedView as FrameLayout).let {
                        activity.apply {
                            val flowVipBillingService = VipManager.billingService
                            if (flowVipBillingService != null) {
                                // this is the activity from apply, used as the context that
                                // launches the purchase flow.
                                flowVipBillingService.buySubscription(this, VipManager.annualPlan)
                            }
                        }
                    }
                }
            }
            3->{
                if (System.currentTimeMillis() - clickedView.getLastClickTime() > 500) {
                    clickedView.setLastClickTime(System.currentTimeMillis())
                    (clickedView as TextView).let {
                        // Opens the store's subscription-management page; NEW_TASK lets it start
                        // as its own task.
                        val portraitKunMain = Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/account/subscriptions")
                        )
                        portraitKunMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity.startActivity(portraitKunMain)
                    }
                }
            }

            4 -> {
                if (System.currentTimeMillis() - clickedView.getLastClickTime() > 500) {
                    clickedView.setLastClickTime(System.currentTimeMillis())
                    (clickedView as RelativeLayout).let {

                        activity.apply {
                            val flowVipBillingService = VipManager.billingService
                            if (flowVipBillingService != null) {
                                // The monthlyPlan id comes from VipManager and is bought as a
                                // subscription.
                                flowVipBillingService.buySubscription(this, VipManager.monthlyPlan)
                            }
                        }
                    }
                }
            }

            5 -> {
                if (System.currentTimeMillis() - clickedView.getLastClickTime() > 500) {
                    clickedView.setLastClickTime(System.currentTimeMillis())
                    (clickedView as RelativeLayout).let {
                        activity.apply {
                            val flowVipBillingService = VipManager.billingService
                            if (flowVipBillingService != null) {
                                flowVipBillingService.buySubscription(this, VipManager.annualPlan)
                            }
                        }
                    }
                }
            }

            else -> {
                // Any code other than 0 to 5 buys the permanent plan and expects a RelativeLayout.
                if (System.currentTimeMillis() - clickedView.getLastClickTime() > 500) {
                    clickedView.setLastClickTime(System.currentTimeMillis())
                    (clickedView as RelativeLayout).let {
                        activity.apply {
                            val flowVipBillingService = VipManager.billingService
                            if (flowVipBillingService != null) {
                                // The permanent plan is a one-time product, bought through the
                                // connector with type "inapp" rather than through buySubscription.
                                val sku = VipManager.permanentPlan
                                val billingConnector = flowVipBillingService.getConnector()
                                // Buying is refused and only logged until the connector reports
                                // the SKU ready, so a tap before the product details load does
                                // nothing visible.
                                if (!billingConnector.isSkuReady(sku)) {
                                    billingConnector.log(
                                        "buy. Google billing service is not ready yet. (SKU is not ready yet -1)"
                                    )
                                } else billingConnector.buy(
                                    this,
                                    sku,
                                    "inapp",
                                    null,
                                    null
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
