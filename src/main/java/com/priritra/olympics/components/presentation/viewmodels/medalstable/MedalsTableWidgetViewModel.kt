/*
 * Builds the medals table widget's UI state. On creation and on each refresh it asks the
 * repository to load medals, then combines the repository's medal state with the observed
 * favourites. Each emission is filtered by discipline, trimmed to a row limit with medal-winning
 * favourites pulled in, marked where the ranking breaks, and mapped into a summary written into a
 * state flow. User actions are not handled here; they are forwarded as MedalsTableEvent values to
 * the callback set through bindInteraction.
 */
package com.priritra.olympics.components.presentation.viewmodels.medalstable

import androidx.lifecycle.viewModelScope
import com.priritra.olympics.components.core.presentation.base.BaseViewModel
import com.priritra.olympics.components.core.presentation.base.UiState
import com.priritra.olympics.components.core.util.log.CompositeLogger
import com.priritra.olympics.components.data.repositories.favorites.FavoritesRepository
import com.priritra.olympics.components.data.repositories.medals.medalstable.MedalTableFilter
import com.priritra.olympics.components.data.repositories.medals.medalstable.MedalsTableWidgetRepository
import com.priritra.olympics.components.data.repositories.medals.medalstable.MedalsWidgetUiEntity
import com.priritra.olympics.components.domain.filters.DisciplineFilterEntry
import com.priritra.olympics.components.domain.filters.MedalsFilters
import com.priritra.olympics.components.domain.medals.MedalsOrganisationEntity
import com.priritra.olympics.components.presentation.uimodels.mappers.MedalsTableSummaryMapper
import com.priritra.olympics.components.presentation.uimodels.medalstable.ClickOnOrganisation
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsTableEvent
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsTableSortType
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsTableWidgetParams
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsTableWidgetUiModel
import com.priritra.olympics.components.presentation.uimodels.medalstable.OnLogInRegister
import com.priritra.olympics.components.presentation.uimodels.medalstable.OnManageFavorites
import com.priritra.olympics.components.presentation.uimodels.medalstable.ResetInteraction
import com.priritra.olympics.components.presentation.uimodels.SavedItemType
import com.priritra.olympics.results.models.UserLoggedInType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class MedalsTableWidgetViewModel(
    private val repository: MedalsTableWidgetRepository,
    private val favoritesRepository: FavoritesRepository,
    private val extras: MedalsTableWidgetParams?,
    private val mapper: MedalsTableSummaryMapper = MedalsTableSummaryMapper(),
) : BaseViewModel<MedalsTableWidgetUiModel>() {
    /**
     * Holds Loading until the combined flow first delivers a result; getUiState exposes it only as
     * a Flow.
     */
    private val state = MutableStateFlow<UiState<MedalsTableWidgetUiModel>>(UiState.Loading())

    override fun getUiState(): Flow<UiState<MedalsTableWidgetUiModel>> = state

    /**
     * Defaults to a no-op, so any event fired before bindInteraction is called is dropped.
     */
    var onInteraction: (MedalsTableEvent) -> Unit = {}

    init {
        loadInitialData()
    }

    fun bindInteraction(onInteraction: (MedalsTableEvent) -> Unit) {
        this.onInteraction = onInteraction
    }

    /**
     * A logged-in user is sent to manage favourites; any other login type is asked to log in or
     * register for the favourites item type.
     */
    fun onLoginTypeChanged(userLoggedInType: UserLoggedInType) {
         if(userLoggedInType == UserLoggedInType.LOGGED_IN) {
             onInteraction(OnManageFavorites)
         } else {
             onInteraction(OnLogInRegister(SavedItemType.FAVOURITES))
         }
    }

    fun onDismissClicked() {
        onInteraction(ResetInteraction)
    }

    fun onOrganisationClicked(organisation: MedalsOrganisationEntity) {
        onInteraction(ClickOnOrganisation(organisation))
    }

    fun refresh() {
        loadInitialData()
    }

    private fun loadInitialData() {
        // observeMedals runs only after loadMedals returns, inside the same coroutine, and that
        // coroutine ends when viewModelScope is cancelled.
        viewModelScope.launch {
            repository.loadMedals()
            observeMedals()
        }
    }

    private fun observeMedals() {
        // Null params fall back to the defaults of MedalsTableWidgetParams.
        val extras = extras ?: MedalsTableWidgetParams()
        combine(
                repository.uiState,
                favoritesRepository.observeFavorites()
            ) { medalsTableWidget, favorites ->
                logUiEntity(medalsTableWidget)
                // Rethrowing a carried error makes the combined flow fail rather than map a
                // partial table.
                medalsTableWidget.exception?.let { e -> throw e }
                // This is null when no favourites object was emitted, and takeWithFavorites then
                // falls back to a plain take.
                val favNocs = favorites?.nocs?.map { it.filterEntry.id }
                val items = medalsTableWidget.medals
                    .filterByDiscipline(extras.disciplineCode)
                    .takeWithFavorites(
                        itemsNumber = extras.itemsNumber,
                        includeFavorites = extras.includeFavourites,
                        favorites = favNocs,
                        sortingType = MedalsTableSortType.ByGold(),
                    )
                // First row whose position no longer matches its rank, i.e. where the favourites break the ranking
                val splitIndexPosition =
                    if (extras.includeFavourites && extras.disciplineCode.isBlank() && items.any { !(favNocs ?: emptyList()).contains(it.organisationCode) }) {
                        // For example, with ranks 1, 2, 3 and 7 (a pulled-in favourite), index 3
                        // holds rank 7 rather than 4, so the split is 3. Matching ranks give -1,
                        // and so does a list made only of favourites, because the check above
                        // needs a non-favourite row.
                        items.withIndex().indexOfFirst { (index, item) ->
                            index != item.sortRank - 1
                        }
                    } else {
                        -1
                    }
                // Passes the full favourite entries, not just their ids, so the mapper can use
                // each entry's state.
                val favNocsWithState = favorites?.nocs ?: emptyList()
                val rows = items.mapIndexed { index, item ->
                    with(mapper) {
                        // The top divider is drawn only on the row at the split index.
                        item.toRowModel(
                            favoriteNocs = favNocsWithState,
                            highlightFavourites = extras.highlightFavourites,
                            showTopDivider = extras.includeFavourites && extras.disciplineCode.isBlank() && splitIndexPosition == index
                        )
                    }
                }
                // The summary also takes the raw favourites and the first medal event date.
                with(mapper) { rows.toSummary(favorites, medalsTableWidget.firstMedalEventDate) }
            }.collectUiState(state)
    }

    /**
     * Example: itemsNumber 3, sorted by gold as A, B, C, D, E, with E a favourite that has medals.
     * The list becomes E, A, B, C, D, taking 3 gives E, A, B, and re-sorting gives A, B, E.
     */
    private fun List<MedalsOrganisationEntity>.takeWithFavorites(
        itemsNumber: Int,
        includeFavorites: Boolean,
        favorites: List<String>?,
        sortingType: MedalsTableSortType,
    ): List<MedalsOrganisationEntity> =
        if (includeFavorites && favorites != null) {
            // Favourite organisations that have won medals go first, so they are kept when taking the first entries
            val (favoriteItems, otherItems) = with(MedalTableFilter) { applySorting(sortingType) }.partition {
                // Favourites with zero medals stay among the other items in their sorted place. If
                // there are more qualifying favourites than itemsNumber, only the first ones in
                // sort order survive.
                favorites.contains(it.organisationCode) && it.displayedMedalsNumber.total > 0
            }
            with(MedalTableFilter) {
                buildList {
                    addAll(favoriteItems)
                    addAll(otherItems)
                }.take(itemsNumber).applySorting(sortingType)
            }
        } else {
            // Without favourites no sorting is applied here, so the received order is kept.
            take(itemsNumber)
        }

    private fun List<MedalsOrganisationEntity>.filterByDiscipline(disciplineCode: String): List<MedalsOrganisationEntity> {
        val filters = MedalsFilters(
            if (disciplineCode.isNotEmpty()) {
                // The entry's other fields are left blank; an empty code gives an empty filter
                // list.
                listOf(DisciplineFilterEntry(disciplineCode, "", "", emptyList()))
            } else {
                emptyList()
            }
        )
        // Countries are filtered first, then the medal table, with the same filters.
        return with(MedalTableFilter) { filterCountries(filters).filterMedalTable(filters) }
    }

    private fun logUiEntity(uiEntity: MedalsWidgetUiEntity) {
        // Logs each emission at debug level, with only the row count, the date and the exception.
        CompositeLogger.debug(
            TAG,
            "Medals Table Widget UI Entity:" +
                    "\nmedalsTableItems: ${uiEntity.medals.size}" +
                    "\nfirstMedalEventDate: ${uiEntity.firstMedalEventDate}" +
                    "\nexception: ${uiEntity.exception}"
        )
    }

    companion object {
        private const val TAG = "MedalsTableWidgetViewModel"
    }
}
