/*
 * Writes one Float into the mutable preferences passed in, under a Float-typed key built from the
 * name.
 */
package com.soltetix.architecture.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.floatPreferencesKey

internal class SaveFloatDataAction(private val key: String, private val value: Float) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        // An existing value for the same key is overwritten.
        preferences[floatPreferencesKey(key)] = value
    }
}
