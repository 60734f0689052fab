package com.soltetix.architecture.util

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.jvm.internal.Ref

/**
 * The check [ReadStringDataAction] hands to first(): stores the string under [key] (or [default])
 * in [value] and accepts the first snapshot.
 */
internal fun readStringDataTransform(
    value: Ref.ObjectRef<String>,
    key: String,
    default: String?
): suspend (Preferences) -> Boolean = { preferences ->
    value.element = preferences[stringPreferencesKey(key)] ?: default
    true
}
