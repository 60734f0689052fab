/*
 * Recounts the cache size on the IO dispatcher, in a coroutine cancelled with the activity's
 * lifecycle.
 */
package com.calvofen.sms.messenger.messages.about

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun AboutActivity.refreshCacheSize() {
    lifecycleScope.launch(Dispatchers.IO) {
        calculateCacheSize(this@refreshCacheSize)
    }
}
