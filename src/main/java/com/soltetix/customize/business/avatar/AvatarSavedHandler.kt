/*
 * After an avatar save, posts an AvatarChangedEvent on the default event bus and then sets the
 * view model's avatarSelected to true.
 */
package com.soltetix.customize.business.avatar

import app.core.EventBus as EventDispatcher
import app.prefs2.AvatarChangedEvent

class AvatarSavedHandler(private val viewModel: AvatarViewModel) : (Unit) -> Unit {
    override fun invoke(result: Unit) {
        EventDispatcher.getDefault().post(AvatarChangedEvent())
        viewModel.avatarSelected.value = true
    }
}
