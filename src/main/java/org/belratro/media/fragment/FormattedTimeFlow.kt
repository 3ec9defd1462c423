/*
 * Adapts an Int? flow to strings by running each collect through a new FormattedTimeCollector, so
 * nulls arrive as empty strings.
 */
package org.belratro.media.fragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FormattedTimeFlow(
    private val source: Flow<Int?>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(
            FormattedTimeCollector(
                collector,
            ),
        )
    }
}
