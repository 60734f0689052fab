package app.reward

import ads.ResultCallback
import app.core.EventBus
import com.soltetix.customize.ad.UnlockVipDialog
import events.AdCloseEvent

/**
 * The unlock dialog's reward ad callbacks, by kind: 1 is told when the user earned the reward; 0 when
 * the ad is over (closed, failed or refused), and posts whether the reward was earned, which the
 * dialog hears as AdCloseEvent.
 */
class RewardCallback(private val dialog: UnlockVipDialog, private val kind: Int) : ResultCallback {
    override fun onComplete() {
        if (kind == 1) {
            dialog.isEarnedReward = true
        } else {
            EventBus.getDefault().post(AdCloseEvent(dialog.isEarnedReward))
        }
    }
}
