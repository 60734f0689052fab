package com.soltetix.architecture.util

import android.content.Context
import androidx.biometric.BiometricManager

/** True when the device can check a fingerprint or face (weak biometrics) right now. */
fun isBiometricAvailable(context: Context): Boolean =
    BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) ==
        BiometricManager.BIOMETRIC_SUCCESS
