/*
 * Runs the paid-plan screen: it fills prices from billing data and switches to an already-paid
 * state once the user owns a plan. VipManager is the shared source. initView observes its LiveData
 * streams for product prices, VIP state, purchase, expiry and restore results. It also registers
 * billingListener on the billing connector so that subscription events reach the purchase, restore
 * and failure callbacks, and onDestroy removes that listener again, so the two must stay paired.
 * The purchaseInProgress flag is set by the restore button and cleared by restore or load-error
 * results; it decides whether a load error is reported to the user.
 */
package com.soltetix.customize.iap

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.calvofen.sms.messenger.messages.utils.AppUtils
import com.google.iap.BillingService
import com.google.iap.ProductDetail
import com.google.iap.PurchaseInfo
import com.soltetix.architecture.base.activity.BaseVbActivity
import com.soltetix.architecture.util.PrefUtils
import com.soltetix.architecture.util.ToastUtils
import com.soltetix.customize.R
import com.soltetix.customize.databinding.ActivityPurchaseBinding

class PurchaseActivity : BaseVbActivity<ActivityPurchaseBinding>() {
    /**
     * Receives subscription events from the billing connector; each event builds a fresh callback
     * bound to this activity.
     */
    private val billingListener = object : BillingService.SubscriptionListener {
        // Subscriptions are asked after the one-time purchases: with none owned, restore found
        // nothing.
        override fun onEmptySubscriptionList() = RestoreFailCallback(this@PurchaseActivity).invoke(!VipManager.isVip())

        // A new purchase and a restore both pass true to their callbacks, while the empty-list
        // case passes whether the user is not VIP.
        override fun onSubscriptionPurchased(purchaseInfo: PurchaseInfo) =
            PurchaseSuccessCallback(this@PurchaseActivity).invoke(true)

        override fun onSubscriptionRestored(purchaseInfo: PurchaseInfo) =
            RestoreSuccessCallback(this@PurchaseActivity).invoke(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the add at the end of initView, so the connector's list no longer holds a
        // listener that captures this destroyed activity; a null billingService or connector skips
        // it.
        VipManager.billingService?.connector?.subscriptionListeners?.remove(billingListener)
    }

    /**
     * True only between a restore click and its outcome. PurchaseClickListener type 1 sets it, and
     * restore success, no-internet, or a reported load error clears it.
     */
    var purchaseInProgress = false



    /**
     * Labels the continue button with the owned plan read from pref_vip_type (0 trial month, 1
     * trial year, 2 permanent) and disables every buy control. Any other value, including the
     * default -1, keeps the current text but still disables the controls, so repeated calls are
     * harmless.
     */
    fun showPurchasedStatus() {
        when {
            // Trial Month
            PrefUtils.getInt("pref_vip_type", -1) == 0 -> {
                mViewBind.proContinue.text = getString(
                    R.string.pro_already_paid,
                    getString(R.string.subscription_trial_month))
            }

            // Trial Year
            PrefUtils.getInt("pref_vip_type", -1) == 1 -> {
                mViewBind.proContinue.text = getString(
                    R.string.pro_already_paid,
                    getString(R.string.subscription_trial_year)
                )
            }


            // Vip
            PrefUtils.getInt("pref_vip_type", -1) == 2 -> {
                mViewBind.proContinue.text = getString(
                    R.string.pro_already_paid,
                    getString(R.string.pro_permanent)
                )
            }
        }
        mViewBind.apply {
            proContinueIcon.visibility = View.INVISIBLE
            proContinueTip.visibility = View.GONE
            startBtn.isEnabled = false
            proMonthPriceLayout.isEnabled = false
            proYearPriceLayout.isEnabled = false
            proOnetimePriceLayout.isEnabled = false
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

    }



    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.vipActiveClose.setOnClickListener {
            finish()
        }

        // The default is true, so an intent without the extra shows the unlock hint; only an
        // explicit false, or a null intent, suppresses it.
        if (intent?.getBooleanExtra(
                "show_toast", true
            ) == true
        ) ToastUtils.showShortToast(applicationContext, R.string.unlock_to_use)
        // Old prices are drawn struck through; ANTI_ALIAS is added again because assigning flags
        // replaces every flag already set.
        mViewBind.proYearPriceOld.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        mViewBind.proOnetimePriceOld.paint.flags =
            Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        val productIdsLiveData = VipManager.subscriptions
        // Only the permanentPlan entry is used; if it holds several details, the last one's price
        // overwrites the others.
        productIdsLiveData.observe(this, Observer<Map<String, List<ProductDetail>>?> {
            if (it != null) {
                for ((key, value) in it) {
                    if (key == VipManager.permanentPlan) {
                        for (productDetail in value) {
                            mViewBind.proOnetimePrice.text = productDetail.price
                            val priceAmount: Number? = productDetail.priceAmount
                            if (priceAmount != null) {
                                // The struck-through old price is the real amount doubled, written
                                // as currency plus the Double's text: USD with 5.0 gives "USD
                                // 10.0".
                                val stringBuilder = productDetail.currency + " " +
                                        priceAmount.toDouble() * 2
                                mViewBind.proOnetimePriceOld.text = stringBuilder
                            }
                        }
                    }
                }
            }
        })
        val swebVipState = VipManager.vipState

        // Any Int under PurchasedListSize, even 0, switches the screen to the paid state; a null
        // map or a value of another type does nothing.
        swebVipState.observe(this, Observer<Map<String, Any?>?> { map: Map<String, Any?>? ->
            map?.let { it ->

                it.get("PurchasedListSize")?.takeIf { it is Int }?.let {

                    showPurchasedStatus()
                }
            }
        })
        val productIdUpdateResult = VipManager.purchaseResult

        // Branches are tried in order, so InAppVip true wins over LoadError; each takeIf(...) !=
        // null test reads as present and true.
        productIdUpdateResult.observe(this, Observer<Map<String, Any?>?> { map: Map<String, Any?>? ->

            when {
                // Purchase Success
                map?.get("InAppVip")?.takeIf { it is Boolean && it == true } != null -> {

                    showPurchasedStatus()
                }

                // Purchase Error
                map?.get("LoadError")?.takeIf {
                    // A load error is reported only while a restore click is pending, and
                    // reporting it clears the flag, so the toast shows once per click.
                    it is Boolean && it == true && purchaseInProgress
                } != null -> {
                    purchaseInProgress = false
                    ToastUtils.showShortToast(applicationContext, R.string.internet_error)
                }
            }
        })

        val subscriptionExpiredResult = VipManager.expiredResult

        subscriptionExpiredResult.observe(this, Observer<Map<String, Any?>?> { map: Map<String, Any?>? ->

            when {
                map?.get("portraitExpired")?.takeIf { it is Boolean && it == true } != null -> {

                }


                map?.get("expandedExpired")?.takeIf { it is Boolean && it == true } != null -> {

                }

                // All Purchases Expired
                map?.get("productId")?.takeIf {
                    it.toString().isNotEmpty()
                } != null &&
                        map?.get("isPurchased")?.takeIf { it is Boolean && it == false } != null &&
                        map?.get("isTrial")?.takeIf { it is Boolean && it == false } != null -> {


                }
            }
            when {
                map?.get("InAppVip")?.takeIf { it is Boolean && it == false } != null -> {
                }
            }
        })
        val restoreResult = VipManager.restoreResult

        // Restore success and no-internet both end the pending restore; a map with neither key
        // leaves purchaseInProgress unchanged.
        restoreResult.observe(this, Observer<Map<String, Any?>?> { map: Map<String, Any?>? ->
            when {
                map?.get("RestoreSuccess")?.takeIf { it is Boolean && it == true } != null -> {

                    showPurchasedStatus()
                    purchaseInProgress = false
                }

                map?.get("RestoreNoInternet")?.takeIf { it is Boolean && it == true } != null -> {

                    ToastUtils.showShortToast(applicationContext, R.string.internet_error)
                    purchaseInProgress = false
                }
            }
        })
        val swebVipState1 = VipManager.inAppPurchases

        swebVipState1.observe(this, Observer<Any> { t: Any ->
            (t as? Map<String, Any?>)?.takeIf { it ->
                it.get("InAppVip")?.takeIf { it is Boolean && it == true } != null
            }?.let<Map<String, Any?>, Unit> { it ->
                if (it.get("clearCache")?.takeIf { it is Boolean && it == true }
                        ?.let { true } == true || it.get("restart")?.takeIf { it is Boolean && it == true }
                        ?.let { true } == true) {

                }
            }
        })
        // The type codes select the action in PurchaseClickListener: 0 opens the privacy page, 1
        // restores purchases.
        mViewBind.vipPolicy.setOnClickListener(PurchaseClickListener(mViewBind.vipPolicy,this,0))
        mViewBind.proRestore.setOnClickListener(PurchaseClickListener(mViewBind.proRestore,this,1))
        VipManager.billingState.observe(this, Observer<Boolean?>(BillingStateCallback(this)))
        // Billing hands its answers on: the plans' prices (or, with none yet, the fallback prices),
        // and a purchase or a restore to its callback.
        VipManager.subscriptions.observe(this, Observer<Map<String, List<ProductDetail>>?>(PriceMapCallback(this)))
        // With no price map yet, PriceMapCallback is run once by hand so the fallback prices show
        // without waiting for billing.
        if (VipManager.subscriptions.value == null) PriceMapCallback(this).invoke(null)
        // Paired with the removal in onDestroy; while billingService is null, no subscription
        // events reach this screen.
        VipManager.billingService?.getConnector()?.subscriptionListeners?.add(billingListener)
        // Covers a user who is already VIP on entry, before any billing result arrives.
        if (VipManager.isVip()) showPurchasedStatus()

    }



    override fun initWindow() {
        AppUtils.setStatusBarColor2(this, 0, true)
    }
}
