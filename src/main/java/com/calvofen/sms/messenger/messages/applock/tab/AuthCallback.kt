package com.calvofen.sms.messenger.messages.applock.tab

import androidx.biometric.BiometricPrompt

/** Reports a passed biometric check to the page's listener as type 2 with an empty hash. */
class AuthCallback(private val hashListener: (String, Int) -> Unit) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        hashListener("", 2)
    }
}
