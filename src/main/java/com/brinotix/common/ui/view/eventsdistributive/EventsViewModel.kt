/*
 * Backs the events screen for one link. On creation it observes that link's feed, publishes each
 * result as a LoadedState and seeds a Pager from the feed's events section. pagingFlow turns the
 * current Pager into filtered pages with month headers, and filterItems swaps in a new Pager for a
 * chosen month and year. UI calls open and close the date dialog, jump to tabs, follow links, and
 * drive the page heartbeat and screen analytics keyed by the link.
 */
package com.brinotix.common.ui.view.eventsdistributive

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import com.android.app.entity.AnalyticsEvent4 as AnalyticsEvent
import com.android.app.entity.AnalyticsEventType
import com.android.coreui.model.FeedModel
import com.android.coreui.model.LinkModel
import com.android.coreui.modelnew.items.BaseItem
import com.android.coreui.usecase.GetConfigModelUseCase
import com.android.coreui.usecase.LinkFeedUseCase
import com.android.coreui.usecase.MonthlyFeedUseCase
import com.android.coreui.usecase.PagedFeedUseCase
import com.android.coreui.usecase.ResolveUrlUseCase
import com.brinotix.common.framework.manager.analytics.AnalyticsManager
import com.brinotix.common.framework.manager.analytics.heartbeat.PageHeartbeat
import com.brinotix.common.ui.navigation.RootNavigator
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import com.brinotix.common.ui.model.key

/**
 * Only linkModel comes from the caller, through EventsViewModelFactory; every other dependency is
 * injected.
 */
@HiltViewModel(assistedFactory = EventsViewModel.EventsViewModelFactory::class)
class EventsViewModel @AssistedInject constructor(
    application: Application,
    @Assisted private val linkModel: LinkModel,
    private val getFeedModel: LinkFeedUseCase,
    private val getConfigModel: GetConfigModelUseCase,
    private val getFilteredDistributiveEvents: MonthlyFeedUseCase,
    private val getItemsPager: PagedFeedUseCase,
    private val navigator: RootNavigator,
    private val resolveInternalUrl: ResolveUrlUseCase,
    private val heartbeatManager: PageHeartbeat,
    private val analyticsManager: AnalyticsManager
) : AndroidViewModel(application) {

    @AssistedFactory
    interface EventsViewModelFactory {
        fun create(linkModel: LinkModel): EventsViewModel
    }

    /**
     * Holds the last feed received; trackScreen does nothing while it is still null.
     */
    private var screenModel: FeedModel? = null
    /**
     * An empty value lets every item through pagingFlow; otherwise only items whose filterKey
     * equals it remain.
     */
    private var currentFilter: String = ""
    private val _state = mutableStateOf<EventsViewState>(EventsViewState.IdleState)
    val state: State<EventsViewState> = _state

    val pagerState = mutableStateOf<Pager<String, BaseItem>?>(null)

    /**
     * This is a getter, so each read builds a new cached chain from the current Pager, and it is
     * null until a Pager is set. The filter lambda reads currentFilter at each emission. Filtering
     * runs before separators, so headers only span kept items.
     */
    val pagingFlow: Flow<PagingData<BaseItem>>?
        get() = pagerState.value?.flow
            ?.map { pagingData ->
                pagingData.filter { item -> currentFilter.isEmpty() || item.filterKey == currentFilter }
                    // Month headers use the language settings current at each emission.
                    .insertTitleSeparators(getConfigModel.fetchConfigModel().language)
            }
            ?.cachedIn(viewModelScope)

    init {
        // loadScreen keeps collecting for the life of viewModelScope, so this coroutine stays
        // active.
        viewModelScope.launch { loadScreen(linkModel = linkModel) }
    }

    /**
     * Open a link from an item by resolving the URL and navigating to the appropriate screen.
     * 
     * @param item The BaseItem containing the link
     * @param link The LinkModel for the selected link
     */
    fun openLink(item: BaseItem, link: LinkModel) {
        viewModelScope.launch {
            // When resolveUrl returns null, the resolver falls back to the link that was tapped.
            navigator.resolveAndNavigateToLink(
                link = link,
                sectionTitle = item.title,
                urlResolver = { url -> resolveInternalUrl.resolveUrl(url) ?: link }
            )
        }
    }

    /**
     * Produces an analytics event for screen
     */
    fun trackScreen() {
        // Both events are looked up by their serialized type names. A heartbeat entry that is not
        // a ScreenHeartbeat makes the cast throw.
        screenModel?.let { screen ->
            (screen.analyticsActionEvents[AnalyticsEventType.Screen.serializedName])?.let { event ->
                analyticsManager.storeEvent(event = event)
            }
            (screen.analyticsActionEvents[AnalyticsEventType.ScreenHeartbeat.serializedName])?.let { event ->
                trackScreenHeartbeat(event as AnalyticsEvent.ScreenHeartbeat)
            }
        }
    }

    fun navigateToTab(index: Int) {
        val currentState = _state.value as? EventsViewState.LoadedState
        // -1 asks for a full reload. The Pager is cleared first, so pagingFlow stays null until a
        // new events section seeds it.
        if (index == -1) {
            viewModelScope.launch {
                pagerState.value = null
                loadScreen(linkModel = linkModel)
            }
        } else if (currentState != null) {
            // Any other index is stored only while loaded and stays until clearSelectedIndex sets
            // it back to -1.
            _state.value = currentState.copy(goToIndex = index)
        }
    }

    fun filterItems(selectedMonth: Int?, selectedYear: Int?) {
        val currentState = _state.value as? EventsViewState.LoadedState ?: return
        // The dialog closes and the refresh flag is set before the URL check, so a null
        // filterUrlValue stops here with that state left in place.
        _state.value = currentState.copy(showDatePicker = false,isRefreshingFilter=true)
        val filterUrl = currentState.filterUrlValue ?: return
        viewModelScope.launch {
            val screenData = getFilteredDistributiveEvents.getMonthlyFeed(
                url = filterUrl,
                month = selectedMonth,
                year = selectedYear
            )
            pagerState.value = getItemsPager.createPager(
                initialItems = screenData.items,
                nextUrl = screenData.nextUrl,
                prevUrl = screenData.previousUrl
            )
            // Copies from the snapshot taken before the fetch. isRefreshingFilter therefore
            // returns to its earlier value, and any state change made during the fetch is
            // replaced.
            _state.value = currentState.copy(
                showDatePicker = false, isFilterApplied = true,
                selectedYear = selectedYear, selectedMonth = selectedMonth
            )
        }
    }

    fun dismissDialog() {
        val currentState = _state.value as? EventsViewState.LoadedState ?: return
        _state.value = currentState.copy(showDatePicker = false)
    }

    fun showDialog() {
        val currentState = _state.value as? EventsViewState.LoadedState ?: return
        // Reopening the dialog also clears isRefreshingFilter.
        _state.value = currentState.copy(showDatePicker = true,isRefreshingFilter=false)
    }

    fun navigateBack() {
        navigator.navigateBack()
    }

    fun startHeartbeat() {
        // Visibility is reported under the same linkModel.key that trackScreenHeartbeat uses.
        heartbeatManager.onVisibilityChange(
            goesToBackground = false,
            href = linkModel.key
        )
    }

    fun stopHeartbeat() {
        heartbeatManager.onVisibilityChange(
            goesToBackground = true,
            href = linkModel.key
        )
    }

    fun clearSelectedIndex() {
        val currentState = _state.value as? EventsViewState.LoadedState ?: return
        _state.value = currentState.copy(goToIndex = -1)
    }

    fun flushAnalytics() {
        // Flushing here means stopping the heartbeat; no other analytics call is made.
        heartbeatManager.stop()
    }

    private fun trackScreenHeartbeat(screenHeartbeatEvent: AnalyticsEvent.ScreenHeartbeat) {
        heartbeatManager.start(
            pageViewEvent = screenHeartbeatEvent,
            href = linkModel.key
        )
    }

    private suspend fun loadScreen(linkModel: LinkModel) {
        // Errors from the feed become a default FeedModel instead of ending the collection.
        // Collecting a shared flow never completes, so this call suspends until viewModelScope is
        // cancelled.
        getFeedModel.observeLinkFeed(linkModel = linkModel)
            .catch { emit(FeedModel.createDefault()) }
            .shareIn(
                scope = viewModelScope, SharingStarted.WhileSubscribed(),
                replay = 0
            )
            .collect { feedModel ->
                // Publishes each loaded feed as the screen state
                screenModel = feedModel
                // Set before the new state and Pager, so pagingFlow filters with this feed's
                // selection. A null selection means no filter.
                currentFilter = feedModel.selectedFilter.orEmpty()
                _state.value = EventsViewState.LoadedState(
                    feedModel = feedModel,
                    configModel = getConfigModel.fetchConfigModel()
                )
                // The feed's event list section seeds the pager with its items and page links.
                feedModel.eventsSection()?.let { section ->
                    pagerState.value = getItemsPager.createPager(
                        initialItems = section.items,
                        nextUrl = section.nextUrl,
                        prevUrl = section.previousUrl
                    )
                }
            }
    }
}
