/*
 * Asks for the required permissions that are still missing. onStart stores the missing list and
 * inflates one row per known permission, and the button passes its clicks to a ClickDispatcher
 * with index 5. When the result for request code 1024 arrives, the screen either moves on to the
 * conversation list or updates each row's marker and shows a failure toast.
 */
package com.calvofen.sms.messenger.messages.permission

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import app.listeners.ClickDispatcher
import com.android.messaging.Factory
import com.android.messaging.R
import com.android.messaging.databinding.ActivitySetPermissionBinding
import com.android.messaging.ui.UIIntents
import com.android.messaging.util.OsUtil
import com.soltetix.architecture.base.activity.BaseVbActivity
import com.soltetix.architecture.util.ToastUtils

class SetPermissionActivity : BaseVbActivity<ActivitySetPermissionBinding>() {

    companion object{
        const val DEFAULT_INDEX = 0
    }
    /**
     * Set by onStart and read by onRequestPermissionsResult. It stays null until the first
     * onStart.
     */
    var missingPermissions:Array<String>? = null

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.setPermissionButton.setOnClickListener(ClickDispatcher(this,5))
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1024) {
            if (OsUtil.hasRequiredPermissions()) {
                Factory.get().onRequiredPermissionsAcquired()
                // finish() removes this screen, so pressing back does not return to it.
                UIIntents.get().launchConversationListActivity(this)
                finish()
            } else {
                // The !! assumes onStart has already set the list; if it is still null, this
                // throws a NullPointerException.
                for (str in missingPermissions!!) {
                    // i is reset to INVISIBLE for each permission and becomes VISIBLE only while
                    // that permission is still denied. The contacts branch computes the same
                    // result inline.
                    var i = android.view.View.INVISIBLE
                    // Strings other than these three match no branch and are skipped, and a row
                    // absent from the layout is skipped by the null checks.
                    when (str) {
                        "android.permission.READ_CONTACTS" -> {
                            val hasPermission = OsUtil.hasPermission("android.permission.READ_CONTACTS")
                            val findViewById = findViewById<View>(R.id.permission_contacts_yes)
                            if (findViewById != null) {
                                findViewById.visibility =
                                    if (hasPermission) android.view.View.INVISIBLE else android.view.View.VISIBLE
                            }
                        }
                        "android.permission.READ_PHONE_STATE" -> {
                            val hasPermission = OsUtil.hasPermission("android.permission.READ_PHONE_STATE")
                            val findViewById = findViewById<View>(R.id.permission_phone_yes)
                            if (findViewById != null) {
                                if (!hasPermission) {
                                    i = android.view.View.VISIBLE
                                }
                                findViewById.visibility = i
                            }
                        }
                        "android.permission.READ_SMS" -> {
                            val hasPermission = OsUtil.hasPermission("android.permission.READ_SMS")
                            val findViewById = findViewById<View>(R.id.permission_sms_yes)
                            if (findViewById != null) {
                                if (!hasPermission) {
                                    i =
                                        android.view.View.VISIBLE
                                }
                                findViewById.visibility = i
                            }
                        }
                    }
                }

                // Shown after the markers update, on every 1024 result that leaves a required
                // permission missing.
                ToastUtils.showShortToast(
                    applicationContext,
                    R.string.set_permission_failed
                )
            }
        }

    }
    override fun onStart() {
        super.onStart()
        // Re-read on every start, so permissions granted elsewhere lose their rows.
        missingPermissions = OsUtil.getMissingRequiredPermissions()
        val linearLayout = findViewById<LinearLayout>(R.id.permission_requests)
        // Clearing first keeps repeated onStart calls from stacking duplicate rows.
        linearLayout.removeAllViews()
        val layoutInflater = layoutInflater
        // With attachToRoot set to true, each row is added straight to linearLayout in array
        // order. For example, if READ_SMS and READ_CONTACTS are missing, two rows appear.
        for (str in missingPermissions!!) {
            when (str) {
                "android.permission.READ_CONTACTS" -> {
                    layoutInflater.inflate(
                        R.layout.permission_contacts, linearLayout, true
                    )
                }
                "android.permission.READ_PHONE_STATE" -> {
                    layoutInflater.inflate(
                        R.layout.permission_phone, linearLayout, true
                    )
                }
                "android.permission.READ_SMS" -> {
                    layoutInflater.inflate(
                        R.layout.permission_sms, linearLayout, true
                    )
                }
            }
        }

    }

}
