/*
 * Selects the TabLayout tab at the given index. An out-of-range index yields null, so nothing is
 * selected.
 */
package com.calvofen.sms.messenger.messages.applock

import com.android.messaging.databinding.DialogSecurityBinding

class TabSelector  constructor(private val binding: DialogSecurityBinding) :
    (Int) -> Unit {
    override fun invoke(position: Int) {
        binding.dialogTabLayout.getTabAt(position)?.select()
    }
}
