/*
 * Shows a bottom-anchored, non-cancelable dialog with a policy page loaded into a WebView, plus
 * decline, accept and a checkbox. Accept only acts while the checkbox is ticked: it calls the
 * listener set through setOnAcceptClickListener and then dismisses. The checkbox starts from the
 * saved "pref_key_policy_check" value, and the accept label is drawn at half opacity while it is
 * unchecked. If no listener was set, accept just dismisses.
 */
package com.calvofen.sms.messenger.messages.setdefault

import android.view.Gravity
import android.view.LayoutInflater
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import com.android.messaging.BugleApplication
import com.android.messaging.Factory
import com.android.messaging.R
import com.android.messaging.databinding.DialogDisclosureBinding
import com.soltetix.architecture.base.dialog.BaseDialogFragment
import setdefault.OnAcceptClickListener
import app.setdefault.WebErrorClient

class DisclosureDialog : BaseDialogFragment<ViewBinding>() {

    private var acceptListener: OnAcceptClickListener? = null
    /**
     * Created in code in initialize and added to webviewContainer, not inflated from the layout.
     */
    private lateinit var mWebView: WebView

    override fun initialize() {
        super.initialize()
        // If the binding or context is missing, setup stops here and no button listeners are
        // attached.
        val binding = binding as DialogDisclosureBinding? ?: return
        val context = context ?: return
        // If creating or loading the WebView throws, a toast is shown and setup goes on, so the
        // buttons still work without the policy text.
        try {
            mWebView = WebView(context)
            mWebView.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            binding.webviewContainer.addView(mWebView)
            mWebView.webViewClient = WebErrorClient()
            // Loads the page from the app's bundled assets.
            mWebView.loadUrl("file:///android_asset/policy.html")
        } catch (e: Exception) {
            Toast.makeText(
                BugleApplication.getApplication(),
                R.string.please_try_again,
                Toast.LENGTH_SHORT
            ).show()
        }
        binding.declineTv.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.acceptTv.setOnClickListener {
            // An accept tap while unchecked does nothing, and the dialog stays open.
            if (binding.acceptCb.isChecked) {
                onAccept()
                dismissAllowingStateLoss()
            }
        }

        // This dialog only reads the saved flag; ticking the box here does not write it back.
        binding.acceptCb.isChecked =
            Factory.get().settingPrefs.getBoolean("pref_key_policy_check", false)
        // The 1.0 and 0.5 alpha values are only a visual cue; the accept click is still delivered
        // and gated by the checkbox.
        if (binding.acceptCb.isChecked) {
            binding.acceptTv.alpha = 1.0f
        } else {
            binding.acceptTv.alpha = 0.5f
        }
        binding.acceptCb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.acceptTv.alpha = 1.0f
            } else {
                binding.acceptTv.alpha = 0.5f
            }
        }
    }

    /**
     * A tap outside the dialog does not dismiss it.
     */
    override fun isCancelableOutside(): Boolean {
        return false
    }

    override fun onCreateBinding(inflater: LayoutInflater): ViewBinding =
        DialogDisclosureBinding.inflate(inflater)

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getDialogAnimationRes(): Int = R.style.DialogScaleAnimation

    fun setOnAcceptClickListener(listener: OnAcceptClickListener) {
        acceptListener = listener
    }

    fun onAccept() {
        acceptListener?.onAccept()
    }
}
