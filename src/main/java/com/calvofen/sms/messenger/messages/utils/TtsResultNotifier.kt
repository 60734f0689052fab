/*
 * Reports a setLanguage result to the helper's callback: false for missing data or an unsupported
 * language, and true for anything else, including null.
 */
package com.calvofen.sms.messenger.messages.utils

import android.speech.tts.TextToSpeech

class TtsResultNotifier(private val result: Int?, private val helper: TextToSpeechHelper) {
    fun run() {
        when (result) {
            TextToSpeech.LANG_MISSING_DATA,
            TextToSpeech.LANG_NOT_SUPPORTED,
                -> {
                helper.callback?.invoke(false)
            }

            else -> {
                helper.callback?.invoke(true)
            }
        }
    }
}
