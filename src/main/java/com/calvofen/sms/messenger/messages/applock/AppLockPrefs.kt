/*
 * Gives app-lock code the application-wide BuglePrefs store.
 */
package com.calvofen.sms.messenger.messages.applock

import android.content.Context
import com.android.messaging.util.BuglePrefs

class AppLockPrefs(context: Context) {
 val prefs: BuglePrefs = BuglePrefs.getApplicationPrefs()
}
