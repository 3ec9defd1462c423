/*
 * Backs a screen that lists athletes and lets the user mark favourites. It merges paged athlete
 * data states, the favourites list from favouritesInvoker, the search query and suggestions into
 * list items. showContent loads favourites first and only then fetches athletes. Loading and error
 * flags are turned into LiveData, and one-off events go out through getEvents.
 */
package org.belratro.app.shared.components.fragment.favourites.athletes

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.belratro.app.analytics.AnalyticsManager
import org.belratro.app.data.model.FetchMode
import org.belratro.app.data.model.Resource
import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Athlete
import org.belratro.app.domain.more.favourites.FavouriteAthletesRepository
import org.belratro.app.domain.onboarding.favourites.AthletesDataSource
import org.belratro.app.domain.onboarding.favourites.AthletesRepository
import org.belratro.app.shared.SharedStrings
import org.belratro.app.shared.components.fragment.favourites.shared.BaseFavouritesPageViewModel
import org.belratro.app.shared.components.fragment.favourites.shared.list.ListItem
import org.belratro.app.utilities.helpers.createEventFlow
import org.belratro.app.utilities.extensions.emitEvent

class FavouriteAthletesViewModel(
    getAthletesDataState: AthletesDataSource,
    private val loadAthletes: AthletesRepository,
    private val analyticsManager: AnalyticsManager,
    getFavouriteAthletes: FavouriteAthletesRepository
) : BaseFavouritesPageViewModel<Athlete>() {
    /**
     * Set to false after the first successful showContent, so scrollToTop runs only once.
     */
    private var isFirstLoad = true
    val favouritesInvoker: suspend () -> Result<List<Athlete>> =
        AthletesFavouritesInvoker(getFavouriteAthletes)
    private val eventsChannel = createEventFlow<Event>()

    /**
     * Taken from pendingDataLoad on each Success state; loadNextPage only fetches while it is
     * true.
     */
    private var hasNextPage: Boolean = true
    /**
     * Collects every athlete seen, from data states and from favourites each time the list is
     * rebuilt. findItem returns the first entry with a matching id.
     */
    private val athletes = mutableListOf<Athlete>()

    private val athletesFlow: Flow<List<Athlete>> = AthletesMappedFlow(getAthletesDataState.dataStates().onEach {
        if (it is Resource.Success) {
            hasNextPage = it.data.pendingDataLoad
        }
        // Runs for every state whose data is non-null, not only Success, so loading and error
        // states that carry items also add to the list.
        athletes.addAll(it.data?.items ?: emptyList())
    })

    private val favouritesLoading = MutableStateFlow(false)
    private val hasError = MutableStateFlow(false)

    val isLoading: LiveData<Boolean> =
        favouritesLoading.combine(SuccessStateFlow(getAthletesDataState.dataStates()), LoadingIndicatorCombiner())
            .asLiveData()

    val errorState: LiveData<Boolean> = hasError.combine(ErrorWithDataFlow(getAthletesDataState.dataStates()
        .onEach {
            // Previously loaded athletes are still shown, so the error is only signalled as an event
            if (it is Resource.Error && it.data?.items?.isNotEmpty() == true) {
                eventsChannel.emitEvent(Event.ErrorShown)
            }
        }), ErrorStateCombiner()).asLiveData()

    /**
     * With an empty trimmed query, favourites A and C and athletes A, B and C give: favourites
     * header, A and C ordered by AthleteNameComparator, divider, all-athletes header, B. A
     * non-blank query gives a flat list with no headers. An error or an empty athlete list gives
     * no items.
     */
    private val uiItemsFlow = combine(athletesFlow, query.asFlow(), suggestions, hasError, items)
    { athletesList: List<Athlete>?, searchQuery, suggestions, hasError: Boolean, items: List<Athlete>? ->
        if (athletesList.isNullOrEmpty() || hasError) {
            emptyList()
        } else {
            if (searchQuery.trim().isEmpty()) {
                val items = if (items.isNullOrEmpty()) emptyList() else items
                val list = mutableListOf<ListItem>()
                if (items.isNotEmpty()) {
                    this@FavouriteAthletesViewModel.athletes.addAll(items)
                    list.add(ListItem.HeaderItem(SharedStrings.favouriteAthletesTitle))
                    list += (items.sortedWith(AthleteNameComparator()))
                        .map {
                            getFavouriteFlow(it, suggestions)
                        }
                    list.add(ListItem.DividerItem())
                }
                list.add(ListItem.HeaderItem(SharedStrings.allAthletesTitle))
                // Favourites are matched by id and left out here, so no athlete appears in both
                // sections.
                list += athletesList.filterNot { items.any { item -> item.id == it.id } }
                    .map {
                        getFavouriteFlow(it, suggestions)
                    }
                list
            } else {
                athletesList.map { getFavouriteFlow(it, suggestions) }
            }
        }
    }

    /**
     * Holding a single LiveData means getUiItems returns the same instance on every call.
     */
    private val uiItems = uiItemsFlow.asLiveData()

    override fun getUiItems() = uiItems

    val emptyState: LiveData<Boolean> =
        getAthletesDataState.dataStates().combine(uiItemsFlow, EmptyStateCombiner())
            .asLiveData()

    init {
        // Reload the athletes whenever the search query settles
        query.asFlow().debounce(350L).onEach { searchQuery ->
            loadAthletes.fetch(searchQuery, FetchMode.CACHE_IF_POSSIBLE)
        }.launchIn(viewModelScope)
    }

    /**
     * Must be assigned before the first successful showContent finishes, or reading it throws.
     */
    lateinit var scrollToTop: () -> Unit

    fun getEvents(): Flow<Event> = eventsChannel

    fun loadNextPage() = viewModelScope.launch {
        // The comparison is false while isLoading has no value, so no page is fetched then.
        if (isLoading.value == false && hasNextPage) {
            // A null query is sent as an empty string.
            val query = query.value ?: ""
            loadAthletes.fetch(query, FetchMode.NEXT_PAGE)
        }
    }

    private fun getFavouriteFlow(athlete: Athlete, suggestions: List<String>) =
        ListItem.AthleteItem(athlete, suggestions.contains(athlete.id))

    override fun reload() {
        // Emits an event only; the collector of getEvents decides what a retry does.
        eventsChannel.emitEvent(Event.RetryClicked)
    }

    override fun showContent(forceRefresh: Boolean) {
        val mode = if (forceRefresh) FetchMode.FORCE_REFRESH else FetchMode.CACHE_IF_POSSIBLE
        // Skips the call while a favourites load is already running, so loads cannot overlap.
        if (!favouritesLoading.value) {
            viewModelScope.launch {
                hasError.value = false
                favouritesLoading.value = true
                // Success publishes the favourites through items. Failure sets the error flag.
                // Both Failure and any other result clear loading and return before the athlete
                // fetch.
                when (val result = favouritesInvoker()) {
                    is Result.Success -> {
                        (items as MutableStateFlow<List<Athlete>?>).value = result.data
                    }
                    is Result.Failure -> {
                        hasError.value = true
                        favouritesLoading.value = false
                        return@launch
                    }
                    else -> {
                        favouritesLoading.value = false
                        return@launch
                    }
                }
                val query = query.value ?: ""
                loadAthletes.fetch(query, mode)
                if (isFirstLoad) {
                    // Runs only after favourites are stored and the athlete fetch has been called.
                    scrollToTop()
                    isFirstLoad = false
                }
                favouritesLoading.value = false
            }
        }
    }

    override val analyticsTracker: AnalyticsManager?
        get() = analyticsManager
    override val screenName: String?
        get() = if (active) "Onboarding_Personalization_Athletes" else "More_Update_Athletes"

    override fun findItem(id: String) = athletes.find { it.id == id }

    /**
     * RetryClicked comes from reload. ErrorShown comes from an error state that still has items.
     */
    sealed class Event {
        object RetryClicked : Event()
        object ErrorShown : Event()
    }

    companion object {
    }
}
