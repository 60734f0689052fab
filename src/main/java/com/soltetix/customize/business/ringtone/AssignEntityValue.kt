/*
 * Callback that stores the given ringtone entity, or null, as the view model's playing state.
 */
package com.soltetix.customize.business.ringtone

import com.soltetix.customize.data.model.ringtone.RingtoneEntity

class AssignEntityValue(
    private val viewModel: RingtoneViewModel
) : Function1<RingtoneEntity?, Unit> {

    override fun invoke(entity: RingtoneEntity?) {
        viewModel.playingState.value = entity
    }
}
