/*
 * Each drawn pattern is turned into a string of dots, hashed with passwordHash and passed to
 * onPatternDrawn. onPatternDrawn compares it with requiredHash, or with the first drawing held in
 * computedHash. initTab must run before any drawing, because it installs the pattern listener and
 * resets that state.
 */
package com.calvofen.sms.messenger.messages.applock.tab

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.Toast
import app.patternlock.PatternLockUtils
import app.photo.zoom.ViewTaskRunner
import androidx.biometric.auth.AuthPromptHost
import com.android.messaging.R
import com.android.messaging.databinding.TabPatternBinding

/**
 * Pattern page. Setting (no required hash): the pattern is drawn twice and must match; confirming:
 * it must match the stored hash. A wrong pattern shows in the wrong color and clears a moment
 * later.
 */
class PatternTab(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), PasswordAppLockLayout {
    lateinit var binding: TabPatternBinding
    var requiredHash = ""
    /**
     * The hash of the first drawing while a pattern is being set; empty means there is no first
     * drawing yet. It is not cleared after a mismatch, so a wrong second drawing keeps the first
     * as the target.
     */
    var computedHash = ""
    lateinit var hashListener: (String, Int) -> Unit

    init {
        orientation = VERTICAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = TabPatternBinding.bind(this)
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
        binding.patternLockTitle.setText(R.string.insert_pattern)
        binding.patternLockView.setPatternListener { pattern ->
            onPatternDrawn(passwordHash(PatternLockUtils.dotsToString(binding.patternLockView, pattern)))
        }
    }

    private fun onPatternDrawn(hash: String) {
        when {
            // Setting, first pass: with required and computed both empty, drawing h1 stores h1 and
            // asks for a repeat. Drawing h1 again then matches the next branch and reports type 0.
            requiredHash.isEmpty() && computedHash.isEmpty() -> {
                computedHash = hash
                binding.patternLockView.clearPattern()
                binding.patternLockTitle.setText(R.string.repeat_pattern)
            }
            (requiredHash.isEmpty() && computedHash == hash) || requiredHash == hash ->
                hashListener(hash, 0)
            else -> {
                // Reached when confirming with a pattern that does not match, or when a second
                // drawing differs from the first.
                binding.patternLockView.setWrong()
                Toast.makeText(context, R.string.wrong_pattern, Toast.LENGTH_SHORT).show()
                binding.patternLockTitle.setText(R.string.insert_pattern)
                // The ViewTaskRunner task runs 1000 ms later, posted on this view.
                postDelayed(ViewTaskRunner(this, 8), 1000)
            }
        }
    }
}
