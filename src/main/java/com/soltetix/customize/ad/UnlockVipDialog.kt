/*
 * Shows a dialog that offers unlocking content by watching a rewarded ad, with close, watch-ad and
 * join-pro buttons wired in initialize. Its size is based on the screen width. It subscribes to
 * AdCloseEvent on the main thread. On success it calls the listener from setOnRewardAdListener and
 * dismisses itself. On failure it resets its flags, counts the failure and switches the dialog to
 * a retry state.
 */
package com.soltetix.customize.ad

import app.layout.MultiClickListener
import android.os.Bundle
import android.view.LayoutInflater
import com.calvofen.sms.messenger.messages.block.MultiActionClickListener
import com.soltetix.architecture.base.dialog.BaseDialogFragment
import com.soltetix.customize.R
import com.soltetix.customize.databinding.DialogUnlockRewardBinding
import events.AdCloseEvent
import listener.ClickListener2
import org.greenrobot.eventbus.ThreadMode
import reward.OnRewardAdListener
import app.core.EventBus
import org.greenrobot.eventbus.Subscribe

class UnlockVipDialog : BaseDialogFragment<DialogUnlockRewardBinding>() {

  override val dimAmount: Float get() = 0.8f

  override fun getDialogWidth(): Int = getScreenWidth(requireContext()) * 6 / 7

  /**
   * Height is also derived from screen width, not height: a 1080px-wide screen gives a 925px-wide,
   * 1800px-tall dialog.
   */
  override fun getDialogHeight(): Int = getScreenWidth(requireContext()) * 5 / 3

  var isLoadingAds: Boolean = false
  var isEarnedReward: Boolean = false
  /**
   * Not written to the saved-state bundle, so it starts again at zero when the dialog is
   * recreated.
   */
  private var failCount: Int = 0
  private var adListener: OnRewardAdListener? = null

  var adUnitId = "ca-app-pub-0000000000000000/0000000000"

  override fun onCreateBinding(inflater: LayoutInflater): DialogUnlockRewardBinding {
    return DialogUnlockRewardBinding.inflate(inflater)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Restores flags only on recreation; the keys must match those written in onSaveInstanceState.
    if (savedInstanceState != null) {
      isLoadingAds = savedInstanceState.getBoolean("isLoadingAds", false)
      isEarnedReward = savedInstanceState.getBoolean("earnedReward", false)
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putBoolean("isLoadingAds", isLoadingAds)
    outState.putBoolean("earnedReward", isEarnedReward)
  }

  override fun initialize() {
    super.initialize()
    val binding = this.binding
    if (binding != null) {
      binding.closeIv.setOnClickListener(ClickListener2(this, 1))
      binding.watchAdTv.setOnClickListener(MultiActionClickListener(binding.watchAdTv, this, binding, 2))
      binding.joinProTv.setOnClickListener(MultiClickListener(5, binding.joinProTv, this))
      // Reassigns the primary unit each time initialize runs with a binding, replacing any
      // alternate unit chosen earlier.
      adUnitId="ca-app-pub-0000000000000000/0000000000"
    }
    // Paired with the unregister in onDestroy so the destroyed dialog stops receiving events.
    EventBus.getDefault().register(this)
  }

  override fun onDestroy() {
    super.onDestroy()
    EventBus.getDefault().unregister(this)
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onAdCloseEvent(event: AdCloseEvent) {
    // Events that arrive after the view or host activity is gone are ignored.
    val binding = this.binding ?: return
    val activity = activity ?: return
    if (event.success) {
      isLoadingAds = false
      if (!activity.isFinishing && !activity.isDestroyed && isVisible) {
        adListener?.onRewarded()
        // The state-loss variant allows dismissing even after the host has saved its state.
        dismissAllowingStateLoss()
      }
    } else {
      isLoadingAds = false
      isEarnedReward = false
      failCount += 1
      // Switch to the alternate ad unit after repeated failures
      if(failCount>=2){
        adUnitId = "ca-app-pub-0000000000000000/1111111111"
      }
      if (!activity.isFinishing && !activity.isDestroyed && isVisible) {
        binding.loadingIv.clearAnimation()
        binding.titleTv.text = getString(R.string.unlock_fail)
        binding.contentTv.text = getString(R.string.remove_ads_popup_try_again)
        binding.loadingIv.setImageResource(R.drawable.ic_refresh_ad)
      }
    }
  }

  /**
   * With a null listener, a successful ad only dismisses the dialog.
   */
  fun setOnRewardAdListener(listener: OnRewardAdListener?) {
    this.adListener = listener
  }
}
