/*
 * Backs the podcast screen: it loads the screen data once on creation, keeps it with any loaded ad
 * views in state flows, and merges both into the ordered row list that items exposes. Loading and
 * error flags are offered as LiveData, while a failed refresh over data already on screen is sent
 * as a one-off Dismissed event instead. showAd must be called with a fragment for the ad row to
 * appear, since that row is built only when adViews holds a view for its slot id. The analytics
 * and remote-config overrides hand the base class this screen's name, referrer and managers.
 */
package org.belratro.app.more.podcast

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.belratro.app.ads.AdManager
import org.belratro.app.analytics.AnalyticsManager
import org.belratro.app.analytics.AnalyticsScreen
import org.belratro.app.base.BaseViewModel
import org.belratro.app.configs.remote.RemoteConfigManager
import org.belratro.app.data.model.Result
import org.belratro.app.data.model.more.PodcastListResponse
import org.belratro.app.domain.more.GetPodcastScreenData
import org.belratro.app.more.R
import org.belratro.app.more.podcast.list.PodcastListItem
import org.belratro.app.utilities.extensions.emitEvent
import org.belratro.app.utilities.helpers.createEventFlow

class PodcastsViewModel(
    private val getPodcastScreenData: GetPodcastScreenData,
    private val adManager: AdManager,
    private val remoteConfigManager: RemoteConfigManager,
    private val analyticsManager: AnalyticsManager,
    private val resourceProvider: ResourceProvider
) : BaseViewModel() {

    sealed class ViewEvent {
        object Dismissed : ViewEvent()
    }

    private val eventState: MutableSharedFlow<ViewEvent> = createEventFlow()
    val events: Flow<ViewEvent> = eventState

    private val loadingState = MutableStateFlow(false)
    val isLoading = loadingState.asLiveData()

    private val errorState = MutableStateFlow(false)
    val error = errorState.asLiveData()

    /**
     * Null until the first successful load; while it is null items stays empty and a failed load
     * counts as an error.
     */
    private val podcastData = MutableStateFlow<PodcastListResponse?>(null)

    /**
     * Ad views keyed by slot id, handed to the ad manager in showAd; it starts empty, so no ad row
     * is shown at first.
     */
    private val adViews = MutableStateFlow<Map<String, View>>(mapOf())

    private val screenName10: String = "More_Podcast_Distributive"

    companion object {
        private val adSlotIds = listOf("appPodcast1")
    }

    private var pageName: String = AnalyticsScreen.MORE.screenName

    /**
     * Rebuilt whenever either the data or the ad map changes, always in a fixed order: header,
     * platforms, carousel, optional ad, listing, summary.
     */
    val items: Flow<List<PodcastListItem>> = combine(podcastData, adViews) { itemResponse, adItems ->
        val podcastScreenItems = mutableListOf<PodcastListItem>()

        itemResponse?.let { val podcastListResponse = it

            // Header
            podcastScreenItems.add(
                PodcastListItem.Header(
                    title = resourceProvider.getString(R.string.podcast_header),
                    subtitle = resourceProvider.getString(R.string.podcast_subheader)
                )
            )

            // Main Platform buttons
            podcastScreenItems.add(
                PodcastListItem.MainPlatforms(
                    platforms = podcastListResponse.platforms
                )
            )

            // Carousel
            podcastScreenItems.add(
                PodcastListItem.Carousel(podcastListResponse.podcasts)
            )

            // Ad, only once its view has been loaded
            adSlotIds.getOrNull(0)?.let { adId ->
                createAdModel(adId, adItems)?.let { podcastScreenItems.add(it) }
            }

            // Listing buttons
            podcastScreenItems.add(PodcastListItem.Listing())

            // Summary - bottom of screen
            podcastScreenItems.add(
                PodcastListItem.Summary(
                    title = podcastListResponse.summaryTitle,
                    summary = podcastListResponse.summary
                )
            )
        }

        podcastScreenItems
    }

    init {
        refreshData(false)
    }

    /**
     * Returns null when the key is missing; a present value that is not a String makes the cast
     * throw.
     */
    fun getConfigValue(appName: String): String? {
        return remoteConfigManager.configs[appName] as String?
    }

    fun showAd(fragment: Fragment) {
        adManager.loadAds(
            fragment,
            adSlotIds,
            adViews,
            this::trackAdLoaded,
            this::trackAdClicked
        )
    }

    fun refreshData(refresh: Boolean) {
        // A call made while a load is running is dropped, so only one request is in flight at a
        // time.
        if (loadingState.value) return
        loadingState.value = true
        errorState.value = false

        viewModelScope.launch {
            when (val result = getPodcastScreenData(refresh)) {
                is Result.Success -> {
                    podcastData.value = result.data
                }

                is Result.Failure -> {
                    // The error flag is raised only when there is nothing on screen to keep.
                    if (podcastData.value == null) {
                        errorState.value = true
                    } else {
                        // Data is already shown, so only signal the failed refresh.
                        eventState.emitEvent(ViewEvent.Dismissed)
                    }
                }
            }
            // Cleared after either outcome so the next refreshData call is accepted.
            loadingState.value = false
        }

    }

    @VisibleForTesting
    fun createAdModel(
        adName: String,
        adItems: Map<String, View>
    ): PodcastListItem.Ad? {
        // Example: with adItems empty, or holding only another slot's view, this returns null and
        // items leaves the ad row out.
        val adView = adItems[adName] ?: return null
        return PodcastListItem.Ad(title = adName, adView = adView)
    }

    override val analyticsTracker: AnalyticsManager?
        get() = analyticsManager

    override val screenName: String?
        get() = screenName10

    /**
     * Assignments are ignored; the referrer always reads as the More screen's name.
     */
    override var referrer: String?
        get() = pageName
        set(_) {}

    override val remoteConfig: RemoteConfigManager?
        get() = remoteConfigManager

    class ResourceProvider(private val context: Context) {
        fun getString(@StringRes stringResId: Int): String {
            return context.getString(stringResId)
        }
    }

}
