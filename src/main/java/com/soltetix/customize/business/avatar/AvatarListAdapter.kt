/*
 * Fills each grid cell: Glide loads the entity's url into the image, and the pro badge shows only
 * on VIP-only items while the user is not VIP. AvatarActivity's observer builds a new adapter for
 * each list the view model emits.
 */
package com.soltetix.customize.business.avatar

import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.soltetix.architecture.base.adapter.BaseBindingQuickAdapter
import com.soltetix.customize.data.model.AvatarEntity
import com.soltetix.customize.databinding.AdapterAvatarListItemBinding
import com.soltetix.customize.iap.VipManager

class AvatarListAdapter(data: List<AvatarEntity?>?) :
    BaseBindingQuickAdapter<AvatarEntity, AdapterAvatarListItemBinding>(data = data) {
    override fun convert(
        binding: AdapterAvatarListItemBinding,
        position: Int,
        item: AvatarEntity
    ) {
        Glide.with(binding.avatarIv).load(item.url).into(binding.avatarIv)
        if (VipManager.isVip()) {
            binding.proIv.isVisible = false
        } else {
            binding.proIv.isVisible = item.isVip
        }
    }
}
