/*
 * Holds the state behind a sport details screen and turns it into list items, titles and one-off
 * UI events. Content is loaded in two ways: refreshData calls getSportDetails once and stores the
 * payload in sportDetailsState, which feeds items, title and subtitle; a channel-driven stream
 * runs getSportDetailsUseCase for each queued request and publishes loading and payload events on
 * uiEvents. items combines the payload with ad views, watch history, the visible featured count
 * and the expansion flag. Favourite state lives in a FavouriteHelper that is reloaded on each
 * refreshData and is given the sport whenever a payload with a sport arrives.
 */
package org.belratro.app.more.sport

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import org.belratro.app.ads.Ad
import org.belratro.app.ads.AdManager
import org.belratro.app.analytics.AnalyticsManager
import org.belratro.app.analytics.AnalyticsScreen
import org.belratro.app.base.BaseViewModel
import org.belratro.app.base.navigation.metadata.SportDetailsMetadata
import org.belratro.app.configs.remote.RemoteConfigManager
import org.belratro.app.data.model.DataResponse
import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.LiveStream
import org.belratro.app.data.model.content.Original
import org.belratro.app.data.model.content.Podcast
import org.belratro.app.data.model.content.Sport
import org.belratro.app.data.model.content.Video
import org.belratro.app.data.model.more.SportDetailsPayload
import org.belratro.app.domain.more.favourites.FavouritesUseCase
import org.belratro.app.domain.more.favourites.GetSportDetails
import org.belratro.app.domain.more.favourites.GetSportDetailsUseCase
import org.belratro.app.domain.more.favourites.IsSportFavouriteUseCase
import org.belratro.app.domain.watch.GetWatchHistory
import org.belratro.app.more.sport.list.SportDetailsItem
import org.belratro.app.shared.components.favourite.FavouriteHelper
import org.belratro.app.utilities.extensions.emitEvent
import org.belratro.app.utilities.helpers.createEventFlow

/**
 * The metadata is supplied per screen through the assisted factory; every other dependency is
 * injected.
 */
class SportDetailsViewModel @AssistedInject constructor(
    @Assisted internal val sportDetailsMetadata: SportDetailsMetadata,
    private val favouritesUseCase: FavouritesUseCase,
    getSportDetailsUseCase: GetSportDetailsUseCase,
    private val adManager: AdManager,
    private val getSportDetails: GetSportDetails,
    analyticsManager: AnalyticsManager,
    remoteConfigManager: RemoteConfigManager,
    private val isSportFavouriteUseCase: IsSportFavouriteUseCase,
    getWatchHistory: GetWatchHistory
) : BaseViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(sportDetailsMetadata: SportDetailsMetadata): SportDetailsViewModel
    }

    internal class SportDetailsViewModelFactory(
        private val factory: Factory,
        private val metadata: SportDetailsMetadata
    ) : ViewModelProvider.Factory {
        /**
         * The unchecked cast returns this view model whatever class is requested, so this factory
         * suits only SportDetailsViewModel lookups.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(metadata) as T
    }

    sealed class UiEvent {
        data class SportPayloadObtained(val sportPayload: SportDetailsPayload?) : UiEvent()
        data class LoadingVisibilityChanged(val isVisible: Boolean) : UiEvent()
        data class ShowFavouriteAddedSnackbar(val name: String, val undoAction: () -> Unit) : UiEvent()
        data class ShowFavouriteRemovedSnackbar(val name: String, val undoAction: () -> Unit) : UiEvent()
        object ShowMoreItems : UiEvent()
        data class OnToggleExpandCollapseButton(val isCollapsed: Boolean) : UiEvent()
        object ShowLoadError : UiEvent()
    }

    /**
     * Ad callbacks point back to this view model's tracking methods.
     */
    val secondaryBannerAd: Ad = Ad.SecondaryAd(TrackAdLoadedReference(this), TrackAdClickedReference(this))

    /**
     * Runs favouritesUseCase for each queued sport and flag pair and never sends any value, so it
     * adds no events to uiEvents; the loop reads favouriteChannel when the flow runs, which is
     * after construction.
     */
    private val favouritesCommander = channelFlow<UiEvent> {
        for (favourite in favouriteChannel) {
            favouritesUseCase(favourite.first, favourite.second)
        }
    }.launchedInViewModelScope()

    /**
     * An unbuffered channel, so each send suspends in its own launched coroutine until the loop
     * above receives it.
     */
    private val favouriteChannel = Channel<Pair<Sport, Boolean>>()

    /**
     * Requests are handled one at a time: the next queued Unit is taken only after the current
     * use-case flow finishes. Errors are not sent here; they go to eventFlow as ShowLoadError.
     */
    private val requestsGenerator: Flow<UiEvent> = channelFlow {
        for (Unit in requestsChannel) {
            getSportDetailsUseCase(sportDetailsMetadata.code)
                .collect { dataResponse ->
                    when (dataResponse) {
                        is DataResponse.Progress -> send(UiEvent.LoadingVisibilityChanged(dataResponse.isLoading))
                        is DataResponse.Error -> emitError(dataResponse.throwable)
                        is DataResponse.Success -> send(UiEvent.SportPayloadObtained(dataResponse.data))
                    }
                }
        }
    }.launchedInViewModelScope()

    /**
     * Queues the initial request at creation; it is delivered once requestsGenerator is first
     * collected.
     */
    private val requestsChannel = Channel<Unit>().apply { performRefreshLockedUsing(requestsChannel = this) }

    /**
     * Collecting this starts both shared flows; sharing keeps no replay, so a collector that
     * subscribes later misses earlier events.
     */
    val uiEvents = merge(favouritesCommander, requestsGenerator)
    /**
     * Each payload event yields the sport name, otherwise the metadata name, otherwise an empty
     * string.
     */
    val sportTitle: Flow<String> = TitleFlow(uiEvents.filterIsInstance<UiEvent.SportPayloadObtained>().map { it.sportPayload }, this)
    val sportThumbnailUrl: Flow<String> = ThumbnailFlow(uiEvents.filterIsInstance<UiEvent.SportPayloadObtained>().map { it.sportPayload }, this)

    /**
     * Queues another channel-driven load; sportDetailsState is left untouched.
     */
    fun refresh() = replayUnitOf(requestsChannel = requestsChannel)

    fun toggleFavourite(sport: Sport, isFavourite: Boolean) {
        favouriteChannel.replay(sport to isFavourite)
    }

    /**
     * Adapts the use case to the function type that FavouriteHelper expects.
     */
    private class FavouriteToggler(private val favouritesUseCase: FavouritesUseCase) : suspend (Sport, Boolean) -> Result<Unit> {
        override suspend fun invoke(sport: Sport, isFavourite: Boolean): Result<Unit> = favouritesUseCase(sport, isFavourite)
    }

    private class TrackAdLoadedReference(private val viewModel: SportDetailsViewModel) : () -> Unit {
        override fun invoke() = viewModel.trackAdLoaded()
    }

    private class TrackAdClickedReference(private val viewModel: SportDetailsViewModel) : () -> Unit {
        override fun invoke() = viewModel.trackAdClicked()
    }

    /**
     * A cold flow; each collection collects the upstream again and maps every value through
     * TitleCollector.
     */
    private class TitleFlow(private val upstream: Flow<SportDetailsPayload?>, private val viewModel: SportDetailsViewModel) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) = upstream.collect(TitleCollector(collector, viewModel))
    }

    // Falls back to the metadata's name while no sport was loaded
    private class TitleCollector(
        private val collector: FlowCollector<String>,
        private val viewModel: SportDetailsViewModel
    ) : FlowCollector<SportDetailsPayload?> {
        /**
         * For example, a null payload and a null metadata name emit an empty string.
         */
        override suspend fun emit(value: SportDetailsPayload?) = collector.emit(value?.sport?.name ?: viewModel.sportDetailsMetadata.name.orEmpty())
    }

    private class ThumbnailFlow(private val upstream: Flow<SportDetailsPayload?>, private val viewModel: SportDetailsViewModel) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) = upstream.collect(ThumbnailCollector(collector, viewModel))
    }

    // Falls back to the metadata's thumbnail while no sport was loaded
    private class ThumbnailCollector(
        private val collector: FlowCollector<String>,
        private val viewModel: SportDetailsViewModel
    ) : FlowCollector<SportDetailsPayload?> {
        override suspend fun emit(value: SportDetailsPayload?) = collector.emit(value?.sport?.thumbnailUrl ?: viewModel.sportDetailsMetadata.thumbnailUrl.orEmpty())
    }

    /**
     * Holds one-off events; eventFlow exposes the same object typed as a plain Flow.
     */
    private val events = createEventFlow<UiEvent>()
    val eventFlow = events as Flow<UiEvent>

    /**
     * Acts as the guard in refreshData that prevents overlapping loads; it is also exposed as
     * LiveData.
     */
    private val isLoadingState = MutableStateFlow(false)
    val isLoading = isLoadingState.asLiveData()

    /**
     * Set only when a load fails before any payload has been stored.
     */
    private val hasLoadErrorState = MutableStateFlow(false)
    val hasLoadError = hasLoadErrorState.asLiveData()

    private val sportDetailsState = MutableStateFlow<SportDetailsPayload?>(null)
    /**
     * Maps an ad section id to its loaded View; filled by the ad manager after attachAds.
     */
    private val views = MutableStateFlow<Map<String, View>>(emptyMap())

    override val analyticsTracker: AnalyticsManager = analyticsManager
    override val screenName = "More_Sport_Details"
    override var referrer: String? = AnalyticsScreen.MORE.screenName
    override val remoteConfig: RemoteConfigManager = remoteConfigManager

    /**
     * Counts featured entries including the large first one; starts at 5 and grows by 4 per
     * load-more tap.
     */
    private val visibleItemCount = MutableStateFlow(INITIAL_ITEM_COUNT)
    private val isExpanded = MutableStateFlow(false)

    /**
     * Recomputed whenever any of the five inputs emits; the list stays empty until a payload is
     * stored.
     */
    val items: Flow<List<SportDetailsItem>> = combine(sportDetailsState, views, getWatchHistory(), visibleItemCount, isExpanded) { sportDetailsPayload, views, videoHistory, currentCount, expanded ->
        ArrayList<SportDetailsItem>().apply {
            if (sportDetailsPayload == null) return@apply

            sportDetailsPayload.association?.let {
                add(SportDetailsItem.AssociationItemModel(it))
            }

            sportDetailsPayload.thumbnailUrl?.let {
                add(SportDetailsItem.ThumbnailItem(it))
            }

            addAll(sportDetailsPayload.info.map(SportDetailsItem::InfoItem))

            if (sportDetailsPayload.featured.isNotEmpty()) {
                add(SportDetailsItem.WatchHeaderItem())

                val featuredItems = sportDetailsPayload.featured
                // The first featured entry is shown large; an unsupported type throws, which fails
                // the combined flow.
                featuredItems.first().let { firstItem ->
                    add(
                        when (firstItem) {
                            is Video -> SportDetailsItem.VideoLargeItem(
                                firstItem,
                                videoHistory.firstOrNull { it.videoId == firstItem.id },
                            )
                            is Podcast -> SportDetailsItem.PodcastLargeItem(firstItem)
                            is LiveStream -> SportDetailsItem.LiveStreamLargeItem(firstItem)
                            is Original -> SportDetailsItem.OriginalLargeItem(firstItem)
                            else -> throw IllegalArgumentException("Unsupported item type: ${firstItem::class.java.simpleName}")
                        }
                    )
                }

                // Remaining featured items up to the visible count; a load-more entry follows if some stay hidden
                var index = 1
                // For example, with a count of 5 and 8 featured entries, indexes 1 to 4 become
                // medium items and index stops at 5, so load-more is added; at a count of 9,
                // indexes 1 to 7 are shown and index reaches 8, so it is not added.
                while (index < currentCount && index < featuredItems.size) {
                    val item = featuredItems[index]
                    add(
                        when (item) {
                            is Video -> SportDetailsItem.VideoMediumItem(
                                item,
                                videoHistory.firstOrNull { it.videoId == item.id },
                            )
                            is Podcast -> SportDetailsItem.PodcastMediumItem(item)
                            is LiveStream -> SportDetailsItem.LiveStreamMediumItem(item)
                            is Original -> SportDetailsItem.OriginalMediumItem(item)
                            else -> throw IllegalArgumentException("Unsupported item type: ${item::class.java.simpleName}")
                        }
                    )
                    index++
                }
                if (index < featuredItems.size) {
                    add(SportDetailsItem.LoadMoreItem())
                }
            }

            // Keeps the events that carry a tag whose title matches the sport name, ignoring case;
            // the item is added only when at least one event matches.
            sportDetailsPayload.events.filter { event ->
                event.tags.any { tag ->
                    tag.title.equals(sportDetailsPayload.sport.name, ignoreCase = true)
                }
            }.takeIf { it.isNotEmpty() }?.let { events ->
                add(SportDetailsItem.FeaturedEventItem(events))
            }

            // The ad item appears only after the ad manager has put a view for the first section
            // into views.
            APP_SECTIONS.getOrNull(0)
                ?.let { findHeaderAction(it, views) }
                ?.let { add(it) }

            sportDetailsPayload.historyTitle?.let {
                add(SportDetailsItem.HistoryItem(it, false, expanded))
            }

            // Always added last whenever a payload exists.
            add(SportDetailsItem.ParalympicGamesItem(displayName))
        }
    }

    /**
     * Read from remote config on each access, so each items recomputation picks up the current
     * value.
     */
    val displayName: String
        get() = remoteConfig.displayName

    val paralympicGamesLink: String
        get() = remoteConfig.paralympicGamesLink

    /**
     * The state starts as null, so the first title is the fallback from the metadata.
     */
    val title = TitleFlow(sportDetailsState, this).asLiveData()

    /**
     * Carries the thumbnail URL string, with the same fallback rules as the title.
     */
    val subtitle = ThumbnailFlow(sportDetailsState, this).asLiveData()

    /**
     * Snackbar events use the title's current value, and an empty name while the LiveData has no
     * value yet.
     */
    val favouriteButton = FavouriteHelper<Sport>(
        scope = viewModelScope,
        setFavouriteUseCase = FavouriteToggler(favouritesUseCase),
        onAdded = { undoAction ->
            events.emitEvent(UiEvent.ShowFavouriteAddedSnackbar(title.value ?: "", undoAction))
        },
        onRemoved = { undoAction ->
            events.emitEvent(UiEvent.ShowFavouriteRemovedSnackbar(title.value ?: "", undoAction))
        },
    )

    /**
     * Runs after every property above has been initialised, because Kotlin runs initialisers in
     * the order they are written.
     */
    init {
        refreshData()

        sportDetailsState.onEach {
            if (it != null) {
                val sport = it.sport
                if (sport != null) {
                    // Gives the helper the sport only when both the payload and its sport are
                    // present.
                    favouriteButton.setItem(sport)
                }
            }

        }.launchIn(viewModelScope)
    }

    /**
     * Passes the shared views state so that loaded ads flow straight into items.
     */
    fun attachAds(fragment: Fragment) {
        adManager.loadAds(
            fragment,
            APP_SECTIONS,
            views,
            TrackAdLoadedReference(this),
            TrackAdClickedReference(this)
        )
    }

    /**
     * Raises the featured limit by 4, which makes items recompute; the event lets the fragment
     * track the tap.
     */
    fun showMoreItems() {
        visibleItemCount.value = visibleItemCount.value + 4
        events.emitEvent(UiEvent.ShowMoreItems)
    }

    fun toggleExpanded() {
        isExpanded.value = !isExpanded.value
        // The event carries the value after toggling.
        events.emitEvent(UiEvent.OnToggleExpandCollapseButton(isExpanded.value))
    }

    fun refreshData() {
        // Calls made while a load is running do nothing.
        if (!isLoadingState.value) {
            isLoadingState.value = true
            hasLoadErrorState.value = false
            // Reloads the favourite state on every refresh, alongside the details load.
            favouriteButton.load {
                isSportFavouriteUseCase(sportDetailsMetadata.id)
            }
            viewModelScope.launch {
                when (val result = getSportDetails(sportDetailsMetadata.code)) {
                    is Result.Success -> {
                        sportDetailsState.value = result.data
                    }
                    is Result.Failure -> {
                        // On a first failure there is no content, so the error flag is set; on a
                        // later failure the old payload stays in place and a one-off error is
                        // shown instead.
                        if (sportDetailsState.value == null) {
                            hasLoadErrorState.value = true
                        } else {
                            events.emitEvent(UiEvent.ShowLoadError)
                        }
                    }
                }
                // Reset after success or failure, so the next refresh is accepted.
                isLoadingState.value = false
            }
        }
    }

    /**
     * Returns null when no view has been loaded for the section, so no ad item is added.
     */
    private fun findHeaderAction(sectionId: String, views: Map<String, View>) = views[sectionId]?.let { view ->
        SportDetailsItem.AdItem(sectionId, view)
    }

    /** Shares the flow among its collectors, from the first one on, for as long as the view model lives. */
    private fun <T> Flow<T>.launchedInViewModelScope(): Flow<T> = shareIn(viewModelScope, SharingStarted.Lazily)

    /** Queues the first load; it is taken once the requests are collected. */
    private fun performRefreshLockedUsing(requestsChannel: Channel<Unit>) = replayUnitOf(requestsChannel)

    private fun replayUnitOf(requestsChannel: Channel<Unit>) = requestsChannel.replay(Unit)

    private fun <T> Channel<T>.replay(value: T) {
        // Sending from a launched coroutine means callers never suspend, even though the channels
        // are unbuffered.
        viewModelScope.launch { send(value) }
    }

    /**
     * Every error from the channel path appears as the same one-off ShowLoadError on eventFlow.
     */
    private fun emitError(throwable: Throwable) = events.emitEvent(UiEvent.ShowLoadError)

    companion object {
        // Passed to the ad manager, and the first entry names the ad slot in items.
        private val APP_SECTIONS = listOf(
            "appSportsDetails1"
        )

        private const val INITIAL_ITEM_COUNT = 5

        fun createViewModelFactory(
            assistedFactory: Factory,
            sportDetailsMetadata: SportDetailsMetadata
        ): ViewModelProvider.Factory = SportDetailsViewModelFactory(assistedFactory, sportDetailsMetadata)
    }
}
