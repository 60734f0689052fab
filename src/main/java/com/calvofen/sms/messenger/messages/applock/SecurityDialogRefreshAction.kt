/*
 * Function object that asks its PasswordDialog to refresh itself when invoked.
 */
package com.calvofen.sms.messenger.messages.applock

@Suppress("PreferKotlinClasses")
internal class SecurityDialogRefreshAction(private val host: PasswordDialog) : () -> Unit {
    override fun invoke() {
        host.refresh()
    }
}
