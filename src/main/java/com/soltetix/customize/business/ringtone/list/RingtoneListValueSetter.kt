/*
 * Pushes a loaded ringtone list into the view model's ringtoneListLive by assigning its value, so
 * observers receive it.
 */
package com.soltetix.customize.business.ringtone.list

import com.soltetix.customize.data.model.ringtone.RingtoneEntity

internal class RingtoneListValueSetter(private val viewModel: RingtoneListViewModel) : (List<RingtoneEntity>) -> Unit {
    override fun invoke(list: List<RingtoneEntity>) {
        viewModel.ringtoneListLive.value = list
    }
}
