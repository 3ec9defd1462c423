/*
 * Drives the news tab of an event details page, turning the event's content items into a filtered,
 * sorted list of news rows with an optional ad row. A refresh first fetches the sports list and,
 * only on success, hands over to the base class refresh; loadResult supplies the event details and
 * onDataLoaded narrows the sport ids offered in the selector. The items flow is rebuilt whenever
 * any of six sources changes: the base result, sports, selected sport, sort order, ad views or
 * watch history. Selector openings and resets go out as one-shot events on the events flow.
 */
package org.belratro.app.events.details.news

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
import org.belratro.app.data.model.content.LiveStream
import org.belratro.app.data.model.content.Sport
import org.belratro.app.data.model.content.TopicPage
import org.belratro.app.data.model.content.Video
import org.belratro.app.data.model.events.EventDetails
import org.belratro.app.data.model.watch.WatchedItem
import org.belratro.app.domain.event.GetEventDetailsScreenData
import org.belratro.app.domain.onboarding.favourites.SportsUseCase
import org.belratro.app.domain.watch.GetWatchHistory
import org.belratro.app.domain.watch.RefreshLocalWatchHistoryData
import org.belratro.app.events.details.BaseScheduleDetailsPageViewModel
import org.belratro.app.events.details.news.list.NewsListItem
import org.belratro.app.utilities.helpers.combineFlows
import org.belratro.app.utilities.helpers.createEventFlow
import org.belratro.app.utilities.extensions.emitEvent

class ScheduleDetailsNewsViewModel(
    private val getSports: SportsUseCase,
    private val getEventDetailsNews: GetEventDetailsScreenData,
    private val adManager: AdManager,
    private val analyticsManager: AnalyticsManager,
    private val refreshLocalWatchHistoryData: RefreshLocalWatchHistoryData,
    getWatchHistory: GetWatchHistory
): BaseScheduleDetailsPageViewModel<EventDetails>() {
    override val analyticsTracker: AnalyticsManager?
        get() = analyticsManager


    /**
     * Holds the sports list, not news items; buildItems produces nothing while it is empty.
     */
    private val newsList = MutableStateFlow<List<Sport>>(emptyList())
    /**
     * Ids that occur in the current event's items and also exist in newsList; written by
     * onDataLoaded and read by emitOpenSportsSelector.
     */
    private var visibleSportIds = listOf<String>()

    /**
     * "ALL_SPORTS" means no sport filter; buildItems compares against this exact string.
     */
    private val selectedSportId = MutableStateFlow("ALL_SPORTS")
    enum class SortOrder {
        DATE_ASCENDING,
        DATE_DESCENDING
    }
    private val sortOrder = MutableStateFlow(SortOrder.DATE_ASCENDING)

    sealed class ScheduleEvent {
        object Reset: ScheduleEvent()
        data class OpenSportsSelector(val sports: List<Sport>, val selectedSportId: String): ScheduleEvent()
    }

    private val sportsSelectorEvents = createEventFlow<ScheduleEvent>()
    val events: Flow<ScheduleEvent> = sportsSelectorEvents
    private val adViews = MutableStateFlow<Map<String, View>>(emptyMap())

    /**
     * Emits a fresh list on each change of any source, so sorting or filtering never refetches
     * data.
     */
    val items = combineFlows(
        resultFlow,
        newsList,
        selectedSportId,
        sortOrder,
        adViews,
        getWatchHistory()
    ) { eventDetails, newsList, selectedId, sortOrder, adViews, watchHistory ->
        buildItems(eventDetails, newsList, selectedId, sortOrder, adViews, watchHistory)
    }

    override var referrer: String? = AnalyticsScreen.SCHEDULE.screenName

    /**
     * Lazy, so the name uses whatever eventId holds on first read; an id of 123 gives
     * "Event_123_DetailsPage_News".
     */
    override val screenName: String? by lazy {
        "Event_${eventId}_DetailsPage_News"
    }

    override val sectionName: String? by lazy {
        eventId
    }

    override suspend fun loadResult(eventId: String): Result<EventDetails> {
        return getEventDetailsNews(eventId)
    }

    override fun loadAds(fragment: Fragment) {
        adManager.loadAds(
            fragment,
            adScreenNames,
            adViews,
            ::trackAdLoaded,
            ::trackAdClicked
        )
    }

    override fun refreshData() {
        // Avoid overlapping refreshes
        if (loadingState.value) return

        // Runs before the coroutine starts, so watch history refreshes even if the sports fetch
        // later fails.
        refreshLocalWatchHistoryData()

        viewModelScope.launch {
            loadingState.value = true
            val result = getSports(false)
            if (result is Result.Success) {
                newsList.value = result.data
                // Cleared before super.refreshData() so the flag already reads false when the base
                // refresh runs.
                loadingState.value = false

                super.refreshData()

            } else if (result is Result.Failure) {
                // With no sports ever loaded the page shows its empty state; otherwise the old
                // list stays and observers get a Reset event.
                if (newsList.value.isEmpty()) {
                    emptyState.value = true
                } else {
                    emitReset()
                }
            }
            // Also clears the flag for any Result that is neither Success nor Failure.
            loadingState.value = false
        }
    }

    fun emitReset() {
        sportsSelectorEvents.emitEvent(ScheduleEvent.Reset)
    }

    override fun onDataLoaded(data: EventDetails) {
        // Items with sportIds [a, b] and [b, c] give [a, b, c].
        val sportIds = data.items.flatMap { contentItem ->
            contentItem.sportIds
        }.distinct()
        // With newsList holding only a and c, the ids above reduce to [a, c].
        visibleSportIds = sportIds.filter { listSportId ->
            newsList.value.any { sport ->
                sport.id == listSportId
            }
        }
    }

    /**
     * Flips the order, then reports the new direction and its enum name to analytics.
     */
    fun toggleSortOrder() {
        sortOrder.value = when (sortOrder.value) {
            SortOrder.DATE_ASCENDING -> SortOrder.DATE_DESCENDING
            SortOrder.DATE_DESCENDING -> SortOrder.DATE_ASCENDING
        }
        val analyticsSortDirection = when (sortOrder.value) {
            SortOrder.DATE_ASCENDING -> AnalyticsSortDirection.ASCENDANT
            SortOrder.DATE_DESCENDING -> AnalyticsSortDirection.DESCENDANT
        }
        trackSort(AnalyticsSortField.DATE, analyticsSortDirection, sortOrder.value.name)
    }

    fun emitOpenSportsSelector() {
        // Filtering newsList keeps the selector in sports-list order rather than item order.
        val visibleSports = newsList.value.filter { visibleSportIds.contains(it.id) }
        val sportsList = visibleSports
        sportsSelectorEvents.emitEvent(ScheduleEvent.OpenSportsSelector(sportsList, selectedSportId.value)
        )
    }

    fun selectSport(id: String) {
        val oldValue = selectedSportId.value
        selectedSportId.value = id
        // Reports both the new id and the one it replaced.
        trackFilter(AnalyticsEvent.SPORT, selectedSportId.value, oldValue)
    }

    private fun buildItems(
        eventDetails: EventDetails?,
        sports: List<Sport>,
        selectedSportId: String,
        sortOrder: SortOrder,
        adViews: Map<String, View>,
        watchHistory: List<WatchedItem>
    ): List<NewsListItem> {
        // Stays empty until both event details and sports are present; then the filter controls
        // come first, the ad second if loaded, then the content rows.
        return mutableListOf<NewsListItem>().apply {
            if (eventDetails != null && sports.isNotEmpty()) {
                var listItems = eventDetails.items
                if (selectedSportId != "ALL_SPORTS") {
                    listItems = listItems.filter { selectedSportId in it.sportIds }
                }

                listItems = when (sortOrder) {
                    SortOrder.DATE_ASCENDING -> listItems.sortedBy { it.date }
                    SortOrder.DATE_DESCENDING -> listItems.sortedByDescending { it.date }
                }

                // Null for "ALL_SPORTS" unless some sport has that id.
                val sportName = sports.firstOrNull{ it.id == selectedSportId }?.name
                add(
                    NewsListItem.FilterControlsItem(
                        sortOrder,
                        sportName,
                        sortOrder == SortOrder.DATE_ASCENDING
                    )
                )
                // Uses only the first ad screen name and adds a row only once a view for it has
                // loaded.
                findAdItem(
                    screenName = adScreenNames[0],
                    adViews
                )?.let(::add)
                // Content types other than the four handled are dropped; each video is paired with
                // the first watch entry whose videoId matches, or null.
                addAll(listItems.mapNotNull {
                    when (it) {
                        is Article -> NewsListItem.ArticleItem(it)
                        is TopicPage -> NewsListItem.TopicPageItem(it)
                        is Video -> NewsListItem.VideoItem(it, watchHistory.firstOrNull { watchedItem ->
                            watchedItem.videoId == it.id
                        })
                        is LiveStream -> NewsListItem.LiveStreamItem(it)
                        else -> null
                    }
                })
            }
        }
    }

    /**
     * Returns null when no view is stored under screenName.
     */
    fun findAdItem(
        screenName: String,
        adViews: Map<String, View>
    ) =
        adViews[screenName]?.let { adItem ->
            NewsListItem.AdItem(screenName, adItem)
        }

    companion object {
        /**
         * buildItems reads index 0, so this list must hold at least one name.
         */
        private val adScreenNames = listOf(
            "appEventsDetailsNewsScreen1"
        )
    }

}
