/*
 * Adapts a flow of favourites tabs into a flow of tab positions by wrapping each collector in
 * TabIndexFlowCollector.
 */
package org.belratro.app.onboarding.setup.favourites

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.base.navigation.metadata.accountSetup.FavouritesTab

class TabIndexFlow(private val upstream: Flow<FavouritesTab>) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) = upstream.collect(TabIndexFlowCollector(collector))
}
