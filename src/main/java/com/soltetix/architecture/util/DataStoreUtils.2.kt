package com.soltetix.architecture.util

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

import java.io.IOException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

object DataStoreUtils {
    /**
     * Must be set by init before any read, write or clear, or the access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dataStore : DataStore<Preferences>

    /**
     * Returns this object so init can be chained with a read or write call.
     */
    fun init(context : Context) : DataStoreUtils {
       dataStore = context.getDataStore()
        return this;
    }

    /**
     * The runtime type of the default picks the typed key and the fallback, so a default of 0
     * reads an Int key and 0L reads a Long key. A null default, or any other type, throws.
     */
    fun <U> getData(key : String, convertTypeValue : U) : Flow<U> {
        // The cast holds because each branch builds a flow of the same type as the default.
        @Suppress("UNCHECKED_CAST")
        return when(convertTypeValue){
            is Long -> readLongFlow(key, convertTypeValue)
            is String -> readStringFlow(key, convertTypeValue)
            is Int -> readIntFlow(key, convertTypeValue)
            is Boolean -> readBooleanFlow(key, convertTypeValue)
            is Float -> readFloatFlow(key, convertTypeValue)
            else -> throw IllegalArgumentException("This type can be saved into DataStore")
        } as Flow<U>
    }

    /**
     * Same dispatch as getData, but blocks the calling thread until the first stored snapshot has
     * been read.
     */
    fun <U> getSyncData(key : String, convertTypeValue: U): U {
        @Suppress("UNCHECKED_CAST")
        return when(convertTypeValue){
            is Long -> readLongData(key, convertTypeValue)
            is String -> readStringData(key, convertTypeValue)
            is Int -> readIntData(key, convertTypeValue)
            is Boolean -> readBooleanData(key, convertTypeValue)
            is Float -> readFloatData(key, convertTypeValue)
            else -> throw IllegalArgumentException("This type can be saved into DataStore")
        } as U
    }

    /**
     * The runtime type of data picks the key type, so saving 5 and later 5L under one name writes
     * different typed keys.
     */
    suspend fun <U> putData(key: String, data: U) {
        when(data) {
            is Long -> saveLongData(key, data)
            is String -> saveStringData(key, data)
            is Int -> saveIntData(key, data)
            is Boolean -> saveBooleanData(key, data)
            is Float -> saveFloatData(key, data)
            else -> throw IllegalArgumentException("This type can be saved into DataStore")
        }
    }

    /**
     * Blocking form of putData; it returns only after the edit has finished.
     */
    fun <U> putSyncData(key: String, data: U) {
        when(data) {
            is Long -> saveSyncLongData(key, data)
            is String -> saveSyncStringData(key, data)
            is Int -> saveSyncIntData(key, data)
            is Boolean -> saveSyncBooleanData(key, data)
            is Float -> saveSyncFloatData(key, data)
            else -> throw IllegalArgumentException("This type can be saved into DataStore")
        }
    }

    fun readLongFlow(key: String, default: Long = 0) : Flow<Long> {
        // The catch sits before map, so a read failure still turns into the default value below.
        return dataStore.data
            .catch { exception ->
                // dataStore.data throws an IOException when an error is encountered when reading data
                if (exception is IOException) {
                    // An IOException during a read becomes an empty snapshot, so the flow emits
                    // the default instead of failing. Other exceptions still reach the collector.
                    emit(emptyPreferences())
                } else {
                    throw exception
                }
            }.map { preferences ->
                preferences[longPreferencesKey(key)] ?: default
            }

    }

    fun readStringFlow(key: String, default: String = "") : Flow<String> {
        return dataStore.data
            .catch { exception ->
                // dataStore.data throws an IOException when an error is encountered when reading data
                if (exception is IOException) {
                    emit(emptyPreferences())
                } else {
                    throw exception
                }
            }.map { preferences ->
                preferences[stringPreferencesKey(key)] ?: default
            }
    }

    fun readIntFlow(key: String, default: Int = 0) : Flow<Int> {
        return dataStore.data
            .catch { exception ->
                // dataStore.data throws an IOException when an error is encountered when reading data
                if (exception is IOException) {
                    emit(emptyPreferences())
                } else {
                    throw exception
                }
            }.map { preferences ->
                preferences[intPreferencesKey(key)] ?: default
            }
    }

    fun readBooleanFlow(key: String, default: Boolean = false) : Flow<Boolean> {
        return dataStore.data
            .catch { exception ->
                // dataStore.data throws an IOException when an error is encountered when reading data
                if (exception is IOException) {
                    emit(emptyPreferences())
                } else {
                    throw exception
                }
            }.map { preferences ->
                preferences[booleanPreferencesKey(key)] ?: default
            }
    }

    fun readFloatFlow(key: String, default: Float = 0F) : Flow<Float> {
        return dataStore.data
            .catch { exception ->
                // dataStore.data throws an IOException when an error is encountered when reading data
                if (exception is IOException) {
                    emit(emptyPreferences())
                } else {
                    throw exception
                }
            }.map { preferences ->
                preferences[floatPreferencesKey(key)] ?: default
            }
    }

    fun readLongData(key: String, default: Long = 0) : Long {
        // Placeholder only. first always runs the lambda once, so the stored value or the default
        // replaces it.
        var data = 0L
        // Blocks the calling thread until the store has been read. This path has no IOException
        // handling, so read errors reach the caller.
        runBlocking {
            dataStore.data.first { it ->
                data = it[longPreferencesKey(key)] ?: default
                // Returning true accepts the first snapshot, so exactly one current value is read.
                true
            }
        }

        return data
    }

    fun readStringData(key: String, default: String = "") : String {
        var data = ""
        runBlocking {
            dataStore.data.first { it ->
                data = it[stringPreferencesKey(key)] ?: default
                true
            }
        }

        return data
    }

    fun readIntData(key: String, default: Int = 0) : Int {
        var data = 0
        runBlocking {
            dataStore.data.first { it ->
                data = it[intPreferencesKey(key)] ?: default
                true
            }
        }

        return data
    }

    fun readBooleanData(key: String, default: Boolean = false) : Boolean {
        var data = false
        runBlocking {
            dataStore.data.first { it ->
                data = it[booleanPreferencesKey(key)] ?: default
                true
            }
        }

        return data
    }

    fun readFloatData(key: String, default: Float = 0F) : Float {
        var data = 0F
        runBlocking {
            dataStore.data.first { it ->
                data = it[floatPreferencesKey(key)] ?: default
                true
            }
        }

        return data
    }


    /**
     * edit is an atomic read-modify-write. It suspends until the change has been written, and
     * readers see it only after that.
     */
    suspend fun saveLongData(key : String, value : Long) {
        dataStore.edit { preferences ->
            preferences[longPreferencesKey(key)] = value
        }
    }

    suspend fun saveStringData(key : String, value : String) {
        dataStore.edit { preferences ->
            preferences[stringPreferencesKey(key)] = value
        }
    }

    suspend fun saveIntData(key : String, value : Int) {
        dataStore.edit { preferences ->
            preferences[intPreferencesKey(key)] = value
        }
    }

    suspend fun saveBooleanData(key : String, value : Boolean) {
        dataStore.edit { preferences ->
            preferences[booleanPreferencesKey(key)] = value
        }
    }

    suspend fun saveFloatData(key : String, value : Float) {
        dataStore.edit { preferences ->
            preferences[floatPreferencesKey(key)] = value
        }
    }

    fun saveSyncLongData(key : String, value : Long){
        // Blocks the calling thread for the whole write.
        runBlocking {
            dataStore.edit { preferences ->
                preferences[longPreferencesKey(key)] = value
            }
        }
    }

    fun saveSyncStringData(key : String, value : String) {
        runBlocking {
            dataStore.edit { preferences ->
                preferences[stringPreferencesKey(key)] = value
            }
        }
    }

    fun saveSyncIntData(key : String, value : Int) {
        runBlocking {
            dataStore.edit { preferences ->
                preferences[intPreferencesKey(key)] = value
            }
        }
    }

    fun saveSyncBooleanData(key : String, value : Boolean) {
        runBlocking {
            dataStore.edit { preferences ->
                preferences[booleanPreferencesKey(key)] = value
            }
        }
    }

    fun saveSyncFloatData(key : String, value : Float) {
        runBlocking {
            dataStore.edit { preferences ->
                preferences[floatPreferencesKey(key)] = value
            }
        }
    }

    suspend fun clear() {
        // Removes every key in this store, including keys written by other callers, not only the
        // ones set through these helpers.
        dataStore.edit {
            it.clear()
        }
    }

    fun clearSync() {
        runBlocking {
            dataStore.edit {
               it.clear()
            }
        }
    }
}
