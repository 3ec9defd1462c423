/*
 * Backs an athletes screen: it loads featured athletes and the user's favourites, runs a text
 * search through a repository, and merges these with ad views into one list of row items. State
 * lives in MutableStateFlows plus the searchQuery LiveData, and the loading, error and searching
 * flags are derived by combining that state with the data source's states. refreshData runs on
 * construction and, once featured athletes arrive, may re-run the current search and call
 * loadFavourites. Query changes trigger repository fetches and a SearchChangedEvent, and one-off
 * UI signals go out through eventFlow. adViews is only passed to the ad manager in showAdsIn, so
 * ad rows depend on that call.
 */
package org.belratro.app.more.athletes

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.belratro.app.ads.AdManager
import org.belratro.app.analytics.AnalyticsManager
import org.belratro.app.analytics.AnalyticsScreen
import org.belratro.app.base.BaseViewModel
import org.belratro.app.data.model.FetchMode
import org.belratro.app.data.model.Resource
import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Athlete
import org.belratro.app.domain.more.FeaturedAthletesUseCase
import org.belratro.app.domain.more.favourites.FavouriteAthletesRepository
import org.belratro.app.domain.onboarding.favourites.AthletesDataSource
import org.belratro.app.domain.onboarding.favourites.AthletesRepository
import org.belratro.app.more.AthletesStrings
import org.belratro.app.more.athletes.list.AthletesListItem
import org.belratro.app.more.athletes.list.AthletesListItem.AthleteItem
import org.belratro.app.more.athletes.list.AthletesListItem.EmptyFavouritesItem
import org.belratro.app.more.athletes.list.AthletesListItem.EmptyResultsItem
import org.belratro.app.more.athletes.list.AthletesListItem.FavouriteAthleteItem
import org.belratro.app.more.athletes.list.AthletesListItem.HeaderItem
import org.belratro.app.more.athletes.list.AthletesListItem.MoreResultsItem
import org.belratro.app.more.athletes.list.AthletesListItem.PlaceholdersItem
import org.belratro.app.more.athletes.list.AthletesListItem.SearchResultItem
import org.belratro.app.more.athletes.list.AthletesListItem.SignInItem
import org.belratro.app.more.athletes.list.AthletesListItem.SignUpItem
import org.belratro.app.more.athletes.list.AthletesListItem.ViewItem
import org.belratro.app.utilities.extensions.emitEvent
import org.belratro.app.utilities.helpers.combineFlows
import org.belratro.app.utilities.helpers.createEventFlow

class AthletesViewModel(
    private val adManager: AdManager,
    private val getFeaturedAthletes: FeaturedAthletesUseCase,
    private val analyticsManager: AnalyticsManager,
    getAthletesDataState: AthletesDataSource,
    private val loadAthletes: AthletesRepository,
    private val getFavouriteAthletes: FavouriteAthletesRepository
) : BaseViewModel() {

    companion object {
        /**
         * Only the entry at index 0 is read when building items.
         */
        private val adSlotIds = listOf(
            "appAthletes1"
        )
    }

    /**
     * Set from the pendingDataLoad flag of each successful data state that passes through
     * searchResults.
     */
    private var pendingLoad = false

    private val _events = createEventFlow<ViewEvent>()
    val eventFlow: Flow<ViewEvent> = _events

    /**
     * Starts empty, so the first lists built show the featured and favourites layout rather than
     * search rows.
     */
    val searchQuery = MutableLiveData("")
    /**
     * Null means favourites have not been loaded successfully, which yields a sign-in or sign-up
     * row. An empty list yields EmptyFavouritesItem instead.
     */
    private val favouriteAthletes = MutableStateFlow<List<Athlete>?>(null)
    private val favouritesLoading = MutableStateFlow(false)

    /**
     * Acts as the guard in refreshData, so overlapping refresh calls are dropped while one is in
     * flight.
     */
    private val refreshing = MutableStateFlow(false)
    val shouldShowLoadingIndicator: LiveData<Boolean> = combine(
        refreshing,
        searchQuery.asFlow(),
        LoadingStateFlow(getAthletesDataState.dataStates()),
        favouritesLoading,
        ShouldShowLoadingIndicatorLambda()
    ).asLiveData()

    private val errorState = MutableStateFlow(false)
    val shouldShowErrorState: LiveData<Boolean> = combine(
        errorState,
        searchQuery.asFlow(),
        ErrorStateFlow(getAthletesDataState.dataStates().onEach {
            // The event is sent only for non-cancellation errors that still carry items, so cached
            // results stay visible. An error with no items is left to the combined error state.
            if (it is Resource.Error && it.throwable !is CancellationException && !it.data?.items.isNullOrEmpty()) {
                _events.emitEvent(ViewEvent.ShowErrorEvent)
            }
        }),
        ShouldShowErrorStateLambda()
    ).asLiveData()
    /**
     * Stays null until the first successful fetch, and while it is null items produces an empty
     * list whatever the query.
     */
    private val featuredAthletes = MutableStateFlow<List<Athlete>?>(null)
    /**
     * Maps an ad slot id to its loaded view, and createAdItem looks views up by that id.
     */
    private val adViews = MutableStateFlow(mapOf<String, View>())

    override val screenName = "More_Athletes_Distributive"
    override var referrer: String? = AnalyticsScreen.MORE.screenName

    override val analyticsTracker: AnalyticsManager
        get() = analyticsManager

    val searchingState: LiveData<Boolean> = searchQuery.map(NonEmptyQueryMapper()::apply)
    val hasFeaturedAthletes: LiveData<Boolean> = HasResultsFlow(featuredAthletes).asLiveData()

    private val searchResults: Flow<List<Athlete>> = ItemsFlow(
        getAthletesDataState.dataStates().onEach {
            if (it is Resource.Success) {
                pendingLoad = it.data.pendingDataLoad
            }
            it.data?.items ?: emptyList<Athlete>()
        }
    ).distinctUntilChanged()

    /**
     * Every emission from any of the seven sources rebuilds the whole list from scratch. The query
     * decides between the featured/favourites layout and the search layout.
     */
    val items: Flow<List<AthletesListItem>> = combineFlows(
        featuredAthletes,
        searchQuery.asFlow(),
        searchResults,
        adViews,
        favouriteAthletes,
        favouritesLoading,
        IsLoadingFlow(getAthletesDataState.dataStates()),
    ) { featuredAthletes, searchQuery, searchResults, adViews, favouriteAthletes, favouritesLoading, loadingState ->
        val list = mutableListOf<AthletesListItem>()

        // Each rebuild waits 350 ms before assembling rows.
        delay(350)

        if (featuredAthletes != null) {
            if (searchQuery.isNullOrBlank()) {
                list.add(HeaderItem(AthletesStrings.featuredAthletesHeader))
                // At most four featured athletes are shown. For example, six featured gives four
                // AthleteItem rows and qualifies for the ad row.
                val items = featuredAthletes.take(4).map { AthleteItem(it) }
                list.addAll(items)

                // The ad row is added only when four featured athletes are shown and a
                // view is registered in adViews under the first ad slot id.
                if (items.size >= 4) {
                    adSlotIds.getOrNull(0)?.createAdItem(adViews)?.let {
                        list.add(it)
                    }
                }

                list.add(HeaderItem(AthletesStrings.favouriteAthletesHeader))
                if (favouriteAthletes == null) {
                    // While favourites are loading a SignUpItem is shown, otherwise a SignInItem.
                    list.add(if (favouritesLoading) SignUpItem() else SignInItem())
                } else if (favouriteAthletes.isNotEmpty()) {
                    list.addAll(favouriteAthletes.map { FavouriteAthleteItem(it) })
                } else {
                    list.add(EmptyFavouritesItem())
                }
            } else {
                if (searchResults.isNotEmpty()) {
                    // While the data source reports loading, no search rows are added and the list
                    // stays empty.
                    if (!loadingState) {
                        list.add(PlaceholdersItem(searchResults.count(), 20))

                        // First add featured results
                        val featuredResults = searchResults.filter { athlete ->
                            featuredAthletes.any {
                                it.id == athlete.id
                            }
                        }

                        if (featuredResults.isNotEmpty()) {
                            list.addAll(
                                featuredResults.mapNotNull { athlete ->
                                    featuredAthletes.find {
                                        it.id == athlete.id
                                    }?.let {
                                        AthleteItem(it)
                                    }
                                }
                            )

                            // If not all results are featured, add a more-results item
                            if (featuredResults.count() != searchResults.count()) {
                                list.add(MoreResultsItem(1))
                            }
                        }

                        list.addAll(
                            searchResults.filter { athlete ->
                                !featuredResults.any { it.id == athlete.id }
                            }.map { SearchResultItem(it) }
                        )
                    }
                } else if (shouldShowErrorState.value == false && shouldShowLoadingIndicator.value == false) {
                    list.add(EmptyResultsItem())
                }
            }
        }

        list
    }

    init {
        // Starts the first non-forced load as soon as the view model exists.
        refreshData(forceRefresh = false)

        // Each query value reaching onEach calls fetch with CACHE_IF_POSSIBLE. The wrapped flow is
        // debounced by 350 ms and collected in viewModelScope.
        SearchQueryFlow(
            searchQuery.asFlow().onEach {
                loadAthletes.fetch(it, FetchMode.CACHE_IF_POSSIBLE)
            },
            this
        ).debounce(350).launchIn(viewModelScope)

        // Repeated identical queries are filtered out, so the event fires once per distinct query
        // value.
        searchQuery.asFlow().distinctUntilChanged().onEach {
            _events.emitEvent(
                ViewEvent.SearchChangedEvent
            )
        }.debounce(350).launchIn(viewModelScope)
    }

    /**
     * Returns null when no view is registered for the slot id, which leaves the ad row out.
     */
    private fun String.createAdItem(views: Map<String, View>): ViewItem? {
        return views[this]?.let { ViewItem(this, it) }
    }

    /**
     * Hands the slot ids and the adViews state to the ad manager, together with callbacks built on
     * this view model for load and click tracking.
     */
    fun showAdsIn(fragment: Fragment) {
        adManager.loadAds(
            fragment,
            adSlotIds,
            adViews,
            TrackAdLoadedFunction(this),
            TrackAdClickedFunction(this)
        )
    }

    /**
     * On failure the previous favourites are kept. The error event fires only when some were
     * already shown, leaving a null or empty state to its own row.
     */
    fun loadFavourites() {
        viewModelScope.launch {
            favouritesLoading.value = true
            when (val result = getFavouriteAthletes()) {
                is Result.Success -> {
                    favouriteAthletes.value = result.data
                }
                is Result.Failure -> {
                    if (!favouriteAthletes.value.isNullOrEmpty()) {
                        _events.emitEvent(ViewEvent.ShowErrorEvent)
                    }
                }
            }
            // Cleared after both outcomes, so the sign-up row does not stick after a failure.
            favouritesLoading.value = false
        }
    }

    fun clearSearch() {
        // An empty query switches items back to the featured layout and causes a cached fetch for
        // the empty string.
        searchQuery.value = ""
        _events.emitEvent(ViewEvent.ClearSearchEvent)
    }

    /**
     * A call made while refreshing is true is ignored. The error flag is cleared up front so a
     * retry hides the error state.
     */
    fun refreshData(forceRefresh: Boolean) {
        if (!refreshing.value) {
            refreshing.value = true
            errorState.value = false

            viewModelScope.launch {
                val result =
                    getFeaturedAthletes(forceRefresh)

                when (result) {
                    is Result.Success -> {
                        featuredAthletes.value = result.data.athletes

                        // The search is re-run only for a non-blank query, forcing a network
                        // refresh when the whole refresh is forced.
                        if (!searchQuery.value.isNullOrBlank()) {
                            val fetchMode = if (forceRefresh) FetchMode.FORCE_REFRESH else FetchMode.CACHE_IF_POSSIBLE
                            loadAthletes.fetch(searchQuery.value ?: "", fetchMode)
                        }
                        // A non-forced refresh loads favourites only when none are held, while a
                        // forced refresh always reloads them.
                        if (!forceRefresh) {
                            if (favouriteAthletes.value.isNullOrEmpty()) {
                                loadFavourites()
                            }
                        } else {
                            loadFavourites()
                        }
                    }
                    is Result.Failure -> {
                        // A failure before any featured data exists shows the full error state.
                        // Later failures keep the data on screen and emit an event instead.
                        if (featuredAthletes.value == null) {
                            errorState.value = true
                        } else {
                            _events.emitEvent(ViewEvent.ShowErrorEvent)
                        }
                    }
                }

                // Reset after both outcomes so later refresh calls are accepted again.
                refreshing.value = false
            }
        }
    }

    /**
     * Reports whether a non-blank query existed and always clears the search. For example, "  "
     * returns false but still triggers ClearSearchEvent.
     */
    fun consumeSearchQuery(): Boolean {
        val hasQuery = !searchQuery.value.isNullOrBlank()
        clearSearch()
        return hasQuery
    }

    /**
     * One-off signals delivered through eventFlow rather than held as state.
     */
    sealed class ViewEvent {
        object ShowErrorEvent : ViewEvent()
        object SearchChangedEvent : ViewEvent()
        object ClearSearchEvent : ViewEvent()
    }
}
