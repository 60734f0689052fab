/*
 * Writes one String into the mutable preferences passed in, under a String-typed key built from
 * the name.
 */
package com.soltetix.architecture.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

internal class SaveStringDataAction(private val key: String, private val value: String) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        // An existing value for the same key is overwritten.
        preferences[stringPreferencesKey(key)] = value
    }
}
