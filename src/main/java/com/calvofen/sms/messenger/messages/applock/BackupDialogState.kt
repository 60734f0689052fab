package com.calvofen.sms.messenger.messages.applock

/** The screen an app lock page reports a passed check to: the protection type used and its hash. */
interface BackupDialogState {
    fun onAuthenticated(type: Int, hash: String)
}
