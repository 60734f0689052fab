/*
 * Assigns the given ringtone entity, possibly null, to the view model's ringtoneError live value.
 */
package com.soltetix.customize.business.ringtone.list

import com.soltetix.customize.data.model.ringtone.RingtoneEntity

internal class RingtoneSelectedSetter(private val viewModel: RingtoneListViewModel) : (RingtoneEntity?) -> Unit {
    override fun invoke(it: RingtoneEntity?) {
        viewModel.ringtoneError.value = it
    }
}
