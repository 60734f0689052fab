/*
 * Handles clicks on the splash screen and picks the action from the type code given at
 * construction. Every branch first applies a 500 ms throttle stored on the view, then casts that
 * view to the widget type the branch expects. Types 0 and 1 request the default SMS role or show
 * the disclosure dialog, depending on the checkbox. Type 2 unticks the checkbox, and type 3 and
 * any other value open a bundled HTML page.
 */
package app.splash.click

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.android.messaging.Factory
import com.android.messaging.R
import com.calvofen.sms.messenger.messages.splash.SplashActivity
import com.calvofen.sms.messenger.messages.ui.widget.NoClickableCheckBox
import com.soltetix.architecture.util.getLastClickTime
import com.soltetix.architecture.util.setLastClickTime
import com.soltetix.architecture.webview.WebViewActivity

/**
 * The view must be a Button for types 0 and 1, a NoClickableCheckBox for type 2 and a TextView
 * otherwise, or the cast throws ClassCastException.
 */
class SplashClickListener(private val view: View, private val activity: SplashActivity, private val type: Int) : View.OnClickListener {

    // The click throttle and casts act on the view given at construction, not the clicked one
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // The comparison is strict. With the last click at 1000 ms, a click at 1500 is
                // ignored, while one at 1501 passes and becomes the new stored time.
                if (System.currentTimeMillis() - view.getLastClickTime() > 500) {
                    view.setLastClickTime(System.currentTimeMillis())
                    val button = view as Button
                    // This throws NullPointerException if the activity's binding is null at click
                    // time.
                    val binding = activity.binding!!
                    // The default SMS request only goes ahead when the checkbox is ticked; an
                    // unticked box leads to the disclosure dialog instead.
                    if (binding.checkbox.isChecked) {
                        SplashActivity.requestDefaultSmsApp(activity)
                    } else {
                        SplashActivity.showDisclosureDialog(activity)
                    }
                }
            }
            1 -> {
                if (System.currentTimeMillis() - view.getLastClickTime() > 500) {
                    view.setLastClickTime(System.currentTimeMillis())
                    val button = view as Button
                    val binding = activity.binding!!
                    if (binding.checkbox.isChecked) {
                        SplashActivity.requestDefaultSmsApp(activity)
                    } else {
                        SplashActivity.showDisclosureDialog(activity)
                    }
                }
            }
            2 -> {
                if (System.currentTimeMillis() - view.getLastClickTime() > 500) {
                    view.setLastClickTime(System.currentTimeMillis())
                    val checkbox = view as NoClickableCheckBox
                    val binding = activity.binding!!
                    // A ticked box is unticked and false is saved under pref_key_policy_check. An
                    // unticked box is not ticked here; the user is sent to the disclosure dialog
                    // instead.
                    if (binding.checkbox.isChecked) {
                        val binding = activity.binding!!
                        binding.checkbox.isChecked = false
                        Factory.get().settingPrefs.putBoolean(
                            "pref_key_policy_check", false
                        )
                    } else {
                        SplashActivity.showDisclosureDialog(activity)
                    }
                }
            }
            3 -> {
                if (System.currentTimeMillis() - view.getLastClickTime() > 500) {
                    view.setLastClickTime(System.currentTimeMillis())
                    val textView = view as TextView
                    val title = activity.getString(R.string.app_privacy_policy)
                    // Opens the bundled privacy.html page under the localized privacy policy
                    // title.
                    WebViewActivity.openWebViewFromAsset(
                        activity, "privacy.html", title, false, false
                    )
                }
            }
            else -> {
                if (System.currentTimeMillis() - view.getLastClickTime() > 500) {
                    view.setLastClickTime(System.currentTimeMillis())
                    val textView = view as TextView
                    val title = activity.getString(R.string.app_terms_service)
                    // Every type other than 0 to 3 ends up here and opens terms.html with the
                    // terms of service title.
                    WebViewActivity.openWebViewFromAsset(
                        activity, "terms.html", title, false, false
                    )
                }
            }
        }
    }
}
