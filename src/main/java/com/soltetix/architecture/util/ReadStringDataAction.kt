package com.soltetix.architecture.util

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

/**
 * invoke returns the first preferences snapshot; the string itself arrives only through value.
 */
internal class ReadStringDataAction(private val value: Ref.ObjectRef<String>, private val key: String, private val default: String?) {
    // Takes the first preferences snapshot; the transform stores the looked-up string in value.
    suspend operator fun invoke() = DataStoreUtils.dataStore
        .data.first(
            readStringDataTransform(value, key, default)
        )
}
