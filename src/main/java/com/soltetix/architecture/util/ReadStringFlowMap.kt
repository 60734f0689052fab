/*
 * Exposes a preferences flow as a flow of strings: each collect subscribes to the source and hands
 * every snapshot to ReadStringFlowMapCollector, which emits one string per snapshot.
 */
package com.soltetix.architecture.util

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReadStringFlowMap (private val thisUnsafeTransformInlined: Flow<Preferences>, private val keyInlined: String, private val defaultInlined: String) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        thisUnsafeTransformInlined.collect(
            ReadStringFlowMapCollector(
                collector,
                keyInlined, defaultInlined
            )
        )
    }
}
