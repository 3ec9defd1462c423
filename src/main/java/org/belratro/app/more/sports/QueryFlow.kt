package org.belratro.app.more.sports

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Starts a search on [viewModel] for each query longer than two characters that is not blank,
 * and emits [Unit] for every query received.
 */
class QueryFlow(
    private val queries: Flow<String>,
    private val viewModel: SportsViewModel
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        queries.collect(object : FlowCollector<String> {
            override suspend fun emit(value: String) {
                // Both checks are needed: "   " has length 3 but is blank, and "ab" is not blank
                // but too short, so neither starts a search.
                if (value.length > 2 && !value.isBlank()) {
                    viewModel.trackSearch(value)
                }
                // Emitted for every query, including ones that started no search, so collectors
                // see one Unit per query received.
                collector.emit(Unit)
            }
        })
    }
}
