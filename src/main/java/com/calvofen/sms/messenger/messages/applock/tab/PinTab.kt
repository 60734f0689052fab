/*
 * Digit keys fill pin up to PIN_LENGTH, C removes the last digit and OK runs confirmPin.
 * confirmPin hashes the four digits with passwordHash and compares them with requiredHash, or with
 * the first entry held in computedHash. The row of stars always mirrors pin's length. The keys are
 * wired in onFinishInflate; initTab then resets the entry and the setting state.
 */
package com.calvofen.sms.messenger.messages.applock.tab

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.Toast
import androidx.biometric.auth.AuthPromptHost
import com.android.messaging.R
import com.android.messaging.databinding.TabPinBinding

/**
 * Number pad page: four digits, C deletes the last one, OK submits. Setting (no required hash):
 * the PIN is entered twice and must match; confirming: it must match the stored hash.
 */
class PinTab(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), PasswordAppLockLayout {
    lateinit var binding: TabPinBinding
    var requiredHash = ""
    /**
     * The hash of the first entry while a PIN is being set; empty means there is no first entry
     * yet.
     */
    var computedHash = ""
    var pin = ""
    lateinit var hashListener: (String, Int) -> Unit

    init {
        orientation = VERTICAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = TabPinBinding.bind(this)
        // The list index is the digit, so key pinN shows N and adds N.
        listOf(binding.pin0, binding.pin1, binding.pin2, binding.pin3, binding.pin4, binding.pin5, binding.pin6,
            binding.pin7, binding.pin8, binding.pin9).forEachIndexed { digit, key ->
            key.text = digit.toString()
            key.setOnClickListener { addDigit(digit) }
        }
        binding.pinC.setOnClickListener {
            // dropLast on an empty pin leaves it empty.
            pin = pin.dropLast(1)
            showPin()
        }
        binding.pinOk.setOnClickListener { confirmPin() }
    }

    override fun initTab(
        requiredHash: String,
        hashListener: (String, Int) -> Unit,
        biometricPromptHost: AuthPromptHost?,
        showBiometricPrompt: Boolean,
    ) {
        this.requiredHash = requiredHash
        this.hashListener = hashListener
        computedHash = ""
        pin = ""
        showPin()
        binding.pinLockTitle.setText(R.string.please_enter_pin)
    }

    private fun addDigit(digit: Int) {
        // Digits past the fourth are ignored, e.g. a fifth key press leaves pin at "1234".
        if (pin.length < PIN_LENGTH) {
            pin += digit
            showPin()
        }
    }

    private fun showPin() {
        binding.pinLockCurrentPin.text = "*".repeat(pin.length)
    }

    private fun confirmPin() {
        // Short entries are rejected while the typed digits and computedHash are kept.
        if (pin.length != PIN_LENGTH) {
            Toast.makeText(context, R.string.pin_must_be_4_digits_long, Toast.LENGTH_SHORT).show()
            return
        }
        val hash = passwordHash(pin)
        // The entry is cleared before comparing, so every outcome starts the next attempt from an
        // empty field.
        pin = ""
        showPin()
        when {
            // Setting, first pass: entering "1234" stores its hash and asks for a repeat. Entering
            // "1234" again matches the next branch and reports type 1.
            requiredHash.isEmpty() && computedHash.isEmpty() -> {
                computedHash = hash
                binding.pinLockTitle.setText(R.string.repeat_pin)
            }
            (requiredHash.isEmpty() && computedHash == hash) || requiredHash == hash -> hashListener(hash, 1)
            else -> {
                Toast.makeText(context, R.string.wrong_pin, Toast.LENGTH_SHORT).show()
                // When setting, a mismatched second entry drops the first, so the user starts
                // over. When confirming, requiredHash stays and the user simply tries again.
                if (requiredHash.isEmpty()) {
                    computedHash = ""
                    binding.pinLockTitle.setText(R.string.please_enter_pin)
                }
            }
        }
    }

    companion object {
        const val PIN_LENGTH = 4
    }
}
