/*
 * Combines several string-map flows into one flow of merged maps, and re-merges the latest value
 * of every source whenever any source emits.
 */
package com.android.app.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class CombinedConfigFlow(
    private val flows: Array<Flow<Map<String, String>>>,
) : Flow<Map<String, String>> {

    override suspend fun collect(collector: FlowCollector<Map<String, String>>) {
        // Nothing is emitted until each source has emitted once. For example, {a=1} followed by
        // {a=2, b=3} merges to {a=2, b=3}.
        combine(*flows) { maps ->
            // Later maps override keys of earlier ones.
            val merged = LinkedHashMap<String, String>()
            for (map in maps) {
                merged.putAll(map)
            }
            merged
        }.collect(collector)
    }
}
