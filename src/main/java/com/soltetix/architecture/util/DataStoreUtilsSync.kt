/*
 * Wraps the suspending DataStoreUtils savers so callers outside coroutines can store values; each
 * call blocks its thread until the save returns.
 */
package com.soltetix.architecture.util

import kotlinx.coroutines.runBlocking

internal fun saveSyncIntData(key: String, value: Int) = runBlocking {
    DataStoreUtils.saveIntData(key, value)
}

internal fun saveSyncStringData(key: String, value: String) = runBlocking {
    DataStoreUtils.saveStringData(key, value)
}

internal fun saveSyncLongData(key: String, value: Long) = runBlocking {
    DataStoreUtils.saveLongData(key, value)
}
