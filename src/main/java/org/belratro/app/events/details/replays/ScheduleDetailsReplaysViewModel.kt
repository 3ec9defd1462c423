/*
 * Builds the rows of an event details page's replay tab and handles the user's sort and
 * sport-filter actions there. The items flow recombines six inputs whenever any of them emits: the
 * loaded details, the sports list, the selected sport, the sort order, the ad views and the watch
 * history. refreshData fetches sports first and only then calls the base refresh, because
 * onDataLoaded filters the sports found in the videos against the sports list already held. Sort
 * and filter actions write to state flows, which rebuild the list, and they also send analytics.
 * One-shot UiEvents tell the screen when to open or close the sports selector.
 */
package org.belratro.app.events.details.replays

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.belratro.app.ads.AdManager
import org.belratro.app.analytics.AnalyticsEvent
import org.belratro.app.analytics.AnalyticsManager
import org.belratro.app.analytics.AnalyticsScreen
import org.belratro.app.analytics.AnalyticsSortDirection
import org.belratro.app.analytics.AnalyticsSortField
import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Article
import org.belratro.app.data.model.content.Event2
import org.belratro.app.data.model.content.Sport
import org.belratro.app.data.model.content.Video
import org.belratro.app.data.model.events.EventDetails
import org.belratro.app.data.model.watch.WatchedItem
import org.belratro.app.domain.event.GetEventDetailsScreenData
import org.belratro.app.domain.onboarding.favourites.SportsUseCase
import org.belratro.app.domain.watch.GetWatchHistory
import org.belratro.app.domain.watch.RefreshLocalWatchHistoryData
import org.belratro.app.events.details.BaseScheduleDetailsPageViewModel
import org.belratro.app.events.details.replays.ScheduleDetailsReplaysViewModel.DateSortOrder.DATE_ASCENDING
import org.belratro.app.events.details.replays.ScheduleDetailsReplaysViewModel.DateSortOrder.DATE_DESCENDING
import org.belratro.app.events.details.replays.list.ReplayItem
import org.belratro.app.events.details.replays.list.ReplayItem.ReplayAdItem
import org.belratro.app.events.details.replays.list.ReplayItem.ReplayArticleItem
import org.belratro.app.events.details.replays.list.ReplayItem.ReplayEventItem
import org.belratro.app.events.details.replays.list.ReplayItem.ReplayLiveVideoItem
import org.belratro.app.events.details.replays.list.ReplayItem.ReplaySortFilterItem
import org.belratro.app.events.details.replays.list.ReplayItem.ReplayVideoItem
import org.belratro.app.utilities.helpers.combineFlows
import org.belratro.app.utilities.helpers.createEventFlow
import org.belratro.app.utilities.extensions.emitEvent

class ScheduleDetailsReplaysViewModel(
    private val getSports: SportsUseCase,
    private val getEventDetailsReplays: GetEventDetailsScreenData,
    private val adManager: AdManager,
    private val analyticsManager: AnalyticsManager,
    private val refreshLocalWatchHistoryData: RefreshLocalWatchHistoryData,
    getWatchHistory: GetWatchHistory,
) : BaseScheduleDetailsPageViewModel<EventDetails>() {
    /**
     * The sort order starts as DATE_ASCENDING, and toggleSortOrder switches between the two
     * values.
     */
    enum class DateSortOrder {
        DATE_ASCENDING,
        DATE_DESCENDING,
    }

    /**
     * These events are sent once through the event flow rather than kept as state, so the screen
     * acts on each one a single time.
     */
    sealed class UiEvent {
        data class OpenSportsSelector(
            val sports: List<Sport>,
            val selectedSportId: String
        ) : UiEvent()

        object DismissSportsSelector : UiEvent()
    }

    /**
     * This list stays empty until getSports first succeeds, and while it is empty the items flow
     * emits an empty list.
     */
    private val sports = MutableStateFlow<List<Sport>>(emptyList())
    /**
     * This is a plain field, not a flow, so a change to it shows in the items only when another
     * input next emits.
     */
    private var availableSportIds: List<String> = emptyList()
    /**
     * The value "ALL_SPORTS" turns off sport filtering in the items flow.
     */
    private val selectedSportId = MutableStateFlow("ALL_SPORTS")
    private val sortOrder = MutableStateFlow(DateSortOrder.DATE_ASCENDING)
    private val mutableEvents = createEventFlow<UiEvent>()
    val events: Flow<UiEvent> = mutableEvents
    /**
     * The ad views are keyed by the slot ids in SPORT_IDS, and AdManager fills the map through
     * loadAds.
     */
    private val adViews = MutableStateFlow<Map<String, View>>(emptyMap())

    /**
     * The rows come in a fixed order: the first content item, ad slot 1, the sort and filter
     * header, one row per video, and then ad slot 2.
     */
    val items: Flow<List<ReplayItem>> =
        combineFlows(
            resultFlow,
            sports,
            selectedSportId,
            sortOrder,
            adViews,
            getWatchHistory(),
        ) { eventDetails: EventDetails?,
            sportsList: List<Sport>?,
            selectedSportId: String,
            sortOrder: DateSortOrder,
            adViews: Map<String, View>,
            watchedItems: List<WatchedItem> ->
            val items = mutableListOf<ReplayItem>()

            // If the details are missing, there are no videos or no sports are loaded, the result
            // is an empty list.
            if (eventDetails == null || eventDetails.videos.isEmpty() || sportsList == null || sportsList.isEmpty()) {
                return@combineFlows items
            }
            val videos = eventDetails.videos
            // A video is kept when the selected id is in its sportIds; for example, a video with
            // sportIds [a, b] stays when sport b is selected.
            val filteredVideos = if (selectedSportId == "ALL_SPORTS") {
                videos
            } else {
                videos.filter { video ->
                    selectedSportId in video.sportIds
                }
            }
            val sortedVideos =
                when (sortOrder) {
                    DATE_ASCENDING ->
                        filteredVideos
                            .sortedBy { video ->
                                video.date
                            }
                    DATE_DESCENDING ->
                        filteredVideos
                            .sortedByDescending { video ->
                                video.date
                            }
                }
            // If the filter removes every video, the list is empty, so the header row is not shown
            // either.
            if (sortedVideos.isEmpty()) {
                return@combineFlows items
            }
            // Only the first content item is shown, and content of any type other than these three
            // adds no row.
            when (val firstContentItem = eventDetails.contentItems.firstOrNull()) {
                is Event2 -> items.add(
                    ReplayEventItem(
                        event = firstContentItem
                    )
                )

                is Article -> items.add(
                    ReplayArticleItem(
                        article = firstContentItem
                    )
                )

                is Video -> items.add(
                    ReplayVideoItem(
                        video = firstContentItem,
                        watchedItem = watchedItems
                            .firstOrNull { it.videoId == firstContentItem.id }
                    )
                )

                else -> {
                    // Ignore
                }
            }
            // An ad row appears only after the view for that slot id is in the map.
            buildAdSlot(
                sportId = SPORT_IDS[0],
                adViews = adViews
            )?.let { adItem -> items.add(adItem) }
            // The sport name is null when no sport matches the selected id, as with ALL_SPORTS.
            // The filter text is shown only when the videos cover more than one known sport.
            items.add(
                element = ReplaySortFilterItem(
                    sortOrder = sortOrder,
                    selectedSportName =
                    sportsList
                        .firstOrNull { sport -> sport.id == selectedSportId }
                        ?.name,
                    showSortByDateText = sortOrder == DATE_ASCENDING,
                    showFilterSportsText = availableSportIds.size > 1,
                )
            )
            items.addAll(
                elements = sortedVideos.map { video ->
                    ReplayLiveVideoItem(
                        video = video,
                        watchedItem =
                        watchedItems.firstOrNull {
                            // Each video is matched to watch history by id, and watchedItem is
                            // null when there is no record for it.
                            it.videoId == video.id
                        },
                    )
                }
            )
            buildAdSlot(
                sportId = SPORT_IDS[1],
                adViews = adViews
            )?.let { adItem -> items.add(adItem) }
            return@combineFlows items
        }

    private var pageName = AnalyticsScreen.SCHEDULE.screenName
    /**
     * This tag is built on first access and then stays fixed; for example, an eventId of 42 gives
     * "Event_42_DetailsPage_Replays".
     */
    private val replaysPageTag by lazy { "Event_${eventId}_DetailsPage_Replays" }
    private val eventIdTag by lazy { eventId }

    override suspend fun loadResult(eventId: String): Result<EventDetails> =
        getEventDetailsReplays(eventId)

    override fun loadAds(fragment: Fragment) {
        adManager.loadAds(fragment, SPORT_IDS, adViews, ::trackAdLoaded, ::trackAdClicked)
    }

    override fun refreshData() {
        // This check skips the refresh while a load is already in progress, so two refreshes do
        // not overlap.
        if (loadingState.value) return
        // The local watch history refresh starts before the coroutine launches, apart from the
        // sports request.
        refreshLocalWatchHistoryData()
        viewModelScope.launch {
            loadingState.value = true
            when (val result = getSports(false)) {
                is Result.Failure -> {
                    // On failure, the empty state is shown only when no sports have been loaded
                    // before. Otherwise the old sports stay in place and the selector is
                    // dismissed.
                    if (sports.value.isEmpty()) {
                        emptyState.value = true
                    } else {
                        hideSportsSelector()
                    }
                }
                is Result.Success -> {
                    sports.value = result.data
                    loadingState.value = false
                    // Sports are stored before the base refresh runs, so onDataLoaded can check
                    // video sport ids against them.
                    super.refreshData()
                }
            }
            // The loading flag is cleared on both the success and the failure path.
            loadingState.value = false
        }
    }

    fun hideSportsSelector() {
        mutableEvents.emitEvent(UiEvent.DismissSportsSelector)
    }

    override val analyticsTracker: AnalyticsManager? get() = analyticsManager

    override val screenName: String? get() = replaysPageTag

    override val sectionName: String? get() = eventIdTag

    /**
     * Writes are ignored, so the referrer is always the schedule screen name.
     */
    override var referrer: String? get() = pageName
        set(_) {}

    override fun onDataLoaded(data: EventDetails) {
        // Only ids of sports found in the videos that also exist in the sports list are kept. For
        // example, videos with [a, b] and [b, c] and known sports a and b give [a, b].
        availableSportIds =
            data.videos
                .flatMap { it.sportIds }
                .distinct()
                .filter { sportId ->
                    sports.value.any { it.id == sportId }
                }
    }

    /**
     * The order is flipped first, and the new value is then reported to analytics as a direction
     * and a name.
     */
    fun toggleSortOrder() {
        sortOrder.value =
            when (sortOrder.value) {
                DATE_ASCENDING -> DATE_DESCENDING
                DATE_DESCENDING -> DATE_ASCENDING
            }
        val direction =
            when (sortOrder.value) {
                DATE_ASCENDING -> AnalyticsSortDirection.ASCENDANT
                DATE_DESCENDING -> AnalyticsSortDirection.DESCENDANT
            }
        trackSort(AnalyticsSortField.DATE, direction, sortOrder.value.name)
    }

    /**
     * The selector lists only sports whose ids are in availableSportIds, with the current
     * selection marked.
     */
    fun emitSportsSelectorState() {
        val availableSports = sports.value.filter { it.id in availableSportIds }
        mutableEvents.emitEvent(UiEvent.OpenSportsSelector(availableSports, selectedSportId.value))
    }

    fun selectSport(id: String) {
        // The previous id is read before it is overwritten so the filter analytics can report both
        // the old and the new value.
        val previousSportId = selectedSportId.value
        selectedSportId.value = id
        trackFilter(AnalyticsEvent.SPORT, selectedSportId.value, previousSportId)
    }

    /**
     * The result is null when no view has been loaded for that slot, so the item list leaves the
     * slot out.
     */
    private fun buildAdSlot(sportId: String, adViews: Map<String, View>): ReplayAdItem? {
        val adView = adViews[sportId] ?: return null
        return ReplayAdItem(sportId, adView)
    }

    companion object {
        /**
         * Index 0 is the ad slot above the sort header and index 1 is the ad slot after the
         * videos.
         */
        private val SPORT_IDS =
            listOf(
                "appEventsDetailsReplaysScreen1",
                "appEventsDetailsReplaysScreen2",
            )
    }
}
