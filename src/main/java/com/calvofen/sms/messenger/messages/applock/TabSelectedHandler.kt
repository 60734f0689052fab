/*
 * Maps a selected tab to a PasswordDialog page by comparing the tab's text, ignoring case, with
 * the localized titles. The password title gives page 0, number pad gives 1, and any other text
 * gives 2. The dialog is refreshed only after the page has changed.
 */
package com.calvofen.sms.messenger.messages.applock

import com.android.messaging.R
import com.android.messaging.databinding.DialogSecurityBinding
import com.google.android.material.tabs.TabLayout

class TabSelectedHandler (private val host: PasswordDialog, private val binding: DialogSecurityBinding) :
    (TabLayout.Tab) -> Unit {
    override fun invoke(tab: TabLayout.Tab) {
        host.viewPager.setCurrentItem(
            if ("${tab.text}".equals(
                    binding.root.context.resources.getString(R.string.app_lock_password),
                    ignoreCase = true,
                )
            ) {
                0
            } else if ("${tab.text}".equals(
                    binding.root.context.resources.getString(R.string.app_lock_number_pad),
                    ignoreCase = true,
                )
            ) {
                1
            } else {
                2
            })
        host.refresh()
    }
}
