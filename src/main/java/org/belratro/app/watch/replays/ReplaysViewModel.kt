/*
 * Drives a replays list screen by loading sports and a replay response, then merging them with the
 * sort order, sport filter, page size, ad views and watch history into one flat list of list
 * items. refreshData loads sports first and replays second, so the sport-ID filtering in
 * updateSportIdsWithReplays can check against the loaded sports. A failed load shows the error
 * state if nothing has loaded yet. If a response already exists, it keeps that response and emits
 * a reset-selection event instead. The isReplaysModule flag comes from the assisted factory and
 * switches both the data source and the analytics names.
 */
package org.belratro.app.watch.replays

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.belratro.app.ads.AdManager
import org.belratro.app.analytics.AnalyticsEvent
import org.belratro.app.analytics.AnalyticsManager
import org.belratro.app.analytics.AnalyticsScreen
import org.belratro.app.analytics.AnalyticsSortDirection
import org.belratro.app.analytics.AnalyticsSortField
import org.belratro.app.base.BaseViewModel
import org.belratro.app.configs.remote.RemoteConfigManager
import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Sport
import org.belratro.app.data.model.content.Video
import org.belratro.app.data.model.watch.ReplayResponse
import org.belratro.app.domain.onboarding.favourites.SportsUseCase
import org.belratro.app.domain.replays.GetReplaysModuleScreen
import org.belratro.app.domain.watch.GetReplaysScreenData
import org.belratro.app.domain.watch.GetWatchHistory
import org.belratro.app.domain.watch.RefreshLocalWatchHistoryData
import org.belratro.app.watch.HistoryNavigationIds
import org.belratro.app.watch.replays.list.ReplayListItem
import org.belratro.app.utilities.helpers.combineFlows
import org.belratro.app.utilities.helpers.createEventFlow
import org.belratro.app.utilities.extensions.emitEvent

/**
 * isReplaysModule is passed at creation through ViewModelFactory, not injected. It chooses between
 * getReplaysModuleScreen and getReplaysScreenData, and init uses it to change the analytics names.
 */
class ReplaysViewModel @AssistedInject constructor(
    @Assisted private val isReplaysModule: Boolean,
    private val getSports: SportsUseCase,
    private val getReplaysScreenData: GetReplaysScreenData,
    private val getReplaysModuleScreen: GetReplaysModuleScreen,
    private val adManager: AdManager,
    remoteConfigManager: RemoteConfigManager,
    analyticsManager: AnalyticsManager,
    private val refreshLocalWatchHistoryData: RefreshLocalWatchHistoryData,
    getWatchHistory: GetWatchHistory,
) : BaseViewModel() {

    override var screenName = "Watch_Replays"

    override var referrer: String? = AnalyticsScreen.WATCH.screenName

    override val remoteConfig = remoteConfigManager
    override val analyticsTracker = analyticsManager

    /**
     * Holds the last successful replay response. Null means nothing has loaded yet, and both
     * loaders use that to choose between showing the error state and emitting ResetSelection.
     */
    val selectedReplay = MutableStateFlow<ReplayResponse?>(null)
    private val isRefreshing = MutableStateFlow(false)
    val isRefreshingLiveData = isRefreshing.asLiveData()
    private val showError = MutableStateFlow(false)
    val showErrorLiveData = showError.asLiveData()
    /**
     * The number of videos items shows. It starts at 8 and grows by 8 on each loadMore call.
     */
    private val visibleCount = MutableStateFlow(8)
    private val sports = MutableStateFlow<List<Sport>>(emptyList())
    /**
     * A plain field, not a flow, so changing it does not re-run items. It is read only when
     * another flow triggers items, which is why getReplayData updates it before setting
     * selectedReplay.
     */
    private var sportIdsWithReplays = listOf<String>()
    /**
     * "ALL_SPORTS" is the value items treats as no filter.
     */
    private val selectedSportId = MutableStateFlow("ALL_SPORTS")
    private val sortOrder = MutableStateFlow(SortOrder.DATE_DESCENDING)

    private val events = createEventFlow<ViewEvent>()
    val eventsFlow: Flow<ViewEvent> = events

    /**
     * Ad views keyed by screen name. buildHeader looks up screenNames[0] here to make the optional
     * ad row.
     */
    private val sportsMap = MutableStateFlow(mapOf<String, View>())

    /**
     * Rebuilt whenever any of the seven flows emits. The order is a NothingItem, the ad row if its
     * view exists, the controls, up to count videos each paired with its watch-history entry, then
     * LoadMoreItem if more videos remain. The list stays empty until both sports and videos have
     * loaded, or when the filter matches nothing.
     */
    val items = combineFlows(
        sportsMap,
        sports,
        selectedSportId,
        sortOrder,
        visibleCount,
        selectedReplay,
        getWatchHistory(),
    ) { map, sportList, sportId, sort, count, replay, watchHistory ->
        val result = ArrayList<ReplayListItem>()
        val replaysList = replay?.videos ?: emptyList()

        if (replaysList.isNotEmpty() && sportList.isNotEmpty()) {
            val filteredList = if (sportId == "ALL_SPORTS") {
                replaysList
            } else {
                // A video matches when any of its sportIds equals the selected ID, so one video
                // can appear under several sports.
                replaysList.filter { it.sportIds.contains(sportId) }
            }

            val sortedList = filteredList.sortedWith(
                when (sort) {
                    SortOrder.DATE_ASCENDING -> compareBy<Video> { it.date }
                    SortOrder.DATE_DESCENDING -> compareByDescending<Video> { it.date }
                },
            )

            if (sortedList.isNotEmpty()) {
                result.add(ReplayListItem.NothingItem(null))

                buildHeader(screenNames[0], map)?.let { result.add(it) }
                result.add(
                    ReplayListItem.ControlsItem(
                        sort,
                        sportList.find { it.id == sportId }?.name,
                        sort == SortOrder.DATE_ASCENDING,
                        sportIdsWithReplays.size > 1,
                    ),
                )

                sortedList
                    .take(count)
                    .forEach { replayVideo ->
                        result.add(
                            ReplayListItem.VideoItem(
                                replayVideo,
                                watchHistory.find { it.videoId == replayVideo.id },
                            ),
                        )
                    }

                // Example: with 20 matching videos and count 8, eight are shown plus a load-more
                // row. After two loadMore calls count is 24, so all 20 are shown and there is no
                // load-more row.
                if (sortedList.size > count) result.add(
                    ReplayListItem.LoadMoreItem(
                        HistoryNavigationIds.LOAD_MORE_REPLAYS,
                    ),
                )
            }
        }

        result
    }

    init {
        if (isReplaysModule) {
            screenName = "Replays Module"
            referrer = AnalyticsScreen.HOME.screenName
        }

        // The first load runs with refresh false; later pull-to-refresh calls can pass true.
        refreshData(false)
    }

    private suspend fun getSportsData() {
        getSports(false).let { result ->
            when (result) {
                is Result.Success -> sports.value = result.data
                is Result.Failure -> {
                    if (selectedReplay.value == null) {
                        showError.value = true
                    } else {
                        emitResetSelection()
                    }
                }
            }
        }
    }

    private suspend fun getReplayData(refresh: Boolean) {
        val result = if (isReplaysModule) {
            getReplaysModuleScreen(refresh)
        } else {
            getReplaysScreenData(remoteConfig.pageSize(), refresh)
        }
        when (result) {
            is Result.Success -> {
                // Cleared here so the indicator stops as soon as data arrives. refreshData clears
                // it again after any result.
                isRefreshing.value = false
                showError.value = false
                // Must run after getSportsData, because it keeps only IDs present in sports.value.
                updateSportIdsWithReplays(result.data)
                selectedReplay.value = result.data
            }

            is Result.Failure -> {
                // With earlier data on screen, the old list stays and the view is told to reset
                // its selection instead of showing an error.
                if (selectedReplay.value != null) {
                    emitResetSelection()
                } else {
                    showError.value = true
                }
            }
        }
    }

    /**
     * Example: videos tagged [a, b] and [b, c], with only a and b among the loaded sports, give
     * [a, b]. Unknown IDs such as c are dropped.
     */
    private fun updateSportIdsWithReplays(replay: ReplayResponse) {
        sportIdsWithReplays = replay.videos
            .flatMap { it.sportIds }
            .distinct()
            .filter { sportId ->
                sports.value.any { sport -> sport.id == sportId }
            }
    }

    /**
     * A null label skips the analytics call but still extends the list.
     */
    fun loadMore(eventLabel: String?) {
        eventLabel?.let { trackTapped(it) }
        visibleCount.value += 8
    }

    fun toggleSortOrder() {
        sortOrder.value = when (sortOrder.value) {
            SortOrder.DATE_ASCENDING -> SortOrder.DATE_DESCENDING
            SortOrder.DATE_DESCENDING -> SortOrder.DATE_ASCENDING
        }

        // The direction is taken after the toggle, so analytics records the new order.
        val direction = when (sortOrder.value) {
            SortOrder.DATE_ASCENDING -> AnalyticsSortDirection.ASCENDANT
            SortOrder.DATE_DESCENDING -> AnalyticsSortDirection.DESCENDANT
        }

        trackSort(AnalyticsSortField.DATE, direction, sortOrder.value.name)
    }

    fun emitSportsSelector() {
        // Offers only sports that have at least one replay, along with the current selection for
        // the selector to highlight.
        val sportsWithReplays = sports.value.filter {
            it.id in sportIdsWithReplays
        }
        events.emitEvent(ViewEvent.OpenSportsSelector(sportsWithReplays, selectedSportId.value))
    }

    fun selectSport(id: String) {
        val oldSportId = selectedSportId.value
        selectedSportId.value = id
        // Reports the new sport ID first and the previous one second.
        trackFilter(AnalyticsEvent.SPORT, selectedSportId.value, oldSportId)
    }

    fun refreshData(refresh: Boolean) {
        // Returns without doing anything while isRefreshing is true, and that includes skipping
        // the local watch-history refresh.
        if (!isRefreshing.value) {
            refreshLocalWatchHistoryData()
            viewModelScope.launch {
                isRefreshing.value = true
                // The two loads run one after the other in a single coroutine, so replay filtering
                // sees the sports from this same pass.
                getSportsData()
                getReplayData(refresh)
                isRefreshing.value = false
            }
        }
    }

    fun loadAds(fragment: Fragment) {
        // AdManager receives sportsMap itself. Any views it stores there under screenNames reach
        // items as the header ad.
        adManager.loadAds(
            fragment,
            screenNames,
            sportsMap,
            this::trackAdLoaded,
            this::trackAdClicked,
        )
    }

    private fun buildHeader(screenName: String, map: Map<String, View>) =
        map[screenName]?.let { ReplayListItem.AdItem(screenName, it) }

    private fun emitResetSelection() = events.emitEvent(ViewEvent.ResetSelection)

    /**
     * One-shot events sent to the view through eventsFlow rather than held as state.
     */
    sealed class ViewEvent {
        object ResetSelection : ViewEvent()
        data class OpenSportsSelector(val sports: List<Sport>, val selectedSportId: String) :
            ViewEvent()
    }

    enum class SortOrder {
        DATE_ASCENDING, DATE_DESCENDING;
    }

    @AssistedFactory
    interface ViewModelFactory {
        fun create(replaysModule: Boolean): ReplaysViewModel
    }

    companion object {
        /**
         * Only index 0 is used for the list header. The whole list goes to AdManager.
         */
        val screenNames = listOf("appWatchReplaysScreen1")

        /**
         * Returns a factory that ignores modelClass and always builds ReplaysViewModel with the
         * given flag, cast to whatever type is requested.
         */
        fun provideFactory(
            assistedFactory: ViewModelFactory,
            replaysModule: Boolean,
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    assistedFactory.create(replaysModule) as T
            }
    }
}
