/*
 * Implements a suspending function of a coroutine scope: it loads favourite ids, then keeps the
 * user flow's mapped values combined with those ids through FavouriteStateMapper.
 */
package com.brinotix.common.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.android.coreui.modelnew.sections.AthleteSliderSection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn

internal class CollectSectionsLambda(
    private val viewModel: AthleteSliderViewModel,
    private val section: AthleteSliderSection,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Favourites have to be loaded before the user flow is combined with them.
        viewModel.loadFavouriteIds()
        val userFlow = viewModel.getUserFlow()
        // Repeated mappings are skipped, and launchIn collects in viewModelScope, so invoke
        // returns at once and the collection lasts as long as the view model.
        FavouriteMappingFlow(userFlow).distinctUntilChanged()
            .combine(
                viewModel.favouriteIds,
                FavouriteStateMapper(viewModel, section)
            ).launchIn(viewModel.viewModelScope)
    }
}
