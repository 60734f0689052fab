package reward

import com.soltetix.customize.business.avatar.AvatarActivity
import com.soltetix.customize.business.avatar.AvatarListAdapter
import com.soltetix.customize.data.model.AvatarEntity

/** Told when the unlock dialog's rewarded ad paid out: the locked avatar it was opened for is previewed. */
class OnRewardAdListener(
    private val activity: AvatarActivity,
    val entity: AvatarEntity,
    private val adapter: AvatarListAdapter,
    private val position: Int
) {
    fun onRewarded() {
        activity.previewItem(activity, adapter, position)
    }
}
