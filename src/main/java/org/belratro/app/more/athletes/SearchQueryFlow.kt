package org.belratro.app.more.athletes

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each upstream query to the view model and emits [Unit] for it.
 */
class SearchQueryFlow(private val upstream: Flow<String>, private val viewModel: AthletesViewModel) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Tracking happens as a side effect during collection, so each collector of this flow
        // tracks again.
        upstream.collect(SearchQueryFlowCollector(collector, viewModel))
    }
}
