/*
 * Backs the watch screen by loading screen data for the current day and paged highlight clips into
 * state flows. It merges those flows with ad views, paging counters, watch history and a composed
 * list item into one LiveData list of ListItems. The public calls (showAds,
 * trackAndIncrementCounter, loadMoreHighlights, setPageIndex, refreshData) only change those
 * flows, so the list is rebuilt after each change. Failures show up either as the isRefreshing
 * flag or as one-shot WatchEvents, depending on whether a list is already shown.
 */
package org.belratro.app.watch.overview

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.belratro.app.ads.AdManager
import org.belratro.app.analytics.AnalyticsManager
import org.belratro.app.analytics.AnalyticsScreen
import org.belratro.app.base.BaseViewModel
import org.belratro.app.configs.remote.RemoteConfigManager
import org.belratro.app.data.model.content.LiveStream
import org.belratro.app.data.model.onFailure
import org.belratro.app.data.model.onSuccess
import org.belratro.app.data.model.content.Video
import org.belratro.app.data.model.watch.WatchHighlights
import org.belratro.app.data.model.watch.WatchScreenData
import org.belratro.app.data.model.watch.WatchedItem
import org.belratro.app.domain.onboarding.authentication.IsUserAuthenticatedUseCase
import org.belratro.app.domain.watch.GetClipsUseCase
import org.belratro.app.domain.watch.GetWatchHistory
import org.belratro.app.domain.watch.GetWatchScreenDataUseCase
import org.belratro.app.domain.watch.GetWatchedVideos
import org.belratro.app.domain.watch.RefreshLocalWatchHistoryData
import org.belratro.app.shared.components.ListComposer
import org.belratro.app.utilities.extensions.newCalendar
import org.belratro.app.utilities.extensions.setToStartOfDay
import org.belratro.app.watch.HistoryNavigationIds
import org.belratro.app.watch.overview.list.ListItem
import org.belratro.app.utilities.helpers.combineFlows
import org.belratro.app.utilities.helpers.createEventFlow
import org.belratro.app.utilities.extensions.emitEvent

class WatchViewModel(
    private val getWatchScreenData: GetWatchScreenDataUseCase,
    private val getClips: GetClipsUseCase,
    private val adManager: AdManager,
    override val remoteConfig: RemoteConfigManager,
    private val analyticsManager: AnalyticsManager,
    private val refreshLocalWatchHistoryData: RefreshLocalWatchHistoryData,
    isUserAuthenticated: IsUserAuthenticatedUseCase,
    getWatchHistory: GetWatchHistory,
    getWatchedVideos: GetWatchedVideos
) : BaseViewModel() {
    override val analyticsTracker: AnalyticsManager?
        get() = analyticsManager


    /**
     * Starts as the watch screen's own name and is declared var, so it can be reassigned.
     */
    override var referrer: String? = AnalyticsScreen.WATCH.screenName

    private val mutableEvents = createEventFlow<WatchEvent>()
    val events: Flow<WatchEvent> = mutableEvents

    /**
     * Also guards refreshData, so a second refresh is ignored while one is running.
     */
    private val mutableIsLoading = MutableStateFlow(false)
    val isLoading = mutableIsLoading.asLiveData()

    private val mutableIsRefreshing = MutableStateFlow(false)
    val isRefreshing = mutableIsRefreshing.asLiveData()

    private val adViews = MutableStateFlow<Map<String, View>>(emptyMap())
    private val watchScreenData = MutableStateFlow<WatchScreenData?>(null)
    private val highlights = MutableStateFlow<WatchHighlights?>(null)

    /**
     * Number of live streams shown in the live section; buildItemList passes it to take().
     */
    private val pageCounter = MutableStateFlow(0)
    private val pageIndex = MutableStateFlow(1)

    /**
     * Guards loadMoreHighlights against overlapping requests and switches the list between the
     * load-more footer and the loading indicator.
     */
    private val isLoadingMore = MutableStateFlow(false)

    private val itemsController = ListComposer(
        viewModelScope,
        isUserAuthenticated,
        getWatchHistory,
        getWatchedVideos,
        SignUpItemFactory,
        LoadingItemFactory,
        EmptyItemFactory,
        ErrorItemFactory,
        ContinueWatchingItemMapper
    )

    /**
     * Rebuilds the whole list whenever any of the eight sources emits. It stays an empty list
     * until the first screen data arrives, even if highlights or ads are already present.
     */
    val items = combineFlows(
        adViews,
        watchScreenData,
        highlights,
        pageIndex,
        pageCounter,
        isLoadingMore,
        getWatchHistory(),
        itemsController.flow
    ) { adViews, watchScreenData, highlights, pageIndex, pageCounter, isLoadingMore, watchedItems, loginStatus ->

        if (watchScreenData != null) {
            buildItemList(
                watchScreenData,
                adViews,
                highlights?.videos ?: emptyList(),
                pageIndex,
                pageCounter,
                isLoadingMore,
                showLoadMore = highlights == null || highlights.hasMore,
                watchedItems,
                loginStatus
            )
        } else {
            emptyList()
        }
    }.asLiveData()

    /**
     * The order here matters. refreshData starts the first load, the counter goes from 0 to 3 so
     * three live streams show at first, and the first highlights page is requested. Both taps are
     * tracked with the label "Plus".
     */
    init {
        refreshData(false)
        trackAndIncrementCounter("Plus", 3)
        loadMoreHighlights("Plus")
    }

    override val screenName: String = SCREEN_NAME

    /**
     * The start is inclusive and the end exclusive. With start 1000 and end 2000, a now of 2000 is
     * no longer live.
     */
    fun isCurrentlyLive(liveStream: LiveStream): Boolean {
        val now = System.currentTimeMillis()
        return liveStream.schedule.start <= now && liveStream.schedule.end > now
    }

    /**
     * Hands the adViews flow to the ad manager. Any change to that map makes items re-emit, and
     * createAdItem then finds the views.
     */
    fun showAds(fragment: Fragment) {
        adManager.loadAds(
            fragment,
            adPlacementIds,
            adViews,
            TrackAdLoadedReference(this),
            TrackAdClickedReference(this)
        )
    }

    /**
     * Each call widens the live section. With the default step of 4, a counter of 3 after init
     * becomes 7.
     */
    fun trackAndIncrementCounter(
        label: String? = null,
        incrementParam: Int = INCREMENT_BY
    ) {
        label?.let { trackTapped(it) }
        pageCounter.value += incrementParam
    }

    /**
     * Runs only when no request is in flight and either nothing is loaded yet or the last page
     * reported more. firstPage is true only for that first request. On failure the highlights are
     * kept, and an event is emitted only when a list is already shown. The loading flag is cleared
     * after either outcome.
     */
    fun loadMoreHighlights(label: String? = null) {
        label?.let { trackTapped(it) }
        if (!isLoadingMore.value && (highlights.value == null || highlights.value?.hasMore == true)) {
            viewModelScope.launch {
                isLoadingMore.value = true
                val firstPage = highlights.value == null
                getClips(HIGHLIGHTS_ROW_COUNT, HIGHLIGHTS_PAGE_SIZE, firstPage)
                    .onSuccess { data ->
                        highlights.value = data
                    }
                    .onFailure {
                        if (!items.value.isNullOrEmpty()) {
                            mutableEvents.emitEvent(WatchEvent.LoadMoreEmptyEvent)
                        }
                    }
                isLoadingMore.value = false
            }
        }
    }

    fun refreshItems() {
        itemsController.refresh()
    }

    /**
     * Does nothing while a load is running. On failure with nothing shown, it sets isRefreshing to
     * true; otherwise it emits RefreshEmptyEvent and keeps the current list.
     */
    fun refreshData(isForced: Boolean) {
        if (!mutableIsLoading.value) {
            refreshLocalWatchHistoryData()
            mutableIsLoading.value = true
            mutableIsRefreshing.value = false
            viewModelScope.launch {
                val (startOfDay, endOfDay) = getCurrentDayRange()
                getWatchScreenData(
                    startOfDay,
                    endOfDay,
                    remoteConfig.pageSize(),
                    isForced
                ).onSuccess {
                    watchScreenData.value = it
                }.onFailure {
                    if (items.value.isNullOrEmpty()) {
                        mutableIsRefreshing.value = true
                    } else {
                        mutableEvents.emitEvent(WatchEvent.RefreshEmptyEvent)
                    }
                }
                mutableIsLoading.value = false
            }
        }
    }

    fun setPageIndex(pageIndex: Int) {
        this.pageIndex.value = pageIndex
    }

    /**
     * Returns the start of today and the start of tomorrow. Adding a calendar day, rather than a
     * fixed number of milliseconds, lets the Calendar work out the length of the day.
     */
    private fun getCurrentDayRange(): Pair<Long, Long> {
        val calendar = newCalendar()
        calendar.timeInMillis = System.currentTimeMillis()
        calendar.setToStartOfDay()

        val startOfDay = calendar.timeInMillis
        calendar.add(Calendar.DAY_OF_YEAR, 1)
        val endOfDay = calendar.timeInMillis
        return startOfDay to endOfDay
    }

    private fun buildItemList(
        watchScreenData: WatchScreenData,
        adViews: Map<String, View>,
        highlightVideos: List<Video>,
        pageIndex: Int,
        pageCounter: Int,
        isLoadingMore: Boolean,
        showLoadMore: Boolean,
        watchedItems: List<WatchedItem>,
        itemsWrapper: ListItem
    ): List<ListItem> {
        val items = mutableListOf<ListItem>()

        // MARK: - Live Stream
        val liveNowItems =
            watchScreenData.liveStreams.filter { isCurrentlyLive(it) }.toMutableList()
        if (liveNowItems.isNotEmpty()) {
            items.add(ListItem.SectionHeader(HistoryNavigationIds.liveNow))

            // With 5 live streams and a counter of 3, three are shown, and because 5 > 3 a
            // load-more item follows.
            val pagedItems = liveNowItems.take(pageCounter)
            pagedItems.forEach {
                items.add(ListItem.LiveStreamMediumItem(it))
            }
            // Pads the section when the shown count is not a multiple of pageIndex.
            if (pagedItems.size % pageIndex != 0) {
                items.add(ListItem.LiveStreamMediumLoadingItem())
            }

            if (liveNowItems.size > pageCounter) {
                items.add(ListItem.EventScheduleLoadMoreItem(HistoryNavigationIds.loadMore))
            }
        }

        // MARK: - Banner ad 1
        createAdItem(
            adPlacementIds[0],
            adViews
        )?.let {
            items.add(it)
        }

        // MARK: - Highlight
        val liveEvents = watchScreenData.events.filter { isCurrentlyLive(it) }
        // Picks the first live event tagged with the primary filter id and falls back to the
        // secondary one. An event whose tag has no title adds nothing.
        val taggedHighlightedEvent = liveEvents
            .firstOrNull { (it.schedule.status as? LiveStream.Status.Tagged)?.id == remoteConfig.primaryFilter }
            ?: liveEvents
                .firstOrNull { (it.schedule.status as? LiveStream.Status.Tagged)?.id == remoteConfig.secondaryFilter }

        val status = taggedHighlightedEvent?.schedule?.status as? LiveStream.Status.Tagged
        val title = status?.title
        taggedHighlightedEvent?.let {
            title?.let {
                items.add(ListItem.TitleItem(title, HistoryNavigationIds.highlightedEvent))
                items.add(ListItem.HistoryItem(taggedHighlightedEvent))
            }
        }

        // The item composed by ListComposer always sits after the highlighted event and before the
        // highlights.
        items.add(itemsWrapper)

        // MARK: - Highlights
        if (highlightVideos.isNotEmpty()) {
            items.add(ListItem.HighlightsHeaderItem())
            // Each clip is paired with the first watch-history entry whose videoId matches, or
            // with null if it has not been watched.
            items.addAll(
                highlightVideos.map {
                    ListItem.ClipItem(
                        it,
                        watchedItems.firstOrNull { watchedItem -> watchedItem.videoId == it.id })
                }
            )
            // While a page is loading, the footer is replaced by the loading indicator below, so
            // the two never show together.
            if (!isLoadingMore && showLoadMore) {
                items.add(ListItem.FooterItem(HistoryNavigationIds.loadMore))
            }
        }

        if (isLoadingMore) {
            items.add(ListItem.LoadingIndicatorItem())
        }

        // MARK: - Originals
        if (watchScreenData.originals.isNotEmpty()) {
            items.add(
                ListItem.OriginalsCarouselItem(
                    HistoryNavigationIds.originals,
                    watchScreenData.originals
                )
            )
        }

        // MARK: - Banner ad 2
        if (highlightVideos.isNotEmpty() && watchScreenData.replays.isNotEmpty()) {
            createAdItem(
                adPlacementIds[1],
                adViews
            )?.let {
                items.add(it)
            }
        }

        // MARK: - Replays
        if (watchScreenData.replays.isNotEmpty()) {
            items.add(ListItem.LastEventReplaysHeaderItem(HistoryNavigationIds.lastEventReplays))
            items.addAll(
                watchScreenData.replays.take(FEATURED_CLIP_COUNT).map {
                    ListItem.ClipListItem(
                        it,
                        watchedItems.firstOrNull { watchedItem -> watchedItem.videoId == it.id })
                }
            )
        }

        return items
    }

    /**
     * Returns null until a view for this placement id exists, so ad slots stay out of the list
     * until loaded.
     */
    private fun createAdItem(
        id: String,
        adViews: Map<String, View>
    ) = adViews[id]?.let { ListItem.AdItem(id, it) }

    companion object {
        const val SCREEN_NAME = "Watch_MainScreen"
        /**
         * Default step for trackAndIncrementCounter; the init call uses 3 instead.
         */
        private const val INCREMENT_BY = 4
        private const val FEATURED_CLIP_COUNT = 4
        private const val HIGHLIGHTS_ROW_COUNT = 4
        /**
         * Passed to getClips along with HIGHLIGHTS_ROW_COUNT.
         */
        private const val HIGHLIGHTS_PAGE_SIZE = 600
        /**
         * Index 0 is used for the banner after the live section and index 1 for the one before
         * replays.
         */
        private val adPlacementIds = listOf("appWatchScreen1", "appWatchScreen2")
    }

    /**
     * One-shot signals sent through the event flow.
     */
    sealed class WatchEvent {
        object ErrorEvent : WatchEvent()
        object LoadMoreEmptyEvent : WatchEvent()
        object RefreshEmptyEvent : WatchEvent()
    }
}
