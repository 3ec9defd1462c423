/*
 * Turns a flow of athlete lists into a flow of overview view states. Collecting it collects the
 * athlete flow through an AthleteMatchCollector, so each upstream list yields one state emission
 * and updates the view model's state as a side effect.
 */
package com.brinotix.common.ui.view.favourites.viewmodel

import com.android.app.entity.AthleteEntity
import com.android.app.entity.FavouriteAthleteEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AthleteMatchFlow(
    private val athleteListFlow: Flow<List<AthleteEntity>>,
    private val viewModel: FavouritesViewModel,
    private val teams: List<FavouriteAthleteEntity>,
    private val label: String,
    private val secondaryLabel: String
) : Flow<FavouriteOverviewViewState> {
    override suspend fun collect(collector: FlowCollector<FavouriteOverviewViewState>) {
        athleteListFlow.collect(
            AthleteMatchCollector(
                collector = collector, viewModel = viewModel, teams = teams,
                label = label, secondaryLabel = secondaryLabel
            )
        )
    }
}
