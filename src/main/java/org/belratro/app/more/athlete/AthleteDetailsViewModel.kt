/*
 * Presents an athlete's details screen: it fetches the athlete once per refresh, turns the result,
 * loaded ad views, watch history, the biography expand state and a related-video limit into a list
 * of display items, and sends one-off UI events. All list inputs are state flows joined by a
 * single combine, so changing any of them rebuilds the whole list. A favourite helper is bound to
 * the athlete once it arrives, and its add or remove callbacks become snackbar events. Screen-view
 * analytics fire only while the screen is resumed and the athlete name is known.
 */
package org.belratro.app.more.athlete

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.belratro.app.ads.AdManager
import org.belratro.app.analytics.AnalyticsManager
import org.belratro.app.analytics.AnalyticsScreen
import org.belratro.app.base.BaseViewModel
import org.belratro.app.base.navigation.metadata.AthleteDetailsMetadata
import org.belratro.app.configs.remote.RemoteConfigManager
import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Athlete
import org.belratro.app.data.model.more.AthleteDetailsData
import org.belratro.app.domain.more.favourites.AthleteDetailsUseCase
import org.belratro.app.domain.more.favourites.FavouriteAthleteUseCase
import org.belratro.app.domain.more.favourites.IsAthleteFavouriteUseCase
import org.belratro.app.domain.watch.GetWatchHistory
import org.belratro.app.more.athlete.list.AthleteDetailsItem
import org.belratro.app.shared.components.favourite.FavouriteHelper
import org.belratro.app.utilities.extensions.emitEvent
import org.belratro.app.utilities.helpers.createEventFlow

/**
 * The metadata is passed in at creation through the assisted factory, while Dagger injects the
 * other dependencies; its id drives both the details fetch and the favourite lookup.
 */
class AthleteDetailsViewModel @AssistedInject constructor(
    @Assisted internal val athleteDetailsMetadata: AthleteDetailsMetadata,
    private val adManager: AdManager,
    private val getAthleteDetails: AthleteDetailsUseCase,
    private val remoteConfigManager: RemoteConfigManager,
    private val analyticsManager: AnalyticsManager,
    private val isAthleteFavourite: IsAthleteFavouriteUseCase,
    setAthleteFavourite: FavouriteAthleteUseCase,
    getWatchHistory: GetWatchHistory,
) : BaseViewModel() {

    /**
     * Channel for one-off UI events; callers only get the read-only events view, and only this
     * class emits into eventsFlow.
     */
    private val eventsFlow = createEventFlow<AthleteDetailsEvent>()
    private val events: Flow<AthleteDetailsEvent> = eventsFlow
    /**
     * Caps how many related videos are listed; it starts at 4 and loadMore raises it by 4 each
     * time.
     */
    private val relatedVideosCount = MutableStateFlow(4)
    private val isExpanded = MutableStateFlow(false)
    /**
     * True only while a fetch started by refreshData is running, which keeps a second fetch from
     * starting at the same time.
     */
    private val isDataLoaded = MutableStateFlow(false)
    /**
     * Set to true only when a fetch fails and no details are loaded yet; every new refresh resets
     * it to false.
     */
    private val isDataLoading = MutableStateFlow(false)
    private val dataLoaded: LiveData<Boolean> = isDataLoaded.asLiveData()
    private val loading: LiveData<Boolean> = isDataLoading.asLiveData()
    /**
     * Stays null until the first successful fetch; a later failure keeps the last good details.
     */
    private val athleteDetails = MutableStateFlow<AthleteDetailsData?>(null)
    private val adViews = MutableStateFlow<Map<String, View>>(emptyMap())
    /**
     * Never reassigned here, so referrer always reports the MORE screen name.
     */
    private var referer = AnalyticsScreen.MORE.screenName

    /**
     * combine waits until all five flows have emitted before producing a list, so a list needs a
     * first watch-history emission too.
     */
    private val items: Flow<List<AthleteDetailsItem>> = combine(
        athleteDetails,
        adViews,
        getWatchHistory(),
        isExpanded,
        relatedVideosCount
    ) { data, ads, watchedVideos, expanded, itemCount ->
        buildList {
            // Until details arrive, the list is empty, including the ad item.
            if (data != null) {
                if (data.athlete.country?.isNotBlank() == true) add(AthleteDetailsItem.CountryInfo(data.athlete.country))
                if (data.athlete.bio != null) add(AthleteDetailsItem.YearOfBirthInfo(data.athlete.bio, data.athlete.birthPlace))
                if (data.athlete.sport != null) add(AthleteDetailsItem.SportBiographyInfo(data.athlete.sport, data.medals))
                if (data.role != null) add(AthleteDetailsItem.GamePartInfo(data.role))
                add(AthleteDetailsItem.MedalsInfo(data.stats))
                if (data.description != null) add(AthleteDetailsItem.FirstOlympicsInfo(data.description))
                if (data.summary != null) add(
                    AthleteDetailsItem.Biography(
                        text = data.summary,
                        hasMore = !data.athlete.url.isNullOrBlank(),
                        expanded = expanded
                    )
                )
                // The last video is the main one; the others are listed as related videos up to the current limit.
                if (data.videos.isNotEmpty()) {
                    // Example: 7 videos and itemCount 4 gives videos[6] as the main video and the
                    // first 6 as related videos.
                    val mainVideo = data.videos.last()
                    add(AthleteDetailsItem.WatchVideo(mainVideo, watchedVideos.find { it.videoId == mainVideo.id }))
                    val relatedVideos = data.videos.take(data.videos.size - 1)
                    if (relatedVideos.isNotEmpty()) {
                        var index = 0
                        // Continuing the example, the loop adds related videos 0 to 3 and stops
                        // with index 4.
                        while (index < itemCount && index < relatedVideos.size) {
                            val relatedVideo = relatedVideos[index]
                            add(AthleteDetailsItem.FullWidthWatchVideo(relatedVideo, watchedVideos.find { it.videoId == relatedVideo.id }))
                            index++
                        }
                        // Index 4 is less than 6, so LoadMore is shown; after one loadMore the
                        // limit is 8, all 6 are added, and LoadMore disappears.
                        if (index < relatedVideos.size) add(AthleteDetailsItem.LoadMore())
                    }
                }
                // The ad goes last, and only when adViews already holds a view under the first bio
                // tag.
                bioTags.getOrNull(0)?.let { adTag -> createAdItemFor(adTag, ads)?.let { item -> add(item) } }
            }
        }
    }

    private val athleteName: LiveData<String> = AthleteNameFlow(athleteDetails, this).asLiveData()
    private val athleteThumbnail: LiveData<String> = AthleteThumbnailFlow(athleteDetails, this).asLiveData()

    /**
     * Snackbar text takes the name LiveData's current value and falls back to an empty string when
     * it has none yet.
     */
    val favouriteButton = FavouriteHelper<Athlete>(
        scope = viewModelScope,
        setFavouriteUseCase = FavouriteToggleReference(setAthleteFavourite),
        onAdded = { undoAction ->
            eventsFlow.emitEvent(
                AthleteDetailsEvent.ShowFavouriteAddedSnackbar(name = getName().value.orEmpty(), undoAction = undoAction)
            )
        },
        onRemoved = { undoAction ->
            eventsFlow.emitEvent(
                AthleteDetailsEvent.ShowFavouriteRemovedSnackbar(name = getName().value.orEmpty(), undoAction = undoAction)
            )
        }
    )

    /**
     * These must be declared above the init block: Kotlin runs initializers in source order, and
     * refreshData in init writes athleteNameState.
     */
    private val isFavouriteResumed = MutableStateFlow(false)
    private val athleteNameState = MutableStateFlow<String?>(null)

    /**
     * Every property refreshData uses is declared above, so the fetch can start here safely.
     */
    init {
        refreshData()
        athleteDetails
            .onEach { it?.athlete?.let { favourite -> favouriteButton.setItem(favourite) } }
            .launchIn(viewModelScope)
        // Track the screen view while resumed, once the athlete name is known.
        combine(
            isFavouriteResumed,
            athleteNameState
        ) { resumed, currentScreenName ->
            if (resumed && currentScreenName != null) {
                // If the fetch failed, the name is "", so the view is tracked with no athlete
                // extra. Because state flows skip equal values, the view is tracked again only
                // when resume sets the flag back to true or the name changes.
                trackScreenView(
                    extras = if (currentScreenName.isNotBlank()) mapOf("athlete" to currentScreenName) else emptyMap()
                )
            }
        }.launchIn(viewModelScope)
    }

    override val analyticsTracker: AnalyticsManager?
        get() = analyticsManager
    override val screenName: String?
        get() = "More_Athlete_Details"
    /**
     * Assignments are discarded.
     */
    override var referrer: String?
        get() = referer
        set(_) {}
    override val remoteConfig: RemoteConfigManager?
        get() = remoteConfigManager
    fun getEvents(): Flow<AthleteDetailsEvent> = events
    fun getItems(): Flow<List<AthleteDetailsItem>> = items
    fun isDataLoading(): LiveData<Boolean> = loading
    fun isDataLoaded(): LiveData<Boolean> = dataLoaded
    fun getThumbnail(): LiveData<String> = athleteThumbnail
    fun getName(): LiveData<String> = athleteName

    /**
     * The adViews state flow and the bio tags are handed to the ad manager; the items list shows
     * an ad only for views stored under the first tag.
     */
    fun showAds(fragment: Fragment) {
        adManager.loadAds(
            fragment,
            bioTags,
            adViews,
            TrackAdLoadedReference(this),
            TrackAdClickedReference(this)
        )
    }

    /**
     * Raising the limit rebuilds the list through combine.
     */
    fun loadMore() {
        relatedVideosCount.value += 4
        eventsFlow.emitEvent(AthleteDetailsEvent.LoadMore)
    }

    /**
     * The event carries the new expanded value, which also flips the Biography item's expanded
     * flag.
     */
    fun toggleExpanded() {
        isExpanded.value = !isExpanded.value
        eventsFlow.emitEvent(AthleteDetailsEvent.OnToggleExpandCollapseButton(isExpanded.value))
    }

    /**
     * Does nothing until the details are loaded and the athlete has a URL; the athlete id is sent
     * as the event tag.
     */
    fun onShareClicked() {
        athleteDetails.value?.athlete?.let { data ->
            data.url?.let { url ->
                eventsFlow.emitEvent(AthleteDetailsEvent.OpenUrl(data.id, url))
            }
        }
    }

    /**
     * Dropping the resumed flag stops further screen-view tracking until resume.
     */
    override fun pause() {
        isFavouriteResumed.value = false
        trackAppPaused()
    }

    /**
     * Setting the flag here can fire the screen-view tracking in init as soon as the name is
     * known.
     */
    override fun resume() {
        isFavouriteResumed.value = true
        trackSectionView()
    }

    fun refreshData() {
        // Calls made while a fetch is already running are ignored.
        if (!isDataLoaded.value) {
            isDataLoaded.value = true
            isDataLoading.value = false
            // The favourite state is looked up by the metadata id, alongside the details fetch.
            favouriteButton.load { isAthleteFavourite(athleteDetailsMetadata.id) }
            viewModelScope.launch {
                when (val result = getAthleteDetails(id = athleteDetailsMetadata.id)) {
                    is Result.Success -> {
                        athleteNameState.value = result.data.athlete.name
                        athleteDetails.value = result.data
                    }
                    is Result.Failure -> {
                        // An empty name still lets the screen view be tracked after a failure.
                        athleteNameState.value = ""
                        // With no details yet, the loading flag marks the failure; with details
                        // already shown, they stay and an error event is sent instead.
                        if (athleteDetails.value == null) isDataLoading.value = true
                        else eventsFlow.emitEvent(AthleteDetailsEvent.ShowLoadError)
                    }
                }
                // Clearing the flag after either result allows the next refreshData call to fetch
                // again.
                isDataLoaded.value = false
            }
        }
    }

    private fun createAdItemFor(
        adCategory: String,
        adViews: Map<String, View>
    ): AthleteDetailsItem.Ad? {
        // Returns null when no view has been loaded for the category.
        return adViews[adCategory]?.let { view -> AthleteDetailsItem.Ad(category = adCategory, view = view) }
    }

    /**
     * Dagger builds this factory; only the metadata is supplied by the caller.
     */
    @AssistedFactory
    interface AthleteDetailsFactory {
        fun create(athleteDetailsMetadata: AthleteDetailsMetadata): AthleteDetailsViewModel
    }

    /**
     * One-off UI events. The snackbar events carry the undo action that the favourite helper
     * passes to its callbacks.
     */
    sealed class AthleteDetailsEvent {
        data class OnToggleExpandCollapseButton(val isCollapsed: Boolean) : AthleteDetailsEvent()
        object LoadMore : AthleteDetailsEvent()
        data class OpenUrl(val tag: String, val url: String) : AthleteDetailsEvent()
        object ShowLoadError : AthleteDetailsEvent()
        data class ShowFavouriteAddedSnackbar(
            val name: String,
            val undoAction: () -> Unit
        ) : AthleteDetailsEvent()
        data class ShowFavouriteRemovedSnackbar(
            val name: String,
            val undoAction: () -> Unit
        ) : AthleteDetailsEvent()
    }

    companion object FACTORY {
        /**
         * One tag serves both as the ad request list and as the key for the ad item.
         */
        private val bioTags = listOf("appAthletesBio1")

        fun createViewModelFactory(
            assistedFactory: AthleteDetailsFactory,
            athleteDetailsMetadata: AthleteDetailsMetadata
        ): ViewModelProvider.Factory {
            // Wraps the assisted factory so a ViewModelProvider can create the view model with
            // this metadata.
            return ViewModelFactory(assistedFactory, athleteDetailsMetadata)
        }
    }
}
