package com.soltetix.architecture.util

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val Context.preferencesStore: DataStore<Preferences> by preferencesDataStore(name = "data_store")

/** The app's one preferences DataStore, which DataStoreUtils.init takes. */
fun Context.getDataStore(): DataStore<Preferences> = preferencesStore
