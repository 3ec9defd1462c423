/*
 * Turns the medals stream from MedalsTableRepository into UI state for the medals table screen,
 * and relays user taps as MedalsTableEvent values. At startup a coroutine loads the filter entries
 * and then starts observing. Each upstream MedalsUiEntity passes through MedalsTableFlowCollector,
 * which maps it to rows, optionally applies locators, builds expandable tree items, caches them in
 * rows and emits a screen model into uiState. NOC filter selection looks codes up in the loaded
 * filters and forwards the match to the repository. Tap handlers do no work themselves; they wrap
 * their arguments in event objects and pass them to whichever callback is registered.
 */
package com.priritra.olympics.components.presentation.viewmodels.medalstable

import com.priritra.olympics.components.presentation.uimodels.medalstable.IdNamedItem
import androidx.lifecycle.viewModelScope
import com.priritra.olympics.components.core.presentation.base.BaseViewModel
import com.priritra.olympics.components.core.presentation.base.UiState
import com.priritra.olympics.components.core.util.log.CompositeLogger
import com.priritra.olympics.components.data.repositories.medals.medalstable.MedalsTableRepository
import com.priritra.olympics.components.domain.filters.NocFilterEntry
import com.priritra.olympics.components.domain.medals.MedalsDisciplineEntity
import com.priritra.olympics.components.domain.medals.MedalsOrganisationEntity
import com.priritra.olympics.components.domain.medals.MedalsUiEntity
import com.priritra.olympics.components.presentation.composables.LazyListInfo
import com.priritra.olympics.components.presentation.uimodels.MedalsTableExpandableTableUiModel
import com.priritra.olympics.components.presentation.uimodels.SavedItemType
import com.priritra.olympics.components.presentation.uimodels.commonMedals.MedalsTableScreenUiModel
import com.priritra.olympics.components.presentation.uimodels.mappers.MedalsTableMapper
import com.priritra.olympics.components.presentation.uimodels.medalstable.ClickOnDiscipline
import com.priritra.olympics.components.presentation.uimodels.medalstable.ClickOnDisciplineExpansion
import com.priritra.olympics.components.presentation.uimodels.medalstable.ClickOnOrganisation
import com.priritra.olympics.components.presentation.uimodels.medalstable.ClickOnOrganisationExpansion
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsOrganisationUiModel
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsTableEvent
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsTableParams
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsTableSortType
import com.priritra.olympics.components.presentation.uimodels.medalstable.OnListScroll
import com.priritra.olympics.components.presentation.uimodels.medalstable.OnLogInRegister
import com.priritra.olympics.components.presentation.uimodels.medalstable.OnManageFavorites
import com.priritra.olympics.results.models.UserLoggedInType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * params is nullable; when it or its viewManager is null, rows are emitted without locators.
 * uiMapper defaults to a new MedalsTableMapper.
 */
class MedalsTableViewModel2(
    private val repository: MedalsTableRepository,
    private val params: MedalsTableParams?,
    private val uiMapper: MedalsTableMapper = MedalsTableMapper(),
) : BaseViewModel<MedalsTableScreenUiModel>() {

    /**
     * Starts as Loading, so the screen shows a loading state until the first screen model is
     * emitted by the collector.
     */
    private val uiState =
        MutableStateFlow<UiState<MedalsTableScreenUiModel>>(UiState.Loading())
    override fun getUiState(): Flow<UiState<MedalsTableScreenUiModel>> = uiState

    /**
     * Empty until the init coroutine assigns it, and it stays empty if getMedalTypes throws; in
     * that case applyNocFilter finds no match for any code.
     */
    private var filters: List<NocFilterEntry> = listOf()
    /**
     * Overwritten with the tree items built from each upstream emission, so it holds the items for
     * the latest entity seen.
     */
    private var rows: List<MedalsTableExpandableTableUiModel> = listOf()

    init {
        viewModelScope.launch {
            // Any exception from getMedalTypes is absorbed here, leaving the filter list empty
            // rather than failing the coroutine.
            filters = runCatching {
                repository.getMedalTypes()
            }.getOrElse {
                listOf()
            }
            // Runs only after the filter lookup returns or fails, so medals observation begins
            // once filters have been assigned.
            observeMedals()
        }
    }

    /**
     * Medals
     */

    private class MedalsTableFlow(
        private val flow: Flow<MedalsUiEntity<MedalsOrganisationEntity>>,
        private val viewModel: MedalsTableViewModel2,
    ) : Flow<MedalsTableScreenUiModel> {
        /**
         * Cold wrapper: each collect subscribes to the upstream repository flow again, with a
         * fresh MedalsTableFlowCollector feeding the given downstream collector.
         */
        override suspend fun collect(collector: FlowCollector<MedalsTableScreenUiModel>) {
            flow.collect(
                MedalsTableFlowCollector(
                    collector = collector,
                    viewModel = viewModel,
                ),
            )
        }

        class MedalsTableFlowCollector(
            private val collector: FlowCollector<MedalsTableScreenUiModel>,
            private val viewModel: MedalsTableViewModel2,
        ) : FlowCollector<MedalsUiEntity<MedalsOrganisationEntity>> {
            /**
             * For each upstream entity it logs, maps to rows using the favourite NOCs, applies
             * locators, builds tree items honouring expandedItems, caches them on the view model
             * and then emits one screen model.
             */
            override suspend fun emit(value: MedalsUiEntity<MedalsOrganisationEntity>) {
                viewModel.log(value)

                var list: List<IdNamedItem> = viewModel.uiMapper.toMedalsTableRows(
                    value.medals,
                    value.favoritesSheetUiEntity.favoriteNocsList,
                )
                // Locators are applied only when there is at least one row and both params and its
                // viewManager are present; otherwise the mapped list passes through unchanged.
                if (list.isNotEmpty()) {
                    viewModel.params?.viewManager?.let { tableViewManager ->
                        list = with(tableViewManager) { list.applyLocators(null) }
                    }
                }
                // rows must be assigned before the next step, because toMedalsTableModel is given
                // viewModel.rows as the table content.
                viewModel.rows = list.map { model ->
                    viewModel.uiMapper.toTableTreeItem(
                        uiModel = model,
                        expandedItems = value.expandedItems,
                    )
                }

                val screenModel = with(viewModel.uiMapper) {
                    value.toMedalsTableModel(viewModel.rows)
                }

                collector.emit(screenModel)
            }
        }
    }

    /**
     * Wraps a fresh repository.observeUiModels() flow and hands it to collectUiState, targeting
     * the uiState flow that the screen reads.
     */
    private fun observeMedals() {
        MedalsTableFlow(
            flow = repository.observeUiModels(),
            viewModel = this,
        ).collectUiState(uiState)
    }

    /**
     * Builds the pipeline again from a new observeUiModels call; this is the only way this class
     * restarts repository observation.
     */
    fun reloadMedals() {
        observeMedals()
    }

    /**
     * Writes a multi-line debug summary of the entity: counts for medals and expanded items, and
     * for favourites only pairs of filter id and selection flag.
     */
    private fun log(medalsTableUiEntity: MedalsUiEntity<MedalsOrganisationEntity>) {
        CompositeLogger.instance.debug(TAG, buildString {
            append("Medals Table UI Entity:\n")
            append("eventInfo: ${medalsTableUiEntity.eventInfo}\n")
            append("medalsTableItems: ${medalsTableUiEntity.medals.size}\n")
            append("expandedItems: ${medalsTableUiEntity.expandedItems.size}\n")
            append("scrollToTop: ${medalsTableUiEntity.scrollToTop}\n")
            append("appliedFiltersNumber: ${medalsTableUiEntity.filterApplied},\n")
            append("favoritesSheetUiEntity:\n")
            append("    userLoggedInType: ${medalsTableUiEntity.favoritesSheetUiEntity.userLoggedInType}\n")
            append("    favoriteNocsList: ${
                medalsTableUiEntity.favoritesSheetUiEntity.favoriteNocsList.map { it.filterEntry.id to it.isSelected }
            }\n")
            append("    favoriteDisciplinesList: ${
                medalsTableUiEntity.favoritesSheetUiEntity.favoriteDisciplinesList.map { it.filterEntry.id to it.isSelected }
            }\n")
            append("isLoading: ${medalsTableUiEntity.isLoading}")
        })
    }

    /**
     * NOC (Filter)
     */

    var nocFilter: String? = null

    /**
     * Repeating the current nocFilter code returns early. Otherwise the code is matched against
     * filters by id; nocFilter is updated only on a match, but selectNocFilter is called either
     * way, with null when nothing matched. Example: filters holding ids "A" and "B" with nocFilter
     * null: "A" sets nocFilter to "A" and selects its entry; a later "C" keeps nocFilter at "A"
     * and selects null.
     */
    fun applyNocFilter(nocCode: String) {
        if (nocCode == nocFilter) return
        CompositeLogger.instance.debug(TAG, "open with filter: $nocCode")
        val filter =
            filters.firstOrNull { it.id == nocCode }
        if (filter != null) nocFilter = nocCode
        repository.selectNocFilter(filter)
    }

    /**
     * Shared / Events
     */

    var onInteraction: (MedalsTableEvent) -> Unit = { ignoreEvent(it) }
    /**
     * Default target of onInteraction, so events raised before registerInteractionListener is
     * called are dropped.
     */
    private fun ignoreEvent(event: MedalsTableEvent) = Unit
    /**
     * Holds a single callback: a later registration replaces the earlier one rather than adding to
     * it.
     */
    fun registerInteractionListener(callback: (MedalsTableEvent) -> Unit) {
        onInteraction = callback
    }

    /**
     * Favorites
     */

    fun clearFavorites() {
        repository.clearScrollToTop()
    }

    fun toggleFavoriteNoc(id: String) {
        repository.removeScheduleItem(id)
    }

    fun toggleFavoriteDiscipline(scheduleItem: String) {
        repository.toggleScheduleItem(scheduleItem)
    }

    /**
     * Sorting
     */

    fun formatOrganisation(organisation: MedalsOrganisationUiModel): String =
        organisation.getSortValueText(
            isFilterApplied = isUserLoggedIn(),
            sortingType = repository.currentFilters().sortingType as? MedalsTableSortType,
        )

    //UI ACTIONS

    suspend fun reloadFavorites() {
        repository.getDisclaimers()
    }

    fun isUserLoggedIn(): Boolean {
        return repository.isAnySelected
    }

    /**
     * Handlers from here down only wrap their arguments in event objects and pass them to
     * onInteraction; they touch neither the repository nor uiState.
     */
    fun onDisciplineToggled(discipline: MedalsDisciplineEntity, isExpanded: Boolean) {
        onInteraction(ClickOnDisciplineExpansion(discipline, isExpanded))
    }

    fun onDisciplineInfoClicked(discipline: MedalsDisciplineEntity) {
        onInteraction(ClickOnDiscipline(discipline))
    }

    /**
     * Only LOGGED_IN leads to OnManageFavorites; every other UserLoggedInType sends
     * OnLogInRegister for FAVOURITES.
     */
    fun onFavouritesClicked(userLoggedInType: UserLoggedInType) {
        if (userLoggedInType == UserLoggedInType.LOGGED_IN)
            onInteraction(OnManageFavorites)
        else onInteraction(OnLogInRegister(SavedItemType.FAVOURITES))
    }

    /**
     * Only the scrolling offset of the LazyListInfo reaches the event.
     */
    fun onInfoClicked(info: LazyListInfo) {
        onInteraction(OnListScroll(info.scrollingOffset))
    }

    fun onOrganisationToggled(organisation: MedalsOrganisationEntity, isExpanded: Boolean) {
        onInteraction(ClickOnOrganisationExpansion(organisation, isExpanded))
    }

    fun onOrganisationInfoClicked(organisation: MedalsOrganisationEntity) {
        onInteraction(ClickOnOrganisation(organisation))
    }

    companion object {
        private const val TAG = "MedalsTableViewModel"
    }
}
