/*
 * Callback that writes the updated ringtone into the view model's ringtoneList value, replacing
 * what it held.
 */
package com.soltetix.customize.business.ringtone

import com.soltetix.customize.data.model.ringtone.RingtoneEntity

class AssignRingtoneValue(
    private val viewModel: RingtoneViewModel
) : Function1<RingtoneEntity, Unit> {

    override fun invoke(updatedRingtone: RingtoneEntity) {
        viewModel.ringtoneList.value = updatedRingtone
    }
}
