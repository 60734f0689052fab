/*
 * Reads the stored avatar preference, with an empty-string default, into the view model's
 * avatarUrl and avatarName, then returns the entity list from the call on its last line.
 */
package com.soltetix.customize.business.avatar

import com.soltetix.architecture.util.PrefUtils
import com.soltetix.customize.data.model.AvatarEntity

class LoadAvatarListAction(private val viewModel: AvatarViewModel) : () -> List<AvatarEntity> {
    override fun invoke(): List<AvatarEntity> {
        viewModel.avatarUrl = PrefUtils.getString("pref_avatar_url", "")
        viewModel.avatarName = PrefUtils.getString("pref_avatar_url", "")
        return com.bumptech.glide.d.n()
    }
}
