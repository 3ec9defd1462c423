/*
 * Holds the state of a sports screen and turns it into the list of rows it shows. Favourites,
 * sports, the selected game-type tab, the page size, ad views and the search query each live in
 * their own flow or LiveData. listItems recombines all of them on every change, into either a
 * favourites-plus-tabs layout or a search-result layout. refreshData runs at construction and
 * loads both data sets. View actions such as selectTab, loadMore and clearSearch change single
 * flows, and one-off UiEvents report searches, paging and load errors.
 */
package org.belratro.app.more.sports

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.belratro.app.ads.AdManager
import org.belratro.app.analytics.AnalyticsManager
import org.belratro.app.analytics.AnalyticsScreen
import org.belratro.app.base.BaseViewModel
import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Sport
import org.belratro.app.domain.more.favourites.FavouriteSportsUseCase
import org.belratro.app.domain.onboarding.favourites.SportsUseCase
import org.belratro.app.more.AthletesStrings
import org.belratro.app.more.sports.list.SportsListItem
import org.belratro.app.utilities.extensions.normalize
import org.belratro.app.utilities.helpers.combineFlows
import org.belratro.app.utilities.extensions.emitEvent
import org.belratro.app.utilities.helpers.createEventFlow

class SportsViewModel(
    private val adManager: AdManager,
    private val getFavouriteSports: FavouriteSportsUseCase,
    private val getSports: SportsUseCase,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    sealed class UiEvent {
        object SearchChanged: UiEvent()
        object ClearSearch: UiEvent()
        object LoadMore: UiEvent()
        object ShowError: UiEvent()
    }

    companion object {
        /**
         * Only index 0 is read when building the list, so a second slot id here would be passed to
         * loadAds but never shown.
         */
        private val adSlotIds: List<String> = listOf("appSports1")

        private const val pageSize = 10
    }

    /**
     * Carries one-shot signals, unlike the state flows below, which keep their last value.
     */
    private val mutableEvents = createEventFlow<UiEvent>()

    val events: Flow<UiEvent> = mutableEvents

    private val refreshing = MutableStateFlow(false)
    val refreshingLive = refreshing.asLiveData()

    private val noResults = MutableStateFlow(false)
    val noResultsLive = noResults.asLiveData()

    /**
     * Ad views keyed by slot id. It is handed to adManager.loadAds in loadAd, and listItems looks
     * views up by slot id.
     */
    private val adViews = MutableStateFlow<Map<String, View>>(emptyMap())

    override val screenName: String = "More_Sports_Distributive"
    override var referrer: String? = AnalyticsScreen.MORE.screenName

    override val analyticsTracker: AnalyticsManager
        get() = analyticsManager

    val searchQuery = MutableLiveData("")
    val searchActive: LiveData<Boolean> = searchQuery.map(NonEmptyQueryFilter()::apply)

    // data
    private val favourites = MutableStateFlow<List<Sport>?>(null)
    /**
     * Null until refreshData picks a tab. While null, the tab filter in listItems matches no
     * sport, so no sport rows appear.
     */
    private val selectedTab = MutableStateFlow<Sport.GameType?>(null)
    private val sports = MutableStateFlow<List<Sport>?>(null)

    // state
    private val favouritesLoading = MutableStateFlow(false)
    /**
     * This instance flow shadows the companion constant, so the constant is always reached as
     * Companion.pageSize. It counts the rows shown for the current tab and grows by
     * Companion.pageSize per loadMore.
     */
    private val pageSize = MutableStateFlow(Companion.pageSize)

    val listItems: Flow<List<SportsListItem>> = combineFlows(
        searchQuery.asFlow(),
        adViews,
        favourites,
        sports,
        selectedTab,
        favouritesLoading,
        pageSize
    ) { query, ads, favourites, sports, tab, favouritesLoading, pgSize ->
        buildList {
            if (query.isNullOrBlank()) {
                // normal view
                add(SportsListItem.FavoriteHeaderItem(AthletesStrings.favouritesHeader))
                // Null means favourites were never loaded successfully. The loading flag decides
                // between a spinner row and an error row, while an empty list gets its own empty
                // row.
                if (favourites == null) {
                    add(if (favouritesLoading) SportsListItem.FavoriteLoadingItem() else SportsListItem.FavoriteErrorItem())
                } else if (favourites.isNotEmpty()) {
                    favourites.forEach { add(SportsListItem.FavouriteSportItem(it)) }
                } else {
                    add(SportsListItem.FavoriteEmptyItem())
                }
                if (sports != null) {

                    // Tabs are sorted by GameType declaration order and then made distinct, so
                    // each type appears once whatever its position in the data.
                    val gameTypes =
                        sports.map { it.gameType }.sortedWith(GameTypeComparator
                        ).distinct()

                    if (gameTypes.isNotEmpty()) {
                        add(SportsListItem.HeaderItem(AthletesStrings.sportsHeader))
                        add(SportsListItem.GameTypeTabsItem(selectedTab = tab, tabs = gameTypes))

                        // Only sports of the selected tab are listed. A null tab never matches,
                        // because gameType values are non-null here.
                        val filteredSports = sports.filter { tab == it.gameType }

                        filteredSports.take(pgSize).forEach { add(SportsListItem.SportItem(it)) }

                        // Example: 23 sports in the tab. With pgSize 10 it shows 10 rows plus
                        // LoadMore, then 20 plus LoadMore, then all 23 with no LoadMore once
                        // pgSize reaches 30.
                        if (pgSize < filteredSports.size) add(SportsListItem.LoadMoreItem())
                    }
                }
                // The ad row is added only once a view exists for the first slot id.
                adSlotIds.getOrNull(0)?.let { createAdItem(it, ads)?.let { add(it) } }
            } else {
                // Search only looks at sports; favourites are not searched.
                val normalizedQuery = query.normalize()

                // Search view
                sports?.let { sports ->
                    val searchResult =
                        sports.filter { it.name.normalize().contains(normalizedQuery, ignoreCase = true) }.sortedWith(
                            SportNameComparator
                        ).sortedWith(SearchRelevanceComparator(normalizedQuery))

                    // The empty-result row is added only when both live values read false, not
                    // while a refresh runs or when nothing loaded at all.
                    if (searchResult.isEmpty()) {
                        if (noResultsLive.value == false && refreshingLive.value == false) {
                            add(SportsListItem.SearchResultEmptyItem())
                        }
                    } else {
                        add(SportsListItem.SearchResultCountItem(searchResult.count(), 20))
                        searchResult.forEach { add(SportsListItem.SportSearchResultItem(it)) }
                    }
                }
            }
        }
    }

    /**
     * The sports load starts at construction, and favourites load too when they are still null or
     * empty.
     */
    init {
        refreshData(false)

        // distinctUntilChanged keeps a repeated identical query from resetting the page or sending
        // SearchChanged again.
        val queryChanges = searchQuery.asFlow()
            .distinctUntilChanged()
            .onEach {
                mutableEvents.emitEvent(UiEvent.SearchChanged)
                pageSize.value = Companion.pageSize
            }
        QueryFlow(queryChanges, this)
            .launchIn(viewModelScope)
    }

    fun loadAd(fragment: Fragment) {
        adManager.loadAds(
            fragment,
            adSlotIds,
            adViews,
            ::trackAdLoaded,
            ::trackAdClicked)
    }

   /**
    * On failure, earlier favourites stay in place. ShowError is emitted only when some are already
    * shown; otherwise the list shows its error row or keeps its empty row.
    */
   fun loadFavourites() {
        viewModelScope.launch {
            favouritesLoading.value = true
           when (val result = getFavouriteSports()) {
               is Result.Success -> favourites.value = result.data
               is Result.Failure -> {
                   if (!favourites.value.isNullOrEmpty()) {
                       mutableEvents.emitEvent(UiEvent.ShowError)
                   }
               }
           }
           // Reset after either result, so the list leaves its loading row even on failure.
           favouritesLoading.value = false
       }
    }

    // View Actions

    fun clearSearch() {
        searchQuery.value = ""
        mutableEvents.emitEvent(UiEvent.ClearSearch)
    }

    fun selectTab(tab: Sport.GameType) {
        // Re-selecting the current tab keeps the pages already loaded.
        if (selectedTab.value != tab) {
            selectedTab.value = tab
            pageSize.value = Companion.pageSize
        }
    }

    fun loadMore() {
        pageSize.value += Companion.pageSize
        mutableEvents.emitEvent(UiEvent.LoadMore)
    }

    /**
     * refreshing covers only the sports load. The favourites load started here runs in its own
     * coroutine and is not awaited.
     */
    fun refreshData(forceRefresh: Boolean) {
        // If already refreshing ignore next attempt
        if (refreshing.value)
            return

        refreshing.value = true
        noResults.value = false

        // Favourites are reloaded on a forced refresh or when none are shown yet.
        if (forceRefresh || favourites.value.isNullOrEmpty())
            loadFavourites()

        viewModelScope.launch {
            when (val result = getSports(false)) {
                is Result.Success -> {
                    this@SportsViewModel.sports.value = result.data

                    // auto-select first gameType
                    if (selectedTab.value == null) {
                        // The first type in the order the data arrives is picked here. This can
                        // differ from the first tab, which is sorted by declaration order.
                        val allTabs = result.data.map { it.gameType }.distinct()
                        allTabs.firstOrNull()?.let { selectTab(it) }
                    }
                }
                is Result.Failure -> {
                    // noResults is set only when neither sports nor favourites are shown. Any
                    // failure while some content is visible emits ShowError instead.
                    if (this@SportsViewModel.sports.value.isNullOrEmpty()) {
                        if (this@SportsViewModel.favourites.value.isNullOrEmpty()) {
                            noResults.value = true
                        } else {
                            mutableEvents.emitEvent(UiEvent.ShowError)
                        }
                    } else {
                        mutableEvents.emitEvent(UiEvent.ShowError)
                    }
                }
            }
            refreshing.value = false
        }
    }

    /**
     * Always clears and sends ClearSearch, and returns whether a non-blank query was active
     * beforehand.
     */
    fun clearSearchIfSet(): Boolean {
        val filtered = !searchQuery.value.isNullOrBlank()
        clearSearch()
        return filtered
    }

    private fun createAdItem(id: String, views: Map<String, View>) =
        views[id]?.let { SportsListItem.AdItem(id, it) }

    // Names starting with the query come first
    private class SearchRelevanceComparator(private val normalizedQuery: String) :
        Comparator<Sport> {
        /**
         * A true startsWith sorts first. The result is applied after the name sort, and sortedWith
         * is stable, so each group stays alphabetical. Example for query "ba": Handball,
         * Basketball, Baseball sorts by name to Baseball, Basketball, Handball, and stays in that
         * order because the first two start with "ba".
         */
        override fun compare(a: Sport, b: Sport): Int {
            val scoreA = a.name.normalize().startsWith(normalizedQuery, ignoreCase = true)
            val scoreB = b.name.normalize().startsWith(normalizedQuery, ignoreCase = true)
            return scoreB.compareTo(scoreA)
        }
    }

    private object SportNameComparator : Comparator<Sport> {
        override fun compare(a: Sport, b: Sport): Int {
            return compareValues(a.name, b.name)
        }
    }

    private object GameTypeComparator : Comparator<Sport.GameType> {
        override fun compare(a: Sport.GameType, b: Sport.GameType): Int {
            // Orders tabs by enum declaration position rather than by name.
            return compareValues(a.ordinal, b.ordinal)
        }
    }
}
