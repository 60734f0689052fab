package com.calvofen.sms.messenger.messages.applock.tab

import androidx.biometric.auth.AuthPromptHost
import java.security.MessageDigest

/**
 * A page of the app lock (pattern, PIN, biometric). requiredHash is the stored hash to confirm, or
 * empty when a new password is being set; hashListener gets (hash, type) once the user has set or
 * confirmed one. Types: 0 pattern, 1 PIN, 2 biometric.
 */
interface PasswordAppLockLayout {
    fun initTab(
        requiredHash: String,
        hashListener: (String, Int) -> Unit,
        biometricPromptHost: AuthPromptHost?,
        showBiometricPrompt: Boolean,
    )
}

/** The stored form of an entered pattern or PIN: its SHA-1 as hex. */
fun passwordHash(text: String): String =
    MessageDigest.getInstance("SHA-1").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
