/*
 * Turns a failed preferences read into one empty snapshot sent to the same collector, so
 * collection goes on with no keys present.
 */
package com.soltetix.architecture.util

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

// Read errors fall back to empty preferences; anything else is rethrown.
internal class ReadStringFlowErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<Preferences>, exception: Throwable) {
        if(exception is IOException) {
            exception.printStackTrace()
            emit(collector)
        } else {
            // Non-I/O failures, including coroutine cancellation, are rethrown unchanged rather
            // than hidden behind empty data.
            throw exception
        }
    }

    private suspend fun emit(collector: FlowCollector<Preferences>) {
        val preferences = emptyPreferences()
        collector.emit(preferences)
    }

}
