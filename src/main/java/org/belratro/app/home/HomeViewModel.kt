/*
 * Builds the home screen's list by combining home content, a replays carousel, ad views keyed by
 * slot id, watch history and one row from a list composer into a single LiveData of rows.
 * refreshData loads home content first and then, if the remote home config allows it, replays. A
 * loading flag makes overlapping calls return early, and a failed home load either raises the
 * refreshing flag or emits an Empty navigation event. showAds passes the slot ids and the views
 * map to the ad manager, and any view stored under a slot id shows up as an ad row. The tracking
 * methods report carousel and video clicks under this screen's name and referrer.
 */
package org.belratro.app.home

import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.belratro.app.ads.AdManager
import org.belratro.app.analytics.AnalyticsManager
import org.belratro.app.analytics.AnalyticsScreen
import org.belratro.app.analytics.AnalyticsEvent.VideoEvent.VideoClickedEvent
import org.belratro.app.analytics.AnalyticsDetails.VideoItemDetails
import org.belratro.app.base.BaseViewModel
import org.belratro.app.configs.remote.RemoteConfigManager
import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Article
import org.belratro.app.data.model.content.Athlete
import org.belratro.app.data.model.content.ContentItem
import org.belratro.app.data.model.content.Event2
import org.belratro.app.data.model.content.LiveStream
import org.belratro.app.data.model.content.Original
import org.belratro.app.data.model.content.Podcast
import org.belratro.app.data.model.content.TopicPage
import org.belratro.app.data.model.content.Video
import org.belratro.app.data.model.home.HomeConfig
import org.belratro.app.data.model.home.HomeScreen
import org.belratro.app.data.model.replays.Replays
import org.belratro.app.data.model.watch.WatchedItem
import org.belratro.app.domain.home.GetHomeScreenData
import org.belratro.app.domain.more.GetSupportedLanguage
import org.belratro.app.domain.onboarding.authentication.IsUserAuthenticatedUseCase
import org.belratro.app.domain.replays.GetReplaysModuleCarousel
import org.belratro.app.domain.watch.GetWatchHistory
import org.belratro.app.domain.watch.GetWatchedVideos
import org.belratro.app.domain.watch.RefreshLocalWatchHistoryData
import org.belratro.app.home.list.HomeListItem
import org.belratro.app.notification.NotificationManager
import org.belratro.app.shared.components.ListComposer
import org.belratro.app.utilities.extensions.emitEvent
import org.belratro.app.utilities.extensions.toColorValue
import org.belratro.app.utilities.helpers.createEventFlow

class HomeViewModel(
    getHomeScreenData: GetHomeScreenData,
    getReplaysModuleCarousel: GetReplaysModuleCarousel,
    private val adManager: AdManager,
    private val remoteConfigManager: RemoteConfigManager,
    private val analyticsManager: AnalyticsManager,
    private val refreshLocalWatchHistoryData: RefreshLocalWatchHistoryData,
    notificationManager: NotificationManager,
    isUserAuthenticated: IsUserAuthenticatedUseCase,
    getWatchHistory: GetWatchHistory,
    getWatchedVideos: GetWatchedVideos,
    val getSupportedLanguage: GetSupportedLanguage
): BaseViewModel() {

    /**
     * Chooses between the config's dark and light colour for the replays carousel. It is read only
     * while the list is rebuilt, so changing it does not make items emit again.
     */
    var darkMode = false

    private val homeScreenUseCase = getHomeScreenData
    private val replaysUseCase = getReplaysModuleCarousel

    /**
     * Kept private so only this class emits; the cast below exposes it to observers as a read-only
     * Flow.
     */
    private val mutableNavigationEvents = createEventFlow<NavigationEvent>()
    val navigationEvents = mutableNavigationEvents as Flow<NavigationEvent>

    /**
     * True while refreshData's coroutine runs; refreshData checks it to drop calls that arrive
     * during a load.
     */
    private val loadingState = MutableStateFlow(false)
    private val loadingLive = loadingState.asLiveData()

    /**
     * Reset to false when each load starts and set true only when the home load fails while no
     * rows are shown.
     */
    private val refreshingState = MutableStateFlow(false)
    private val refreshingLive = refreshingState.asLiveData()

    /**
     * Keyed by ad slot id; createAdItem finds nothing here until a view is stored under a slot id.
     */
    private val viewsById = MutableStateFlow<Map<String, View>>(mapOf())
    /**
     * Stays null until the first successful home load, and while it is null items emits an empty
     * list.
     */
    private val homeScreenData = MutableStateFlow<HomeScreen?>(null)
    /**
     * Set to null when the replays load fails, which removes the replays carousel.
     */
    private val replaysData = MutableStateFlow<Replays?>(null)

    /**
     * Its flow supplies the single row that buildScreenItems places between the headlines and the
     * second ad slot.
     */
    private val listManager = ListComposer<HomeListItem>(
        scope = viewModelScope,
        getAuthenticated = isUserAuthenticated,
        getWatchHistory = getWatchHistory,
        getWatchedVideos = getWatchedVideos,
        createDefault = HomeItemDefaultFactory,
        createAlternate = HomeItemAltFactory,
        createGroup = HomeItemGroupFactory,
        createTextHeader = HomeItemHeaderFactory,
        apply = VideosWatchedCombiner
    )

    override val analyticsTracker: AnalyticsManager get() = analyticsManager

    override val remoteConfig: RemoteConfigManager get() = remoteConfigManager

    override val screenName = "Home_MainScreen"
    override var referrer: String? = AnalyticsScreen.HOME.screenName

    /**
     * Read from remote config on every access, so a single list build can see different values if
     * the config changes meanwhile.
     */
    val homeConfig: HomeConfig get() = remoteConfig.homeConfig()

    val isRefreshingLive get() = refreshingLive as LiveData<Boolean>

    val isLoadingLive get() = loadingLive as LiveData<Boolean>

    /**
     * Rebuilds the list whenever any of the five sources emits. combine emits nothing until every
     * source has emitted once, so no rows appear before the watch history and the list composer's
     * flow have each produced a value.
     */
    val items = combine(
        viewsById,
        homeScreenData,
        replaysData,
        getWatchHistory(),
        listManager.flow
    ) { adViews, screen, replays, watched, listItem ->
        screen?.let {
            buildScreenItems(
                it,
                adViews,
                watched,
                listItem,
                replays
            )
        }.orEmpty()
    }.asLiveData()

    init {
        // Starts a non-forced load as soon as the view model is created.
        refreshData(false)
        notificationManager.syncNotificationSettings()
    }

    fun indexOfVideo(video: Video): Int {
        // Uses equality against the current replay videos. Returns -1 when no replays are loaded
        // or the video is absent.
        return replaysData.value?.videos?.indexOf(video) ?: -1
    }

    fun showAds(fragment: Fragment) {
        // Hands over the shared views map, so ad rows come from whatever views end up stored in it
        // under these slot ids.
        adManager.loadAds(
            fragment,
            adSlotIds,
            viewsById,
            TrackAdLoadedRef(this),
            TrackAdClickedRef(this)
        )
    }

    fun navigateToNews() {
        // Reads the supported language when the event is emitted.
        mutableNavigationEvents.emitEvent(NavigationEvent.NavigateToNews(getSupportedLanguage()))
    }

    fun refreshItems() {
        listManager.refresh()
    }

    fun refreshData(forced: Boolean) {
        // A forced refresh is also ignored while a load is in progress.
        if (loadingState.value) return

        refreshLocalWatchHistoryData()
        loadingState.value = true
        refreshingState.value = false

        viewModelScope.launch {
            val homeResult = homeScreenUseCase(forced)
            when(homeResult) {
                is Result.Success -> homeScreenData.value = homeResult.data
                is Result.Failure -> {
                    // items.value is the LiveData's last value and is null if it has never
                    // emitted. With nothing on screen the refreshing flag is set; otherwise the
                    // Empty event is sent and the rows already shown stay.
                    if (items.value.isNullOrEmpty()) {
                        refreshingState.value = true
                    } else {
                        mutableNavigationEvents.emitEvent(NavigationEvent.Empty)
                    }
                }
            }

            // With replays turned off, the load finishes here and replaysData keeps its earlier
            // value.
            if (!homeConfig.showReplays) {
                loadingState.value = false
                return@launch
            }

            // Replays are fetched only after the home result has been handled, so the two loads
            // run one after the other.
            val replaysResult = replaysUseCase(forced)
            when(replaysResult) {
                is Result.Success -> replaysData.value = replaysResult.data
                is Result.Failure -> replaysData.value = null
            }

            loadingState.value = false
        }
    }

    private fun createAdItem(key: String, views: Map<String, View>): HomeListItem.AdItem? {
        // Returns null, and so adds no ad row, while no view is stored for the slot.
        return views[key]?.let { HomeListItem.AdItem(key, it) }
    }

    /**
     * Makes the large variant of a row. A video is paired with the first watch record whose
     * videoId matches its id, and unknown content types give null, which callers drop.
     */
    private fun createItem(item: ContentItem, watched: List<WatchedItem>) =
        when (item) {
            is Article -> HomeListItem.ArticleExtraLargeItem(item)
            is Video -> HomeListItem.VideoExtraLargeItem(item, watched.firstOrNull { it.videoId == item.id })
            is Event2 -> HomeListItem.EventExtraLargeItem(item)
            is Original -> HomeListItem.OriginalExtraLargeItem(item)
            is Athlete -> HomeListItem.AthleteExtraLargeItem(item)
            is Podcast -> HomeListItem.PodcastExtraLargeItem(item)
            is LiveStream -> HomeListItem.LiveStreamExtraLargeItem(item)
            is TopicPage -> HomeListItem.TopicPageExtraLargeItem(item)
            else -> null
        }

    /**
     * Same mapping as createItem but to the small variants, with the same video pairing and null
     * for unknown types.
     */
    private fun createCompactItem(item: ContentItem, watched: List<WatchedItem>) =
        when (item) {
            is Article -> HomeListItem.ArticleSmallItem(item)
            is Video -> HomeListItem.VideoSmallItem(item, watched.firstOrNull { it.videoId == item.id })
            is Event2 -> HomeListItem.EventSmallItem(item)
            is Athlete -> HomeListItem.AthleteSmallItem(item)
            is Podcast -> HomeListItem.PodcastSmallItem(item)
            is LiveStream -> HomeListItem.LiveStreamSmallItem(item)
            is Original -> HomeListItem.OriginalSmallItem(item)
            is TopicPage -> HomeListItem.TopicPageSmallItem(item)
            else -> null
        }

    /**
     * Returns null for any index at or past the end; a negative index still throws.
     */
    private fun <T> List<T>.getOrNull(index: Int) = if (size > index) {
        get(index)
    } else {
        null
    }

    /**
     * Lays rows out in a fixed order. For example, with six content items and every other source
     * empty, the result is items[0] large, the headlines header, items 1 to 4 small, the list
     * composer row, the news header and items[5] small: nine rows.
     */
    private fun buildScreenItems(
        screen: HomeScreen,
        views: Map<String, View>,
        watched: List<WatchedItem>,
        listItem: HomeListItem,
        replays: Replays?
    ) = mutableListOf<HomeListItem>().apply {
        if (screen.items.isNotEmpty()) {
            createItem(screen.items[0], watched)?.let { add(it) }
        }

        if (screen.liveStreams.isNotEmpty()) {
            add(HomeListItem.LiveStreamCarouselItem(screen.liveStreams))
        }

        // The first slot's ad goes after the main item and the live-stream carousel.
        createAdItem(adSlotIds[0], views)?.let { add(it)}

        // Limited to carouselLimit videos. Color.parseColor throws IllegalArgumentException if the
        // converted config string is not a colour it can parse.
        if (!replays?.videos.isNullOrEmpty()) {
            add(
                HomeListItem.ReplaysCarouselItem(
                replays!!.videos.take(homeConfig.carouselLimit),
                color = Color.parseColor(
                    (if (darkMode) homeConfig.darkColor else homeConfig.lightColor).toColorValue()
                ),
                sectionTitle = replays.title
            ))
        }

        // Headlines use indices 1 to 4; fewer items just give fewer rows under the header.
        if (screen.items.size > 1) {
            add(HomeListItem.HeadlinesHeaderItem())
            createCompactItem(screen.items[1], watched)?.let { add(it) }
            screen.items.getOrNull(2)?.let { createCompactItem(it, watched)?.let { add(it) } }
            screen.items.getOrNull(3)?.let { createCompactItem(it, watched)?.let { add(it) } }
            screen.items.getOrNull(4)?.let { createCompactItem(it, watched)?.let { add(it) } }
        }

        // Always added, even when the content lists are empty.
        add(listItem)

        createAdItem(adSlotIds[1], views)?.let { add(it)}

        if (screen.featuredEvents.isNotEmpty()) {
            // Only the first ten featured events are shown.
            add(HomeListItem.FeaturedEventsCarouselItem(screen.featuredEvents.take(10)))
        }

        if (screen.originals.isNotEmpty()) {
            add(HomeListItem.OriginalsCarouselItem(screen.originals.take(10)))
        }

        // News uses indices 5 to 7, so items from index 8 on never appear.
        if (screen.items.size > 5) {
            add(HomeListItem.NewsHeaderItem())
            createCompactItem(screen.items[5], watched)?.let { add(it) }
            screen.items.getOrNull(6)?.let { createCompactItem(it, watched)?.let { add(it) } }
            screen.items.getOrNull(7)?.let { createCompactItem(it, watched)?.let { add(it) } }
        }
    }

    fun trackCarouselOpened(tag: String, destination: String) {
        // Reported as a link click at a fixed position 4 out of 4.
        trackLinkClicked(
            tag = tag,
            linkUrl = destination,
            linkName = "Video carousel",
            linkPosition = 4,
            linksLength = 4
        )
    }

    fun trackVideoClick(video: Video, index: Int) {
        // A null referrer is sent as an empty string; latestPosition is always 4.
        analyticsTracker.track(
            event = VideoClickedEvent(
                screen = screenName,
                referrerScreen = referrer ?: "",
                video = VideoItemDetails(
                    id = video.id
                ),
                group = "Video carousel",
                position = index,
                latestPosition = 4
            )
        )
    }

    sealed class NavigationEvent {
        data class NavigateToNews(val language: String): NavigationEvent()
        object Empty: NavigationEvent()
    }

    companion object {
        /**
         * The order matters: index 0 is placed after the live streams, and index 1 after the list
         * composer row.
         */
        val adSlotIds = listOf(
            "appHomeScreen1",
            "appHomeScreen2"
        )
    }
}
