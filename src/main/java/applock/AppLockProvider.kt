package applock

import android.app.Application
import android.content.Context
import com.calvofen.sms.messenger.messages.applock.AppLockManager
import com.calvofen.sms.messenger.messages.applock.AppLockPrefs

/** Hands out the app lock's preferences and its one process-wide manager. */
object AppLockProvider {

    @JvmStatic
    fun appLockPrefs(context: Context): AppLockPrefs = AppLockPrefs(context)

    @JvmStatic
    fun appLockManager(context: Context): AppLockManager =
        AppLockManager.lockFactory(context.applicationContext as Application)
}
