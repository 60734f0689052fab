package com.soltetix.architecture.util

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

// Maps each preferences snapshot to the stored string, or the default when the key is absent.
class ReadStringFlowMapCollector <T> (private val thisUnsafeFlow: FlowCollector<String>, private val keyInlined: String, private val defaultInlined: String) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Unchecked cast: an upstream emitting anything other than Preferences throws
        // ClassCastException here.
        val preferences = (value as Preferences)
        val key = preferences[stringPreferencesKey(keyInlined)]
        // Only a missing key falls back; a stored empty string is passed through unchanged.
        val nonNull = key ?: (defaultInlined)
        thisUnsafeFlow.emit(nonNull)
    }
}
