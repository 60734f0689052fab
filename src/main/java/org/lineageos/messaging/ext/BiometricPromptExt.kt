package org.lineageos.messaging.ext

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.android.messaging.R

/** Asks for the fingerprint (or other strong biometric) over this screen; title defaults to the app's name. */
fun FragmentActivity.showBiometricPrompt(callback: BiometricPrompt.AuthenticationCallback, title: CharSequence?) {
    val info = BiometricPrompt.PromptInfo.Builder()
        .setTitle(title ?: getString(R.string.app_name))
        .setNegativeButtonText(getString(android.R.string.cancel))
        .build()
    BiometricPrompt(this, ContextCompat.getMainExecutor(this), callback).authenticate(info)
}
