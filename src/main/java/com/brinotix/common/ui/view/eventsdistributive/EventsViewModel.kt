package com.brinotix.common.ui.view.eventsdistributive

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.paging.PagingData
import com.android.coreui.model.FeedModel
import com.android.coreui.modelnew.items.BaseItem
import com.android.coreui.modelnew.sections.EventDistributiveListSection
import com.android.coreui.modelnew.sections.TopNavigationSection
import com.android.coreui.usecase.ConfigUseCase
import com.android.coreui.usecase.ItemsPagerUseCase
import com.android.coreui.usecase.ResolveUrlUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapNotNull

/**
 * Screen view model for the events list: one pager built from the first loaded model, plus a UI
 * state that keeps the user's filter and date choices across reloads.
 */
class EventsViewModel(
    configUseCase: ConfigUseCase,
    getLocalLinksUseCase: LanguageLinkUseCase,
    getScreenModelUseCase: GetScreenModelUseCase,
    getUserFavoritesUseCase: GetFavoriteItemsUseCase,
    itemActionUseCase: ItemActionUseCase,
    analyticsUseCase: AnalyticsUseCase,
    private val resolveUrlUseCase: ResolveUrlUseCase,

    private val itemsPagerUseCase: ItemsPagerUseCase,
) : BaseScreenViewModel(), IItemActionsHandler {

    private val configUseCase: ConfigUseCase = configUseCase
    override val getLocalLinksUseCase: LanguageLinkUseCase = getLocalLinksUseCase
    override val getScreenModelUseCase: GetScreenModelUseCase = getScreenModelUseCase
    override val getUserFavoritesUseCase: GetFavoriteItemsUseCase = getUserFavoritesUseCase
    override val itemActionUseCase: ItemActionUseCase = itemActionUseCase
    override val analyticsUseCase: AnalyticsUseCase = analyticsUseCase

    /**
     * Starts in LoadingState, so the first model builds a fresh LoadedState with no filter
     * applied.
     */
    private val _state = mutableStateOf<UiState>(UiState.LoadingState)
    val state: State<UiState> = _state

    val pagerState = mutableStateOf<Flow<PagingData<BaseItem>>?>(null)

    /**
     * Emits only once a pager has been set; the initial null is filtered out, so collectors never
     * see an empty flow.
     */
    val pagerFlow = snapshotFlow { pagerState.value }.mapNotNull { it }
    val isCalendarAvailable = MutableStateFlow(true)
    val localDatePickAvailability = MutableStateFlow(false)
    /**
     * Stays empty until the first model with items sets it; from then on it is never overwritten.
     */
    private var currentFilter: String = ""

    /**
     * Only the first call that finds no pager loads data; later calls return early and leave the
     * current pager and state in place.
     */
    fun getData(url: String, itemsCount: Int) {
        if (pagerState.value != null) {
            _state.value = _state.value
            return
        }

        // An error state stays an error. A loaded state keeps its date picker, filter, month and
        // year and takes only the new top navigation. A loading state becomes a loaded state with
        // every filter field cleared.
        getData(url) { model ->
            when (val uiState = _state.value) {
                is UiState.ErrorState -> UiState.ErrorState
                is UiState.LoadedState -> UiState.LoadedState(
                    showDatePicker = uiState.showDatePicker,
                    topNavigation = model.sections.filterIsInstance<TopNavigationSection>().firstOrNull(),
                    isRefreshingFilter = false,
                    isFilterApplied = uiState.isFilterApplied,
                    selectedMonth = uiState.selectedMonth,
                    selectedYear = uiState.selectedYear,
                    filterUrl = uiState.filterUrl,
                    todayItemKey = currentFilter
                )

                is UiState.LoadingState -> {
                    UiState.LoadedState(
                        topNavigation = model.sections.filterIsInstance<TopNavigationSection>().firstOrNull(),
                        showDatePicker = false,
                        isRefreshingFilter = false,
                        isFilterApplied = false,
                        selectedMonth = null,
                        selectedYear = null,
                        filterUrl = null,
                        todayItemKey = currentFilter
                    )
                }
            }
        }

        subscribeToFilterChanges()
    }


    private fun subscribeToFilterChanges() {
    }

    private suspend fun handleModel(model: FeedModel) {
        handleModelState(model)
        val topNavigation = model.sections.filterIsInstance<TopNavigationSection>().firstOrNull()
        val section =
            model.sections.filterIsInstance<EventDistributiveListSection>().firstOrNull()
        val items = section?.items ?: emptyList()

        // The first item's key is captured once and passed on as todayItemKey in every later
        // state.
        if (currentFilter.isEmpty() && items.isNotEmpty()) {
            currentFilter = items[0].key()
        }

        // The pager is created only once, so later models never replace it or reset the list's
        // paging position.
        if (pagerState.value == null) {
            val pagingData =
                itemsPagerUseCase.createPager(items, section?.nextUrl, section?.previousUrl)
            pagerState.value = pagingData
        }

        val config = configUseCase.getConfigFlow()
        val newLan = config.settings
        // The filter url falls back to the one already shown when the section has none
        _state.value = UiState.LoadedState(
            topNavigation = topNavigation,
            showDatePicker = false,
            isRefreshingFilter = false,
            isFilterApplied = false,
            selectedMonth = null,
            selectedYear = null,
            filterUrl = section?.filterUrl ?: (state.value as? UiState.LoadedState)?.filterUrl,
            localeString = newLan.codeAlias,
            todayItemKey = currentFilter,
        )
        trackScreen()
    }

    private fun Flow<PagingData<BaseItem>>.mapPagingFlow(): Flow<PagingData<BaseItem>> {
        return PagingFlowMapper(this, this@EventsViewModel)
    }

    /**
     * Reads the config again for every PagingData emission, so the month headers use the language
     * settings current at that moment.
     */
    private class PagingFlowMapper(
        private val upstream: Flow<PagingData<BaseItem>>,
        private val viewModel: EventsViewModel
    ) : Flow<PagingData<BaseItem>> {
        override suspend fun collect(collector: FlowCollector<PagingData<BaseItem>>) {
            upstream.collect { pagingData ->
                val config = viewModel.configUseCase.getConfigFlow()
                val pagingDataWithSeparators = pagingData.insertTitleSeparators(config.settings)
                collector.emit(pagingDataWithSeparators)
            }
        }
    }
}
