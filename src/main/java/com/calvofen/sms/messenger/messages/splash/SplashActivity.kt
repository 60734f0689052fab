/*
 * Launch screen that decides which screen the user sees first. If the app is already the default
 * SMS app and the start flag is saved, it skips the onboarding layout. Otherwise it shows either a
 * first-run start step or a set-default step, plus a policy checkbox and two links, all wired to
 * index-based click listeners. Becoming the default SMS app goes through a disclosure dialog and
 * an activity-result launcher. After the permission result, the user lands on the conversation
 * list or on theme setup.
 */
package com.calvofen.sms.messenger.messages.splash

import android.app.role.RoleManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.os.Bundle
import android.os.Looper
import android.provider.Telephony
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.isVisible
import app.listeners.CallbackDispatcher
import app.listeners.ClickDispatcher
import app.splash.click.SplashClickListener
import app.splash.click.SplashDelayTask
import handlers.SplashHandler
import com.android.messaging.Factory
import com.android.messaging.R
import com.android.messaging.databinding.ActivitySplashBinding
import com.android.messaging.ui.UIIntents
import com.calvofen.sms.messenger.messages.permission.SetPermissionActivity
import com.android.messaging.util.OsUtil
import com.calvofen.sms.messenger.messages.setdefault.DisclosureDialog
import com.calvofen.sms.messenger.messages.setup.ThemeSetupActivity
import com.calvofen.sms.messenger.messages.utils.setStatusBarColor
import com.soltetix.architecture.util.AndroidVersion
import com.soltetix.architecture.util.HandlerUtils
import com.soltetix.architecture.util.ToastUtils

class SplashActivity : AppCompatActivity() {
    /**
     * Main-looper handler; the permission-denied path posts STATE_DEFAULT to it.
     */
    val handler = SplashHandler(this, Looper.getMainLooper(), 2)

    companion object {
        const val STATE_DEFAULT = 0

        @JvmStatic
        fun showDisclosureDialog(activity: SplashActivity) {
            DisclosureDialog().apply {
                setOnAcceptClickListener {
                    requestDefaultSmsApp(activity)
                }
            }.show(activity.supportFragmentManager, "DisclosureDialog")
        }

        @JvmStatic
        fun requestDefaultSmsApp(activity: SplashActivity ) {
            try {
                val intent = UIIntents.get().getChangeDefaultSmsAppIntent(activity)
                activity.defaultSmsLauncher?.launch(intent)
            } catch (e: Exception) {
                ToastUtils.showShortToast(activity, activity.getString(R.string.unable_set_as_the_default_sms_app))
            }
            Factory.get().getSettingPrefs().putBoolean("pref_key_sms_message_start", true)
        }
    }
    /**
     * Registered in onCreate only on the onboarding path and cleared in onDestroy. While it is
     * null, requestDefaultSmsApp launches nothing.
     */
    var defaultSmsLauncher: ActivityResultLauncher<Intent>? = null
    var binding : ActivitySplashBinding? = null
    fun openConversationList(){
        // With a required permission missing, the permission screen comes first; it opens the
        // list once they are granted.
        if (OsUtil.hasRequiredPermissions()) {
            UIIntents.get().launchConversationListActivity(this)
        } else {
            startActivity(Intent(this, SetPermissionActivity::class.java))
        }
        // Finishing removes the splash from the back stack, and the zero transition drops the
        // animation between the two screens.
        finish()
        @Suppress("DEPRECATION")
        overridePendingTransition(0,0)

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen has to be called before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        setStatusBarColor(this,0,true)
        supportActionBar?.hide()

        val isSmsByFirstStart = Factory.get().getSettingPrefs().getBoolean("pref_key_sms_message_start",false)

        // Before Android Q the default app is read from Telephony; from Q on, it is whichever app
        // holds the SMS role.
        val isDefaultSmsApp = if (!AndroidVersion.hasQ()) {
            packageName == Telephony.Sms.getDefaultSmsPackage(this)
        } else {
            val roleManager = getSystemService(RoleManager::class.java)
            roleManager != null && roleManager.isRoleHeld(RoleManager.ROLE_SMS)
        }
        // Both conditions are needed: an app that holds the SMS role but has no saved start flag
        // still shows the start step.
        if (isDefaultSmsApp && isSmsByFirstStart) {
            // Below S, the layout is shown and a SplashDelayTask is posted after 1500 ms; on S and
            // above, openConversationList runs at once.
            if (!AndroidVersion.hasS()){
                binding = ActivitySplashBinding.inflate(layoutInflater)
                setContentView(binding!!.root)
                HandlerUtils.postDelayed(SplashDelayTask(this, 0), 1500)
            }else {
                openConversationList()
            }
            // On this path no result launcher is registered.
            return
        }

        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        binding!!.bottomLayout.isVisible = true
        // With the flag unset, only the start step is shown; with it set, the set-default step
        // with continue and skip is shown.
        if (!isSmsByFirstStart) {
            binding!!.startTitleTv.isVisible = true
            binding!!.startBtn.isVisible = true

            binding!!.setDefaultTitleTv.isVisible = false
            binding!!.setDefaultContentTv.isVisible = false
            binding!!.continueBtn.isVisible = false
            binding!!.skipBtn.isVisible = false

            binding!!.startBtn.setOnClickListener(SplashClickListener(binding!!.startBtn, this, 1))
        } else {
            binding!!.setDefaultTitleTv.isVisible = true
            binding!!.setDefaultContentTv.isVisible = true
            binding!!.continueBtn.isVisible = true
            binding!!.skipBtn.isVisible = true

            binding!!.startTitleTv.isVisible = false
            binding!!.startBtn.isVisible = false

            binding!!.continueBtn.setOnClickListener(SplashClickListener(binding!!.continueBtn, this, 0))

            binding!!.skipBtn.setOnClickListener(ClickDispatcher(this, 16))
        }

        // The checkbox is restored from the saved policy preference and defaults to unchecked.
        binding!!.checkbox.isChecked = Factory.get().getSettingPrefs().getBoolean("pref_key_policy_check",false)
        binding!!.checkbox.setOnClickListener(SplashClickListener(binding!!.checkbox, this, 2))

        // Assigning flags replaces every paint flag, so anti-aliasing has to be switched back on
        // afterwards.
        binding!!.startPolicyTv.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding!!.startPolicyTv.paint.isAntiAlias = true
        binding!!.startPolicyTv.setOnClickListener(SplashClickListener(binding!!.startPolicyTv, this, 3))

        binding!!.startServiceTv.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding!!.startServiceTv.paint.isAntiAlias = true
        binding!!.startServiceTv.setOnClickListener(SplashClickListener(binding!!.startServiceTv, this, 4))

        // Registered during onCreate, since the result API needs registration before the activity
        // starts. Results go to a CallbackDispatcher with index 9.
        defaultSmsLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            CallbackDispatcher(this, 9)::onActivityResult
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Later requestDefaultSmsApp calls then launch nothing instead of using this destroyed
        // activity's launcher.
        defaultSmsLauncher = null
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1111 is handled. Any denied permission posts STATE_DEFAULT after 100
        // ms, and an empty grantResults counts as granted.
        if (requestCode == 1111) {
            if ( grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
                // Permission denied
                handler.sendEmptyMessageDelayed(STATE_DEFAULT, 100)
            } else {
                // If setup is already done, the list opens. Otherwise the required-permission hook
                // runs, ignoring any exception, and theme setup replaces the splash.
                if (Factory.get().getSettingPrefs().getBoolean("pref_key_sms_message_setup", false)){
                    openConversationList()
                } else {
                    try{
                        Factory.get().onRequiredPermissionsAcquired()
                    } catch (e: Exception){}
                    startActivity(Intent(this@SplashActivity, ThemeSetupActivity::class.java))
                    finish()
                    @Suppress("DEPRECATION")
                    overridePendingTransition(0,0)
                }
            }
        }
    }
}
