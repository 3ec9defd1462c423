package org.belratro.app.more.athletes

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes queries longer than two characters that are not blank to the view model.
 */
class SearchQueryFlowCollector(private val collector: FlowCollector<Unit>, private val viewModel: AthletesViewModel) : FlowCollector<String> {
    override suspend fun emit(result: String) {
        // Needs at least three characters, not all whitespace; "ab" or "   " is never tracked.
        if (result.length > 2 && result.isNotBlank()) {
            viewModel.trackSearch(result)
        }
        // Emits for every query, tracked or not, so downstream sees each upstream value.
        collector.emit(Unit)
    }
}
