/*
 * Runs the lock screen, a ViewPager that cannot be swiped and opens on the page for the stored
 * app_protection_type. Its adapter gets the stored password hash and whether biometrics are
 * available. A successful onAuthenticated unlocks the lock manager and records the unlock time,
 * while back relocks and closes the task. onResume checks the lock again and closes the screen
 * once it is unlocked.
 */
package com.calvofen.sms.messenger.messages.applock

import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.auth.AuthPromptHost
import androidx.recyclerview.widget.RecyclerView
import com.android.messaging.R
import com.android.messaging.databinding.ActivityAppLockBinding
import com.calvofen.sms.messenger.messages.applock.adapter.AppLockListAdapter
import com.calvofen.sms.messenger.messages.applock.tab.PasswordAppLockLayout
import com.soltetix.architecture.util.AndroidVersion
import com.soltetix.architecture.util.isBiometricAvailable
import applock.AppLockProvider

@Suppress("PreferKotlinClasses")
class AppLockActivity : AppCompatActivity(), BackupDialogState {

    private val bindingLazy =
        lazy(LazyThreadSafetyMode.NONE) { ActivityAppLockBinding.inflate(layoutInflater) }


    /**
     * Called through BackupDialogState after a passed check. The time recorded here is what
     * AppLockManager.checkLock compares with unlock_timeout_duration_ms (30000 ms by default), so
     * resumes within that window stay unlocked.
     */
    override fun onAuthenticated(type: Int, hash: String) {
        val manager = AppLockProvider.appLockManager(this).apply { locked = false }.also { it.prefs.prefs.putLong("last_unlock_timestamp_ms", System.currentTimeMillis()) }
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Every exit plays the same animation pair as opening, including the finish calls from
     * onAuthenticated and onResume. overrideActivityTransition is used when AndroidVersion.hasU()
     * holds, otherwise overridePendingTransition.
     */
    override fun finish() {
        super.finish()
        if (AndroidVersion.hasU()) overrideActivityTransition(android.app.Activity.OVERRIDE_TRANSITION_CLOSE, 2131623972, 2131623973)
        else overridePendingTransition(2131623972, 2131623973)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (AndroidVersion.hasU()) overrideActivityTransition(android.app.Activity.OVERRIDE_TRANSITION_OPEN, 2131623972, 2131623973)
        else overridePendingTransition(2131623972, 2131623973)
        val systemColor = getColor(R.color.C1)
        window.statusBarColor = systemColor
        window.decorView.setBackgroundColor(systemColor)
        super.onCreate(savedInstanceState)
        setContentView(bindingLazy.value.root)

        // Back relocks and writes 0 as the unlock time, so checkLock's elapsed time, now minus 0,
        // is larger than any timeout. finishAffinity then closes the task's activities behind this
        // one.
        onBackPressedDispatcher.addCallback(this) {
            AppLockProvider.appLockManager(this@AppLockActivity).apply { locked =true}.apply {  prefs.prefs.putLong("last_unlock_timestamp_ms", 0L) }
            finishAffinity()
        }
        // The hash falls back to an empty string when none is saved. reset is true only for
        // protection type 2, the page TabSelectedHandler picks for tabs that are neither password
        // nor number pad.
        val adapter = AppLockListAdapter(bindingLazy.value.root.context, AppLockProvider.appLockPrefs(this).prefs.getString("app_password_hash", "")!!,
            this@AppLockActivity, viewPager = bindingLazy.value.viewPager, promptHost = AuthPromptHost(this@AppLockActivity),
            promptAvailable = isBiometricAvailable(this@AppLockActivity), reset = AppLockProvider.appLockPrefs(this@AppLockActivity).prefs.getInt(
                "app_protection_type", 0) == 2)
        bindingLazy.value.viewPager.adapter = adapter
        // With swiping off, the page stays the one set from app_protection_type (0 by default),
        // jumped to without animation.
        bindingLazy.value.viewPager.isUserInputEnabled = false
        bindingLazy.value.viewPager.setCurrentItem(AppLockProvider.appLockPrefs(this).prefs.getInt("app_protection_type", 0), false)
        // Once laid out, look up the page views of the three lock types
        bindingLazy.value.viewPager.viewTreeObserver?.addOnGlobalLayoutListener(android.view.ViewTreeObserver.OnGlobalLayoutListener {
            (0 until 3).forEach { position ->
                bindingLazy.value.viewPager.currentItem
                val viewHolder = (adapter.viewPager.getChildAt(0) as? RecyclerView)?.findViewHolderForAdapterPosition(position) as? AppLockListAdapter.ViewHolder
                viewHolder?.itemView?.let { root -> root as PasswordAppLockLayout }
            }
        })

    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (AndroidVersion.hasU()) overrideActivityTransition(android.app.Activity.OVERRIDE_TRANSITION_OPEN, 2131623972, 2131623973)
        else overridePendingTransition(2131623972, 2131623973)
    }

    /**
     * If checkLock leaves the manager unlocked, for example on a return within the timeout, the
     * screen closes at once.
     */
    override fun onResume() {
        super.onResume()
        val manager = AppLockProvider.appLockManager(this)
        manager.checkLock()
        if (manager.locked) {
            val systemColor = getColor(R.color.C1)
            window.statusBarColor = systemColor
            window.decorView.setBackgroundColor(systemColor)
        } else finish()
    }

    companion object {
        const val DEFAULT_ITEM = 0

    }
}
