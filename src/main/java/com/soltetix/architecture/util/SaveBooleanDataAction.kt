/*
 * Writes one Boolean into the mutable preferences it is given, under a Boolean-typed key built
 * from the name.
 */
package com.soltetix.architecture.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

internal class SaveBooleanDataAction(private val key: String, private val value: Boolean) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        // Assignment overwrites any value already stored for this key.
        preferences[booleanPreferencesKey(key)] = value
    }
}
