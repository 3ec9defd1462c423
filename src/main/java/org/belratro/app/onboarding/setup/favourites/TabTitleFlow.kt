/*
 * Turns a flow of favourites tabs into a flow of nullable Ints by handing each collection to a
 * TabTitleFlowCollector wrapped around the downstream collector.
 */
package org.belratro.app.onboarding.setup.favourites

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.base.navigation.metadata.accountSetup.FavouritesTab

/**
 * Maps each tab emitted upstream to its title resource; the upstream flow is collected afresh for
 * every collector.
 */
class TabTitleFlow(private val upstream: Flow<FavouritesTab>) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) =
        upstream.collect(TabTitleFlowCollector(collector))
}
