/*
 * Sends each click to one of three handlers, chosen by mode, and guards each with a 500 ms
 * debounce whose timestamp is kept on the view through getLastClickTime and setLastClickTime. Mode
 * 0 passes a BlockedFilter row to its adapter's onClickDoSomeThing. Mode 1 plays a press animation
 * on a theme preview's apply view and then hands off to the theme gate. Any other mode starts a
 * rewarded ad from an UnlockVipDialog. Because target and payload are untyped and cast per mode, a
 * pairing that doesn't match its mode throws ClassCastException on click.
 */
package com.calvofen.sms.messenger.messages.block

import android.net.ConnectivityManager
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import app.ads.base.AdCallback
import app.ads.base.AdLoadFailedCallback
import app.ads.base.RewardAd
import app.resources.DrawableRes2
import app.resources.StringIds
import app.reward.RewardCallback
import ads.AdsManager
import com.google.common.util.concurrent.BackupProcessController
import com.soltetix.architecture.anim.elastic.ElasticAnimation
import com.soltetix.architecture.base.ContextUtils
import com.soltetix.architecture.util.HandlerUtils
import com.soltetix.architecture.util.ToastUtils
import com.soltetix.architecture.util.getLastClickTime
import com.soltetix.architecture.util.setLastClickTime
import com.soltetix.customize.ad.UnlockVipDialog
import com.soltetix.customize.business.theme.ThemePreviewActivity
import com.soltetix.customize.data.model.theme.ThemeEntity
import com.soltetix.customize.databinding.DialogUnlockRewardBinding
import com.soltetix.customize.view.TypefacedTextView

class MultiActionClickListener(
    val view: View,
    val target: Any,
    val payload: Any,
    val mode: Int
) : View.OnClickListener {
    /**
     * Adapter-row form that always selects mode 0 and discards its Int argument.
     */
    constructor(
        view: View,
        target: BlockedKeywordsAdapter,
        unused: Int,
        payload: BlockedFilter
    ) : this(view, target, payload, 0)

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                run {
                    // Only clicks more than 500 ms after the last accepted one go through, and
                    // only accepted clicks refresh the timestamp, so a second tap 300 ms later is
                    // ignored.
                    if (System.currentTimeMillis() - view.getLastClickTime() > 500) {
                        view.setLastClickTime(System.currentTimeMillis())
                        val view = view as ImageView
                        val adapter =
                            target as BlockedKeywordsAdapter
                        val item = payload as BlockedFilter
                        // The adapter's callback decides what happens to the tapped filter.
                        adapter.onClickDoSomeThing.doSomeThingForItem(item)
                    }
                    Unit
                }
            }

            1 -> {
                run {
                    if (System.currentTimeMillis() - view.getLastClickTime() > 500L) {
                        view.setLastClickTime(System.currentTimeMillis())
                        val view = view as TypefacedTextView
                        val activity = target as ThemePreviewActivity
                        val theme = payload as ThemeEntity
                        val apply = activity.mViewBind.applyView
                        // The 250 ms shrink to 90% matches the 250 ms delay below.
                        ElasticAnimation(apply).setScaleX(0.9f).setScaleY(0.9f).setDuration(250).doAction()
                        // Once the press animation has played, the theme gate (VIP, unlock dialog,
                        // unlocked theme or reward ad) decides whether the theme is applied
                        HandlerUtils.postDelayed(BackupProcessController(10, activity, theme), 250L)
                    }
                    return@run
                }
            }

            else -> {
                run {
                    // Same 500 ms debounce as the other modes.
                    if (System.currentTimeMillis() - view.getLastClickTime() > 500) {
                        view.setLastClickTime(System.currentTimeMillis())
                        val view1 = view as TypefacedTextView
                        val dialog = target as UnlockVipDialog
                        val activity = dialog.activity
                        // A dialog with no attached activity ignores the click without showing any
                        // toast.
                        if (activity != null) {
                            val app = ContextUtils.getApp()
                            val connectivityManager =
                                app.getSystemService("connectivity") as ConnectivityManager?
                            if (connectivityManager != null) {
                                val networkInfo = connectivityManager.activeNetworkInfo
                                if (networkInfo != null && networkInfo.isAvailable && networkInfo.isConnected) {
                                    // While isLoadingAds is set, further taps return at once
                                    // without starting another request.
                                    if (dialog.isLoadingAds) {
                                        return@run
                                    }
                                    // The flags are set before any ad call, so repeated taps are
                                    // stopped by the check above.
                                    dialog.isEarnedReward = false
                                    dialog.isLoadingAds = true
                                    val context = payload as DialogUnlockRewardBinding
                                    // Switches the dialog to its loading look: title, message and
                                    // a spinner icon.
                                    context.titleTv.setText(dialog.getString(StringIds.loading_ads))
                                    val str = dialog.getString(StringIds.wait_while_loading)
                                    val tv = context.contentTv
                                    tv.setText(str)
                                    val i = DrawableRes2.ic_progress_gap
                                    val imagegView = context.loadingIv
                                    imagegView.setImageResource(i)
                                    // Rotates the icon one full turn per second about its centre,
                                    // at constant speed, and repeats without end because -1 is
                                    // Animation.INFINITE.
                                    val rotateAnimation = RotateAnimation(
                                        0f,
                                        360f,
                                        Animation.RELATIVE_TO_SELF,
                                        0.5f,
                                        Animation.RELATIVE_TO_SELF,
                                        0.5f
                                    )
                                    rotateAnimation.setDuration(1000)
                                    rotateAnimation.setRepeatCount(-1)
                                    rotateAnimation.setInterpolator(LinearInterpolator())
                                    imagegView.startAnimation(rotateAnimation)
                                    val instance = AdsManager
                                        .getInstance()
                                    val adUnitId = dialog.adUnitId
                                    val callback = RewardCallback(dialog, 0)
                                    val showCallback = RewardCallback(dialog, 1)
                                    // The nullable cast lets getAd return no ad for this unit id,
                                    // and canShowAd receives the value either way.
                                    val ad = instance.getAd(RewardAd::class.java, adUnitId) as RewardAd?
                                    if (instance.canShowAd(ad, callback)) {
                                        // needLoad chooses between loading the ad first and
                                        // showing it at once; ad is asserted non-null here.
                                        if (ad!!.needLoad()) {
                                            // Load first, then show from the load callback
                                            ad.load(
                                                activity.applicationContext,
                                                AdCallback(ad, activity, callback, showCallback, 0),
                                                AdLoadFailedCallback(callback, 0)
                                            )
                                            return@run
                                        }
                                        // An ad that is already loaded is shown at once with both
                                        // reward callbacks.
                                        ad.show(activity, callback, showCallback)
                                    }
                                    // With a connected network the handler ends here, whether or
                                    // not canShowAd allowed the ad, and no error toast is shown.
                                    return@run
                                }
                            }
                            // Reached only when the dialog has an activity but no usable network.
                            ToastUtils.showShortToast(ContextUtils.getApp(), StringIds.network_error_and_check)
                        }
                    }
                    return@run
                }
            }
        }
    }
}
