package reward

import com.soltetix.customize.business.avatar.AvatarActivity
import com.soltetix.customize.business.avatar.AvatarListAdapter
import com.soltetix.customize.data.model.AvatarEntity

/** Told when the unlock dialog's rewarded ad paid out. */
fun interface OnRewardAdListener {
    fun onRewarded()
}

/** For a locked avatar (entity, at position of the adapter): once rewarded, it is previewed. */
fun OnRewardAdListener(
    activity: AvatarActivity,
    entity: AvatarEntity,
    adapter: AvatarListAdapter,
    position: Int
): OnRewardAdListener = OnRewardAdListener { activity.previewItem(activity, adapter, position) }
