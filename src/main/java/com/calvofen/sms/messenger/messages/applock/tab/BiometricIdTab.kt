/*
 * The binding is made in onFinishInflate, so initTab must come after inflation. initTab stores the
 * listener first. It wires the button only when a prompt host is given and the device has
 * biometrics; otherwise the page stays inert or shows the no-fingerprints label.
 */
package com.calvofen.sms.messenger.messages.applock.tab

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.biometric.auth.AuthPromptHost
import app.listeners.ClickDispatcher
import com.android.messaging.R
import com.android.messaging.databinding.TabBiometricIdBinding
import com.soltetix.architecture.util.isBiometricAvailable

/**
 * Biometric page: its button opens the system biometric prompt (ClickDispatcher 21); a passed
 * check reports type 2 with an empty hash.
 */
class BiometricIdTab(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), PasswordAppLockLayout {
    lateinit var binding: TabBiometricIdBinding
    /**
     * Set only when initTab gets a non-null host, so reading it before then throws.
     */
    lateinit var biometricPromptHost: AuthPromptHost
    lateinit var hashListener: (String, Int) -> Unit

    init {
        orientation = VERTICAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = TabBiometricIdBinding.bind(this)
    }

    override fun initTab(
        requiredHash: String,
        hashListener: (String, Int) -> Unit,
        biometricPromptHost: AuthPromptHost?,
        showBiometricPrompt: Boolean,
    ) {
        this.hashListener = hashListener
        // Without a host the button text and click handler are never set. PasswordDialog passes
        // null when its activity is not a FragmentActivity.
        if (biometricPromptHost == null) return
        this.biometricPromptHost = biometricPromptHost
        binding.fingerprintSettings.setText(R.string.open_biometric_dialog)
        if (!isBiometricAvailable(context)) {
            binding.fingerprintLabel.setText(R.string.no_fingerprints_registered)
            return
        }
        binding.fingerprintSettings.setOnClickListener(ClickDispatcher(this, 21))
        // post waits until the view is attached, so the simulated click opens the prompt after the
        // page is on screen.
        if (showBiometricPrompt) post { binding.fingerprintSettings.performClick() }
    }
}
