/*
 * Receives favourites tabs and emits the matching label resource id downstream, so each tab yields
 * exactly one label value in arrival order.
 */
package org.belratro.app.onboarding.setup.favourites

import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.base.navigation.metadata.accountSetup.FavouritesTab
import org.belratro.app.onboarding.OnboardingResources2

class TabLabelFlowCollector(private val downstream: FlowCollector<Int?>) : FlowCollector<FavouritesTab> {
    override suspend fun emit(value: FavouritesTab) = downstream.emit(
        tabLabel(value),
    )

    /**
     * With no else branch, a new tab value fails compilation until it gets a label here.
     */
    private fun tabLabel(tab: FavouritesTab): Int = when (tab) {
        FavouritesTab.TEAM -> OnboardingResources2.favouritesTeamLabel
        FavouritesTab.ATHLETES -> OnboardingResources2.favouritesAthletesLabel
        FavouritesTab.SPORTS -> OnboardingResources2.favouritesSportsLabel
    }
}
