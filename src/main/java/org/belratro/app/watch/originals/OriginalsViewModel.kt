/*
 * Holds the state behind the originals screen: hero content and favourite originals fetched
 * through use cases, ad views filled in by the ad manager, and continue-watching rows produced by
 * a list composer. These four flows are combined into one ordered list of screen items, exposed as
 * LiveData. Construction starts a first load. refreshData skips the call while a load is running,
 * fetches favourites and then originals, and clears the loading flag when both are done. A failed
 * originals fetch emits a one-off error event when hero data already exists, or sets refreshing so
 * the UI can show its reload state.
 */
package org.belratro.app.watch.originals

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.belratro.app.ads.AdManager
import org.belratro.app.analytics.AnalyticsManager
import org.belratro.app.analytics.AnalyticsScreen
import org.belratro.app.base.BaseViewModel
import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Original
import org.belratro.app.data.model.content.Video
import org.belratro.app.data.model.watch.HeroContent
import org.belratro.app.data.model.watch.WatchedItem
import org.belratro.app.domain.more.favourites.GetFavouriteOriginalsUseCase
import org.belratro.app.domain.onboarding.authentication.IsUserAuthenticatedUseCase
import org.belratro.app.domain.watch.GetOriginalsScreenDataUseCase
import org.belratro.app.domain.watch.GetWatchHistory
import org.belratro.app.domain.watch.GetWatchedVideos
import org.belratro.app.domain.watch.RefreshLocalWatchHistoryData
import org.belratro.app.shared.components.ListComposer
import org.belratro.app.utilities.extensions.emitEvent
import org.belratro.app.utilities.helpers.createEventFlow
import org.belratro.app.watch.originals.list.OriginalsListItem

class OriginalsViewModel(
    private val getOriginalsScreenData: GetOriginalsScreenDataUseCase,
    private val adManager: AdManager,
    private val analyticsManager: AnalyticsManager,
    private val getFavouriteOriginalsUseCase: GetFavouriteOriginalsUseCase,
    private val refreshLocalWatchHistoryData: RefreshLocalWatchHistoryData,
    isUserAuthenticated: IsUserAuthenticatedUseCase,
    getWatchHistory: GetWatchHistory,
    getWatchedVideos: GetWatchedVideos
) : BaseViewModel() {
    companion object {
        /**
         * Slot ids double as keys into the ad view map: index 0 goes right after the extra-large
         * hero item, and index 1 goes just above the last hero row.
         */
        private val adSlotIds =
            listOf("appWatchOriginalsScreen1", "appWatchOriginalsScreen2")
    }
    sealed class OriginalsEvent {
        object ShowErrorEvent : OriginalsEvent()
    }

    // SharedFlow which emits events from this viewModel to the UI layer. Public interface is read
    // only.
    private val _events: MutableSharedFlow<OriginalsEvent> = createEventFlow()
    val events: SharedFlow<OriginalsEvent> = _events

    private val _loading = MutableStateFlow(false)
    val loading = _loading.asLiveData()

    private val _refreshing = MutableStateFlow(false)
    val refreshing = _refreshing.asLiveData()

    /**
     * Keyed by slot id and filled by the ad manager from showAds; a slot with no view yet simply
     * adds no ad item.
     */
    private val adViews = MutableStateFlow<Map<String, View>>(emptyMap())

    private val hero = MutableStateFlow<HeroContent?>(null)
    private val favourites = MutableStateFlow<List<Original>>(emptyList())

    private val itemsComposer = ListComposer(
        scope = viewModelScope,
        getAuthenticated = isUserAuthenticated,
        getWatchHistory = getWatchHistory,
        getWatchedVideos = getWatchedVideos,
        createDefault = { OriginalsListItem.ContinueWatchingSignUp() },
        createAlternate = { OriginalsListItem.ContinueWatchingViewMore() },
        createGroup = { OriginalsListItem.ContinueWatchingEmpty() },
        createTextHeader = { OriginalsListItem.ContinueWatchingTryAgain() },
        apply = { videos: List<Video>, watchedItems: List<WatchedItem> ->
            OriginalsListItem.ContinueWatchingCarousel(videos, watchedItems)
        },
    )

    /**
     * combine emits only once all four flows hold a value, and the list stays empty while hero is
     * null. For example, a hero with 3 originals and rows A and B gives: extra-large first
     * original, ad 1, continue-watching row, a carousel of the other 2 originals, A, favourites,
     * ad 2, B.
     */
    val items = combine(
        adViews,
        hero,
        favourites,
        itemsComposer.flow
    ) { ads, hero, favourites, rows ->
        buildList<OriginalsListItem> {
            if (hero != null) {
                hero.originals.firstOrNull()?.let { add(OriginalsListItem.OriginalExtraLarge(it)) }
                createAdItem(adSlotIds[0], ads)?.let { add(it) }
                add(rows)
                if (hero.originals.count() > 1) {
                    // takeLast(count - 1) drops the first original, since it is already shown as
                    // the extra-large item.
                    add(OriginalsListItem.SectionCarousel("hero", hero.title, hero.originals.takeLast(hero.originals.count() - 1)))
                }
                hero.rows.forEachIndexed { index, row ->
                    if (index == hero.rows.lastIndex) {
                        if (favourites.isNotEmpty()) {
                            add(OriginalsListItem.FavouriteCarousel(favourites))
                        }
                        createAdItem(adSlotIds[1], ads)?.let { add(it) }
                    }
                    if (row.items.isNotEmpty()) {
                        add(OriginalsListItem.SectionCarousel(row.key, row.title, row.items))
                    }
                }
            }
        }
    }.asLiveData()

    override val screenName: String = "Watch_Originals_Distributive"
    override var referrer: String? = AnalyticsScreen.WATCH.screenName

    init {
        // false asks for the originals without forcing a refresh, so the first load does not force
        // fresh data.
        refreshData(false)
    }

    override val analyticsTracker: AnalyticsManager?
        get() = analyticsManager

    private suspend fun getFavorites() {
        when (val favourites = getFavouriteOriginalsUseCase()) {
            is Result.Success -> {
                this.favourites.value = favourites.data
            }
            is Result.Failure -> {
                // A failure clears any earlier favourites, so the favourites carousel disappears
                // instead of showing stale data.
                this.favourites.value = emptyList()
            }
        }
    }

    private suspend fun getOriginals(refresh: Boolean) {
        when (val result = getOriginalsScreenData(refresh)) {
            // Set the original items to live data to update the UI
            is Result.Success -> hero.value = result.data
            is Result.Failure -> {
                // Show error and initial loading state for reload button if no previous data is loaded
                if (hero.value != null) {
                    _events.emitEvent(OriginalsEvent.ShowErrorEvent)
                } else {
                    // This case only happens when no hero has loaded yet; refreshData sets the
                    // flag back to false on the next attempt.
                    _refreshing.value = true
                }
            }
        }
    }

    fun showAds(fragment: Fragment) {
        adManager.loadAds(
            fragment,
            adSlotIds,
            adViews,
            ::trackAdLoaded,
            ::trackAdClicked
        )
    }

    /**
     * Reloads only the continue-watching rows; hero, favourites and ads are left as they are.
     */
    fun refreshItems() = itemsComposer.refresh()


    /*
    * Requests all of the data for originals (either from local cache or during server call)
    */

    fun refreshData(refreshOriginals: Boolean) {
        // Exit the function if we're already loading - prevents double-loading from lifecycle
        // events
        if (_loading.value) return
        refreshLocalWatchHistoryData()
        _loading.value = true
        // Clears the reload state left by an earlier failed first load before trying again.
        _refreshing.value = false
        viewModelScope.launch {
            // Run one after another in a single coroutine, so loading stays true until both
            // fetches have returned.
            getFavorites()
            getOriginals(refreshOriginals)
            _loading.value = false
        }

    }

    /**
     * Returns null when no view has been loaded for the slot, which lets callers skip the ad with
     * ?.let.
     */
    private fun createAdItem(type: String, ads: Map<String, View>) =
        ads[type]?.let { OriginalsListItem.AdListItem(type, it) }
}
