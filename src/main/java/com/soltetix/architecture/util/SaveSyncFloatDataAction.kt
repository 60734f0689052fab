/*
 * Suspends until DataStoreUtils.saveFloatData stores the Float under the key.
 */
package com.soltetix.architecture.util

internal class SaveSyncFloatDataAction(private val key: String, private val value: Float) {
    suspend operator fun invoke() {
        DataStoreUtils.saveFloatData(key, value)
    }
}
