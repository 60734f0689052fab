/*
 * run() switches to the IO dispatcher and waits there for TtsSetLanguageCoroutine on the same
 * helper.
 */
package com.calvofen.sms.messenger.messages.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TtsInitCoroutine(private val helper: TextToSpeechHelper) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            TtsSetLanguageCoroutine(helper).run()
        }
    }
}
