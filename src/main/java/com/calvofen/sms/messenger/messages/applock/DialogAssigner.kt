/*
 * Function object that stores an AlertDialog in the PasswordDialog's dialog field.
 */
package com.calvofen.sms.messenger.messages.applock

import androidx.appcompat.app.AlertDialog

class DialogAssigner (private val host: PasswordDialog) : (AlertDialog) -> Unit {
    override fun invoke(dialog: AlertDialog) {
        host.dialog = dialog
    }
}
