/*
 * Handles taps on bubble style items: entries with type 3 are ignored, and VIP users, or any user
 * tapping an entry not marked VIP, get the entry applied at once through
 * StyleBubbleFragment.applySelection. A non-VIP user tapping a VIP entry instead sees an
 * UnlockVipDialog whose reward-ad listener is built from the fragment, the entry and its position.
 */
package com.soltetix.customize.business.bubble

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.soltetix.architecture.base.adapter.recycler.BaseBindingAdapter
import com.soltetix.customize.ad.UnlockVipDialog
import com.soltetix.customize.data.model.bubble.BubbleEntity
import com.soltetix.customize.iap.VipManager

class StyleBubbleItemClickListener(
    private val fragment: StyleBubbleFragment,
) : BaseBindingAdapter.OnRecyclerViewItemClickListener<Any?> {

    override fun onItemClick(v: View?, viewType: Int, data: Any?, position: Int) {
        // The cast throws ClassCastException if the adapter passes anything other than a
        // BubbleEntity, null included.
        val click = data as BubbleEntity
        if (click.type == 3) return
        if (!VipManager.isVip()) {
            if (click.isVip) {
                val mUnlockVipDialog = UnlockVipDialog()
                mUnlockVipDialog.setOnRewardAdListener(
                    com.android.billingclient.api.i_2(fragment, click, position, 2)
                )
                val activity: FragmentActivity? = fragment.activity
                // The dialog is shown only while the fragment has an activity; otherwise the tap
                // on a locked entry does nothing.
                if (activity != null) {
                    val supportFragmentManager: FragmentManager? = activity.supportFragmentManager
                    if (supportFragmentManager != null) {
                        mUnlockVipDialog.show(supportFragmentManager)
                    }
                }
            } else {
                StyleBubbleFragment.applySelection(fragment, click)
            }
        } else {
            StyleBubbleFragment.applySelection(fragment, click)
        }
    }
}
