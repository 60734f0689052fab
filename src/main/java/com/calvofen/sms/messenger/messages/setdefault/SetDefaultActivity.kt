/*
 * Onboarding screen that requires policy agreement and default-SMS status before opening the
 * conversation list. Continue is gated by the checkbox. If the app is not yet the default SMS app,
 * it requests that role with request code 1, and onActivityResult finishes the flow. Otherwise it
 * saves the policy flag, reports permissions acquired, opens the conversation list and finishes.
 * The policy and service links open their own dialogs, and all notifications are cleared on each
 * resume.
 */
package com.calvofen.sms.messenger.messages.setdefault

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import com.android.messaging.Factory
import com.android.messaging.R
import com.android.messaging.databinding.ActivitySetDefaultBinding
import com.android.messaging.ui.UIIntents
import com.calvofen.sms.messenger.messages.utils.setStatusBarColor2
import com.soltetix.architecture.base.activity.BaseVbActivity
import com.soltetix.architecture.util.ToastUtils
import com.soltetix.architecture.util.onClick
import setdefault.DefaultSmsHelper

class SetDefaultActivity : BaseVbActivity<ActivitySetDefaultBinding>() {

    override fun initWindow() {
        setStatusBarColor2(0, true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.continueBtn.onClick {
            if (mViewBind.checkbox.isChecked) {
                // Example: ticked box and not yet default, so the system request is shown; ticked
                // box and already default, so the user goes straight through.
                if (!DefaultSmsHelper.isDefaultSmsApp(this)) {
                    // request code 1 is handled in onActivityResult
                    DefaultSmsHelper.requestDefaultSmsApp(this, 1)
                } else {
                    // Only this branch saves the policy flag; the onActivityResult path does not
                    // write it.
                    Factory.get().settingPrefs.putBoolean("pref_key_policy_check", true)
                    Factory.get().onRequiredPermissionsAcquired()
                    UIIntents.get().launchConversationListActivity(this)
                    finish()
                }
            } else {
                ToastUtils.showShortToast(this, resources.getString(R.string.agreement_first))
            }
        }
        mViewBind.skipBtn.setOnClickListener {
        }
        // Assigning flags replaces every other paint flag, so anti-aliasing is turned back on
        // right after.
        mViewBind.startPolicyTv.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        mViewBind.startPolicyTv.paint.isAntiAlias = true
        mViewBind.startPolicyTv.onClick {
            disclosurePolicyFromSetupWizard()
        }
        mViewBind.startServiceTv.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        mViewBind.startServiceTv.paint.isAntiAlias = true
        mViewBind.startServiceTv.onClick {
            serviceAgreement()
        }
        // The box starts ticked if the policy was accepted before, so a returning user only needs
        // to press continue.
        mViewBind.checkbox.isChecked =
            Factory.get().settingPrefs.getBoolean("pref_key_policy_check", false)
        mViewBind.checkbox.onClick {
            mViewBind.checkbox.isChecked = !mViewBind.checkbox.isChecked
        }
    }


    private fun disclosurePolicyFromSetupWizard() {
        PrivacyPolicyReceiveTipDialog().showDialog(supportFragmentManager)
    }

    private fun serviceAgreement() {
        AgreementReceiveTipDialog().showDialog(supportFragmentManager)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 is handled. The role is checked again instead of trusting
        // resultCode, and a refusal just shows a toast and keeps the screen open.
        if (requestCode == 1) {
            if (DefaultSmsHelper.isDefaultSmsApp(this)) {
                // Records the granted state in the shared helper before the conversation list
                // opens.
                DefaultSmsHelper.defaultSmsGranted = true
                Factory.get().onRequiredPermissionsAcquired()
                UIIntents.get().launchConversationListActivity(this)
                finish()
            } else ToastUtils.showShortToast(this, resources.getString(R.string.permission_first))
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears every notification this app has posted whenever the screen comes to the front.
        val mgr = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        mgr.cancelAll()
    }
}
