/*
 * Maps each emitted athlete list to favourite items, marking an athlete as favourite when any
 * entry in teams matches it, then stores them in the view model's shared state and forwards that
 * state downstream.
 */
package com.brinotix.common.ui.view.favourites.viewmodel

import com.android.app.entity.AthleteEntity
import com.android.app.entity.FavouriteAthleteEntity
import kotlinx.coroutines.flow.FlowCollector

class AthleteMatchCollector(
    private val collector: FlowCollector<FavouriteOverviewViewState>,
    private val viewModel: FavouritesViewModel,
    private val teams: List<FavouriteAthleteEntity>,
    private val label: String,
    private val secondaryLabel: String
) : FlowCollector<List<AthleteEntity>> {

    override suspend fun emit(value: List<AthleteEntity>) {
        val items = value.map { entity ->
            entity.toFavouriteItem(
                teams.any { entity.match(it) },
                label,
                secondaryLabel
            )
        }
        val copy = viewModel._state.value.copy(
            athletesFavItems = items
        )
        viewModel._state.value = copy
        // This flag is set before emitIfAllLoaded runs, and the state is read again afterwards, so
        // whatever it holds at that point is what gets emitted.
        viewModel.athletesLoaded = true
        viewModel.emitIfAllLoaded()
        collector.emit(viewModel._state.value)
    }

}
