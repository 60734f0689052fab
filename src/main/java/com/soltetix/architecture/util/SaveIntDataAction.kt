/*
 * Writes one Int into the mutable preferences passed in, under an Int-typed key built from the
 * name.
 */
package com.soltetix.architecture.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

internal class SaveIntDataAction(private val key: String, private val value: Int) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        // An existing value for the same key is overwritten.
        preferences[intPreferencesKey(key)] = value
    }
}
