/*
 * Maps each favourites tab it receives to that tab's title resource and emits it downstream, with
 * the mapping written inline in emit rather than in a helper.
 */
package org.belratro.app.onboarding.setup.favourites

import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.base.navigation.metadata.accountSetup.FavouritesTab
import org.belratro.app.onboarding.OnboardingResources2

class TabTitleFlowCollector(
    private val downstream: FlowCollector<Int?>,
) : FlowCollector<FavouritesTab> {
    override suspend fun emit(value: FavouritesTab) {
        downstream.emit(
            when (value) {
                FavouritesTab.TEAM -> OnboardingResources2.favouritesTeamTitle
                FavouritesTab.ATHLETES -> OnboardingResources2.favouritesAthletesTitle
                FavouritesTab.SPORTS -> OnboardingResources2.favouritesSportsTitle
            },
        )
    }
}
