/*
 * One click listener for the set-default screen, with kind choosing the action: 0 for the main
 * button, 1 for the privacy policy, 2 for the terms and any other value for the policy checkbox.
 * Every branch debounces on the last-click time stored on the constructor's view rather than the
 * clicked one, and drops any click within 500 ms of the last accepted click. The main button and
 * the checkbox both open the disclosure dialog while the policy box is unticked, with the same
 * accept handler.
 */
package app.setdefault

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.core.MultiTypeHandler
import com.android.messaging.Factory
import com.android.messaging.R
import com.android.messaging.databinding.ActivitySetDefaultBinding
import com.android.messaging.ui.UIIntents
import com.calvofen.sms.messenger.messages.setdefault.DisclosureDialog
import com.calvofen.sms.messenger.messages.setdefault.SetDefaultActivity
import com.calvofen.sms.messenger.messages.ui.widget.NoClickableCheckBox
import com.soltetix.architecture.util.getLastClickTime
import com.soltetix.architecture.util.setLastClickTime
import com.soltetix.architecture.webview.WebViewActivity

class SetDefaultClickListener(
    private val view: View,
    private val activity: SetDefaultActivity,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Example: if the last accepted click was at 1000 ms, a click at 1400 gives 400,
                // which is not over 500, so it is dropped; a click at 1501 gives 501 and is
                // accepted.
                if (System.currentTimeMillis() - this.view.getLastClickTime() > 500) {
                    // The timestamp is saved before acting, so a repeat tap during the next 500 ms
                    // is ignored.
                    this.view.setLastClickTime(System.currentTimeMillis())
                    val button = this.view as Button
                    if ((activity.mViewBind as ActivitySetDefaultBinding).checkbox.isChecked()) {
                        // Only once the policy box is ticked does the button ask the system to
                        // change the default SMS app; request code 1 marks this request in the
                        // activity's result callback.
                        activity.startActivityForResult(
                            UIIntents.get().getChangeDefaultSmsAppIntent(activity),
                            1
                        )
                    } else {
                        val dialog = DisclosureDialog()
                        dialog.setOnAcceptClickListener(MultiTypeHandler(activity, 14))
                        dialog.show(activity.supportFragmentManager, "DisclosureDialog")
                    }
                }
            }

            1 -> {
                if (System.currentTimeMillis() - this.view.getLastClickTime() > 500) {
                    this.view.setLastClickTime(System.currentTimeMillis())
                    val textView = this.view as TextView
                    val context: Context = activity
                    // Opens a page bundled in the app's assets, titled with a localized string.
                    WebViewActivity.openWebViewFromAsset(
                        context,
                        "privacy.html",
                        context.getString(R.string.app_privacy_policy)
                    )
                }
            }

            2 -> {
                if (System.currentTimeMillis() - this.view.getLastClickTime() > 500) {
                    this.view.setLastClickTime(System.currentTimeMillis())
                    val textView2 = this.view as TextView
                    val context2: Context = activity
                    WebViewActivity.openWebViewFromAsset(
                        context2,
                        "terms.html",
                        context2.getString(R.string.app_terms_service)
                    )
                }
            }

            else -> {
                if (System.currentTimeMillis() - this.view.getLastClickTime() > 500) {
                    this.view.setLastClickTime(System.currentTimeMillis())
                    val box = this.view as NoClickableCheckBox
                    // A ticked box is unticked right here and the stored policy flag cleared; a
                    // tick is never set directly, only through the disclosure dialog.
                    if ((activity.mViewBind as ActivitySetDefaultBinding).checkbox.isChecked()) {
                        (activity.mViewBind as ActivitySetDefaultBinding).checkbox.setChecked(false)
                        Factory.get().getSettingPrefs()
                            .putBoolean("pref_key_policy_check", false)
                    } else {
                        val dialog = DisclosureDialog()
                        dialog.setOnAcceptClickListener(MultiTypeHandler(activity, 14))
                        dialog.show(activity.supportFragmentManager, "DisclosureDialog")
                    }
                }
            }
        }
    }
}
