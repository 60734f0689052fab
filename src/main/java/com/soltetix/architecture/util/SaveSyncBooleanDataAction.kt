/*
 * Suspends until DataStoreUtils.saveBooleanData stores the Boolean under the key.
 */
package com.soltetix.architecture.util

internal class SaveSyncBooleanDataAction(private val key: String, private val value: Boolean) {
    suspend operator fun invoke() {
        DataStoreUtils.saveBooleanData(key, value)
    }
}
