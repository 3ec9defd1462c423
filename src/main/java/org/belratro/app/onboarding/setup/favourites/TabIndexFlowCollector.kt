/*
 * Receives favourites tabs and emits each tab's fixed position downstream, one Int per tab.
 */
package org.belratro.app.onboarding.setup.favourites

import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.base.navigation.metadata.accountSetup.FavouritesTab

class TabIndexFlowCollector(private val downstream: FlowCollector<Int?>) : FlowCollector<FavouritesTab> {
    override suspend fun emit(value: FavouritesTab) = downstream.emit(
        tabIndex(value),
    )

    /**
     * With no else branch, a new tab value fails compilation until it gets a position here.
     */
    private fun tabIndex(tab: FavouritesTab): Int = when (tab) {
        FavouritesTab.TEAM -> 0
        FavouritesTab.ATHLETES -> 1
        FavouritesTab.SPORTS -> 2
    }
}
