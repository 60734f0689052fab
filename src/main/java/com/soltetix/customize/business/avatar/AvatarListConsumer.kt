/*
 * Stores a received list of avatar entities in the view model's avatarList value, replacing the
 * earlier list.
 */
package com.soltetix.customize.business.avatar

import com.soltetix.customize.data.model.AvatarEntity

class AvatarListConsumer(private val viewModel: AvatarViewModel) : (List<AvatarEntity>) -> Unit {
    override fun invoke(result: List<AvatarEntity>) {
        viewModel.avatarList.value = result
    }
}
