/*
 * On cancel, reports an empty, 0, false result to PasswordDialog, then dismisses its dialog.
 */
package com.calvofen.sms.messenger.messages.applock

import android.content.DialogInterface

class DialogCancelListener(private val host: PasswordDialog) : DialogInterface.OnCancelListener {
    override fun onCancel(di: DialogInterface) {
        host.onResult("", 0, false)
        host.dialog?.dismiss()
    }
}
