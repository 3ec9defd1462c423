/*
 * Forwards every emitted string as a query to the view model's deep link resolution, with the flag
 * set to false.
 */
package com.brinotix.games.app

import kotlinx.coroutines.flow.FlowCollector

internal class StringCollector(
    private val viewModel: MainViewModel
) : FlowCollector<String> {

    override suspend fun emit(value: String) = loadQuery(value)

    suspend fun loadQuery(query: String) {
        viewModel.registerDeepLink.resolveDeepLink(query, false)
    }
}
