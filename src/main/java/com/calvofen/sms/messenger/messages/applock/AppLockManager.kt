package com.calvofen.sms.messenger.messages.applock

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import applock.AppLockProvider

/**
 * Process-wide lock state. locked starts from the protection flag, so enabled protection starts
 * locked.
 */
class AppLockManager(val application: Application) : DefaultLifecycleObserver {
    val prefs = AppLockProvider.appLockPrefs(application)
    @Volatile
    var locked = prefs.prefs.getBoolean("app_password_protection", false)
    companion object {
        @Volatile private var instance: AppLockManager? = null
        // Double-checked creation. The first caller's Application builds the instance and later
        // arguments are ignored.
        val lockFactory: (Application) -> AppLockManager = { context ->
            instance ?: synchronized(this) { instance ?: AppLockManager(context).also { instance = it } }
        }
    }

    @Volatile
    private var firstResume = true

    /**
     * With the default 30000 ms, a first resume 45 s after unlock locks, while 10 s refreshes the
     * timestamp. Later resumes never lock, and protection off always unlocks.
     */
    fun checkLock() {
        if (prefs.prefs.getBoolean("app_password_protection", false)) {
            val now = System.currentTimeMillis()
            val diff = now - prefs.prefs.getLong("last_unlock_timestamp_ms", 0L)
            if (diff > prefs.prefs.getLong("unlock_timeout_duration_ms", 30000L) && firstResume) {
                locked = true
                firstResume = false
            } else prefs.prefs.putLong("last_unlock_timestamp_ms", now)
        } else locked = false

    }

    /**
     * As AppLockState.verifyIfLocked does for the private box: while locked, the lock screen is put
     * in front of the app's screens; one already in the task is brought forward, not doubled.
     */
    fun verifyIfLocked(context: Context) {
        if (locked) context.startActivity(Intent(context, AppLockActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
    }

    /** The app came to the foreground: a return after the timeout locks and shows the lock screen. */
    override fun onResume(owner: LifecycleOwner) {
        checkLock()
        verifyIfLocked(application)
    }

    /**
     * Stopping rearms the first-resume check. The time is stamped only while unlocked.
     */
    override fun onStop(owner: LifecycleOwner) {
        firstResume = true
        if (!locked) prefs.prefs.putLong("last_unlock_timestamp_ms", System.currentTimeMillis())
    }
}
