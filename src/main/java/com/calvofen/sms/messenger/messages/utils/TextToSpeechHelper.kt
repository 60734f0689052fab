package com.calvofen.sms.messenger.messages.utils

import android.content.Context
import android.speech.tts.TextToSpeech
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Reads messages aloud. Once the engine is up its language is set to the app's language (off the
 * main thread, TtsInitCoroutine) and callback hears whether that language can be spoken.
 */
class TextToSpeechHelper(context: Context, val callback: ((Boolean) -> Unit)?) : TextToSpeech.OnInitListener {
    var textToSpeech: TextToSpeech? = TextToSpeech(context.applicationContext, this)

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            CoroutineScope(Dispatchers.Main).launch { TtsInitCoroutine(this@TextToSpeechHelper).run() }
        } else {
            callback?.invoke(false)
        }
    }

    fun speak(text: String) {
        textToSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, text.hashCode().toString())
    }
}
