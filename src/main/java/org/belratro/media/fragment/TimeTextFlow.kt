/*
 * Adapts an Int? flow to time text through a new TimeTextCollector per collect, which emits an
 * empty string whenever model.isMediaLoaded is true.
 */
package org.belratro.media.fragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TimeTextFlow(
    private val source: Flow<Int?>,
    private val model: MediaViewModel,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(
            TimeTextCollector(
                collector,
                model,
            ),
        )
    }
}
