/*
 * Takes the saved favourite athletes and loads athlete data for their ocsCodeAlias values. It then
 * emits every overview state that an AthleteMatchFlow produces over the result, and is called as a
 * suspend function with a collector and the saved list.
 */
package com.brinotix.common.ui.view.favourites.viewmodel

import com.android.app.entity.FavouriteAthleteEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FavouriteNamesCollector(
    private val viewModel: FavouritesViewModel,
    private val label: String,
    private val secondaryLabel: String
) : suspend (FlowCollector<FavouriteOverviewViewState>, List<FavouriteAthleteEntity>) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<FavouriteOverviewViewState>,
        teams: List<FavouriteAthleteEntity>
    ) {
        val teamName = teams.map { it.ocsCodeAlias }
        val athleteFlow = viewModel.getAthleteData.loadAthletes(teamName)
        // emitAll suspends until the athlete flow completes, so this call lasts as long as that
        // flow does.
        collector.emitAll(
            AthleteMatchFlow(
                athleteListFlow = athleteFlow,
                viewModel = viewModel, teams = teams, label = label, secondaryLabel = secondaryLabel
            )
        )
    }
}
