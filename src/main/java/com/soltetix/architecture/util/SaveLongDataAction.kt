/*
 * Writes one Long into the mutable preferences passed in, under a Long-typed key built from the
 * name.
 */
package com.soltetix.architecture.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey

internal class SaveLongDataAction(private val key: String, private val value: Long) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        // An existing value for the same key is overwritten.
        preferences[longPreferencesKey(key)] = value
    }
}
