/*
 * Appends every stored ringtone to the view model's shared ringtoneItems and marks each item
 * selected whose uri equals the given entity's uri. When no entity is given, the saved ringtone's
 * uri is used. Returns that same list.
 */
package com.soltetix.customize.business.ringtone.list

import com.soltetix.customize.data.model.ringtone.RingtoneEntity

internal class SelectRingtoneLoader(
    private val viewModel: RingtoneListViewModel,
    private val ringtoneEntity: RingtoneEntity?
) : () -> List<RingtoneEntity> {
    override fun invoke(): List<RingtoneEntity> {
        viewModel.ringtoneItems.addAll(viewModel.getRingtoneData().getAllRingtones())
        val select = ringtoneEntity ?: viewModel.getRingtoneData().getSavedRingtone()
        for (item in viewModel.ringtoneItems) {
            item.isSelect = item.uri == select.uri
        }
        return viewModel.ringtoneItems
    }
}
