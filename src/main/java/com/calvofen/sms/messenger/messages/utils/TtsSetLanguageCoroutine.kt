/*
 * Sets the locale from MultiLanguageUtility on the helper's TextToSpeech, then switches to Main to
 * pass the result to TtsResultNotifier.
 */
package com.calvofen.sms.messenger.messages.utils

import com.soltetix.architecture.language.MultiLanguageUtility
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TtsSetLanguageCoroutine(private val helper: TextToSpeechHelper) {
    suspend fun run() {
        val result = helper.textToSpeech?.setLanguage(MultiLanguageUtility.getInstance()!!.getLanguageLocale())
        withContext(Dispatchers.Main) {
            TtsResultNotifier(result, helper).run()
        }
    }
}
