/*
 * Turns the repository's medalists-by-sport stream into screen state and passes user actions to a
 * callback set by the host. On creation, loadFilters fetches the NOC and discipline filter lists
 * in a coroutine, re-applies any params that arrived earlier through openWithFilters, and then
 * starts observing medalists. Each emitted entity goes through MedalistsUiStateFlow, whose
 * collector maps it with MedalistsBySportMapper into a MedalistsBySportScreenUiModel. Click
 * handlers wrap their arguments in MedalistsInteraction objects and pass them to onInteraction,
 * which does nothing until setOnInteractionListener replaces it. showResults sets isLoading on the
 * current success state while it resolves the result URL.
 */
package com.priritra.olympics.components.presentation.viewmodels.medalistsbysport

import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalistsFilterItem
import androidx.lifecycle.viewModelScope
import com.priritra.olympics.components.core.presentation.base.BaseViewModel
import com.priritra.olympics.components.core.presentation.base.UiState
import com.priritra.olympics.components.core.util.log.CompositeLogger
import com.priritra.olympics.components.data.repositories.medals.medalistsbysport.MedalistsBySportRepository
import com.priritra.olympics.components.domain.filters.DisciplineFilterEntry
import com.priritra.olympics.components.domain.filters.NocFilterEntry
import com.priritra.olympics.components.domain.medals.MedalsEventBySportEntity
import com.priritra.olympics.components.domain.medals.MedalsSportEntity
import com.priritra.olympics.components.domain.medals.MedalsUiEntity
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.presentation.composables.LazyListInfo
import com.priritra.olympics.components.presentation.uimodels.ExpandableTableScreenModel
import com.priritra.olympics.components.presentation.uimodels.MedalistsBySportExpandableTableUiModel
import com.priritra.olympics.components.presentation.uimodels.commonMedals.MedalistsBySportScreenUiModel
import com.priritra.olympics.components.presentation.uimodels.mappers.MedalistsBySportMapper
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.ClickOnEventExpansion
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.ClickOnShowResults
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.ClickOnShowSchedule
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.ClickOnSportExpansion
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.OnListScroll
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalistsBySportParams
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalistsBySportParamsExtras
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalistsInteraction
import com.priritra.olympics.components.presentation.uimodels.medalstable.EventInfoUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * params may be null; when it has a viewManager, that viewManager adds locators to the mapped
 * sport models. The mapper defaults to a new instance.
 */
class MedalistsBySportViewModel2(
    private val repository: MedalistsBySportRepository,
    private val params: MedalistsBySportParamsExtras?,
    private val medalistsUiModelMapper: MedalistsBySportMapper = MedalistsBySportMapper(),
) : BaseViewModel<MedalistsBySportScreenUiModel>() {

    /**
     * Starts as Loading and holds the latest screen state; both showResults and the medalist
     * stream write to it.
     */
    private val uiState = MutableStateFlow<UiState<MedalistsBySportScreenUiModel>>(UiState.Loading())
    /**
     * Last tree items built by the collector; the whole list is replaced on each emission.
     */
    private var tableItems: List<MedalistsBySportExpandableTableUiModel> = listOf()

    /**
     * Used to turn the ids given to openWithFilters into filter entries; stays empty until
     * loadFilters finishes, or when the matching repository call throws.
     */
    private var nocFilters: List<NocFilterEntry> = emptyList()
    private var disciplineFilters: List<DisciplineFilterEntry> = emptyList()

    /**
     * Last params given to openWithFilters; used to skip repeated identical calls and to re-apply
     * the params once the filters have loaded.
     */
    var appliedParams: MedalistsBySportParams? = null

    override fun getUiState(): Flow<UiState<MedalistsBySportScreenUiModel>> = uiState

    /**
     * Receives every interaction; the default lambda drops them.
     */
    var onInteraction: (MedalistsInteraction) -> Unit = {}

    init {
        loadFilters()
    }

    fun removeScheduleItem(id: String) {
        repository.removeScheduleItem(id)
    }

    fun toggleScheduleItem(scheduleItem: String) {
        repository.toggleScheduleItem(scheduleItem)
    }

    suspend fun loadDisclaimers() {
        repository.getDisclaimers()
    }

    fun onDisciplineExpansion(discipline: MedalsSportEntity, isExpanded: Boolean) {
        onInteraction(ClickOnSportExpansion(discipline, isExpanded))
    }

    fun onEventExpansion(event: MedalsEventBySportEntity, isExpanded: Boolean) {
        onInteraction(ClickOnEventExpansion(event, isExpanded))
    }

    /**
     * Only the scroll offset of the list info is forwarded.
     */
    fun onMedalistInfoClicked(info: LazyListInfo) {
        onInteraction(OnListScroll(info.scrollingOffset))
    }

    // Shows a loading state while the event's result URL is resolved, then restores the previous state.
    suspend fun showResults(event: MedalsEventBySportEntity) {
        // Captured before the loading flag is set, so the state that existed on entry is put back
        // at the end unless the medalist stream replaced the loading state meanwhile.
        val previousState = uiState.value
        // Stays null when the entry state is not Success; the identity check in the finally block
        // then matches no state, so nothing is restored.
        var loadingState: UiState<MedalistsBySportScreenUiModel>? = null

        if (previousState is UiState.Success) {
            uiState.update {
                UiState.Success(
                    previousState.value.copy(isLoading = true)
                ).also { loadingState = it }
            }
        }

        try {
            // This suspends, so the loading flag stays visible until the code is resolved or the
            // call throws.
            val resultFinalUrl = repository.resolveEventUnitCode(event.eventCode)
            // Read from the global config each time results are shown.
            val resultFinalBaseUrl = ServiceLocator.instance.componentsConfig.urls.webViewBaseUrl

            // copy replaces the event's extraData with a map that holds only the two keys from the
            // companion object.
            onInteraction(
                ClickOnShowResults(
                    event.copy(
                        extraData = mapOf(
                            RESULT_FINAL_URL to resultFinalUrl,
                            RESULT_FINAL_BASE_URL to resultFinalBaseUrl,
                        )
                    )
                )
            )
        } finally {
            // Restored only while the loading state is still current, so any state emitted by the
            // medalist stream during the suspension is kept.
            uiState.update { if (it === loadingState) previousState else it }
        }
    }


    fun onShowSchedule(event: MedalsEventBySportEntity) {
        onInteraction(ClickOnShowSchedule(event))
    }

    fun openWithFilters(params: MedalistsBySportParams) {
        // Params equal to the last applied ones are ignored, so repeating the same filters does
        // not call repository.applyFilters again.
        if (params == appliedParams) return
        appliedParams = params
        CompositeLogger.debug(TAG, "Open with filters: $params")
        // An id with no matching entry gives null; for example, any id passed before the lists
        // have loaded reaches the repository as null.
        repository.applyFilters(
            params.olympicDayFilter,
            disciplineFilters.find { it.id == params.disciplineCodeFilter },
            nocFilters.find { it.id == params.nocCodeFilter },
        )
    }

    /**
     * Runs the whole load sequence again, including another observeMedalists call.
     */
    fun retry() {
        CompositeLogger.debug(TAG, "retry")
        loadFilters()
    }

    fun setOnInteractionListener(onInteraction: (MedalistsInteraction) -> Unit) {
        this.onInteraction = onInteraction
    }

    fun refreshSchedule() {
        repository.refreshSchedule()
    }

    fun onScrollToTopCompleted() {
        repository.clearScrollToTop()
    }

    /**
     * The two fetches run one after the other in one coroutine, and a failure in one does not stop
     * the other.
     */
    private fun loadFilters() {
        viewModelScope.launch {
            nocFilters = try {
                repository.getMedalTypes()
            } catch (e: Throwable) {
                emptyList()
            }
            disciplineFilters = try {
                repository.getDisciplines()
            } catch (e: Throwable) {
                emptyList()
            }
            // appliedParams is cleared first because openWithFilters would otherwise return early
            // on the equal value; re-applying lets the ids resolve against the lists just loaded.
            appliedParams?.let {
                appliedParams = null
                openWithFilters(it)
            }
            // Observation starts only after both filter fetches have finished.
            observeMedalists()
        }
    }

    private fun observeMedalists() {
        // The wrapped flow and uiState are passed to collectUiState from the base class.
        MedalistsUiStateFlow(repository.observeMedalists(), this).collectUiState(uiState)
    }

    /**
     * Maps each repository entity to a screen model and sends it to the downstream collector,
     * reading and writing the view model's private members.
     */
    private class MedalistsUiStateCollector(
        private val downstream: FlowCollector<MedalistsBySportScreenUiModel>,
        private val viewModel: MedalistsBySportViewModel2,
    ) : FlowCollector<MedalsUiEntity<MedalsSportEntity>> {
        override suspend fun emit(value: MedalsUiEntity<MedalsSportEntity>) {

            val favoritesSheetUiEntity = value.favoritesSheetUiEntity
            CompositeLogger.debug(
                TAG,
                "Medalists By Sport UI Entity:" +
                        "\neventInfo: ${value.eventInfo}" +
                        "\nmedalistItems: ${value.medals.size}" +
                        "\nexpandedItems: ${value.expandedItems.size}" +
                        "\nscrollToTop: ${value.scrollToTop}" +
                        "\nappliedFiltersNumber: ${value.filterApplied}" +
                        "\nfavoritesSheetUiEntity:" +
                        "\n    userLoggedInType: ${favoritesSheetUiEntity.userLoggedInType}" +
                        "\n    favoriteNocsList: ${favoritesSheetUiEntity.favoriteNocsList.map { it.filterEntry.id to it.isSelected }}" +
                        "\n    favoriteDisciplinesList: ${favoritesSheetUiEntity.favoriteDisciplinesList.map { it.filterEntry.id to it.isSelected }}" +
                        "\nisLoading: ${value.isLoading}"
            )

            // Locators are added only when there is at least one sport and params has a
            // viewManager; applyLocators is resolved in the viewManager's scope.
            var sportModels: List<MedalistsFilterItem> = viewModel.medalistsUiModelMapper.toSportModels(value.medals)

            if (sportModels.isNotEmpty() && viewModel.params?.viewManager != null) {
                sportModels = with(viewModel.params.viewManager) {
                    sportModels.applyLocators(null)
                }
            }

            // value.expandedItems is passed along with each sport, so the tree items carry the
            // expansion state.
            val items = sportModels.map { sport ->
                viewModel.medalistsUiModelMapper.toTreeItem(sport, value.expandedItems)
            }

            // Stored before the table is built, and the table reads its content back from this
            // field.
            viewModel.tableItems = items

            val expandableTable = ExpandableTableScreenModel(content = viewModel.tableItems)
            val disclaimers = viewModel.medalistsUiModelMapper.toDisclaimers(
                top = value.topDisclaimers,
                bottom = value.bottomDisclaimer
            )
            // isLoading is copied from the entity, not from the current state.
            val uiModel = MedalistsBySportScreenUiModel(
                expandableMedalsItemsModel = expandableTable,
                scrollToTop = value.scrollToTop,
                filterApplied = value.filterApplied,
                userLoggedInType = favoritesSheetUiEntity.userLoggedInType,
                isLoading = value.isLoading,
                eventInfo = EventInfoUiModel.fromEntity(value.eventInfo),
                disclaimers = disclaimers
            )
            // Suspends until the downstream collector has handled the model, so entities are
            // processed one at a time.
            downstream.emit(uiModel)
        }
    }

    companion object {
        private const val TAG = "MedalistsBySportViewModel"
        /**
         * Keys of the extraData map that showResults attaches to the event.
         */
        private const val RESULT_FINAL_URL = "resultFinalUrl"
        private const val RESULT_FINAL_BASE_URL = "resultFinalBaseUrl"
    }

    /**
     * Implements Flow directly: each collect call subscribes to source again, with a new collector
     * that wraps the caller's.
     */
    private class MedalistsUiStateFlow(
        private val source: Flow<MedalsUiEntity<MedalsSportEntity>>,
        private val viewModel: MedalistsBySportViewModel2,
    ) : Flow<MedalistsBySportScreenUiModel> {
        override suspend fun collect(collector: FlowCollector<MedalistsBySportScreenUiModel>) {
            source.collect(MedalistsUiStateCollector(collector, viewModel))
        }
    }
}
