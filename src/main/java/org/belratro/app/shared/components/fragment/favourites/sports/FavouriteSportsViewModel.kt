/*
 * Drives a favourite-sports picker. showContent first fetches the user's favourites into items,
 * then loads the full sport catalogue into sportItemsState. sportItems combines that catalogue
 * with the search query, suggestions and favourites into the rows the page shows. Loading and
 * error flags are StateFlows exposed as LiveData. A failed catalogue load shows the full error
 * only when nothing is loaded yet, and otherwise emits a one-off ShowLoadError event.
 */
package org.belratro.app.shared.components.fragment.favourites.sports

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.belratro.app.analytics.AnalyticsManager
import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Sport
import org.belratro.app.domain.more.favourites.FavouriteSportsUseCase
import org.belratro.app.domain.onboarding.favourites.SportsUseCase
import org.belratro.app.shared.SharedStrings
import org.belratro.app.shared.components.fragment.favourites.shared.BaseFavouritesPageViewModel
import org.belratro.app.shared.components.fragment.favourites.shared.list.ListItem
import org.belratro.app.utilities.extensions.normalize
import org.belratro.app.utilities.extensions.emitEvent
import org.belratro.app.utilities.helpers.createEventFlow

class FavouriteSportsViewModel(
    private val sportsUseCase: SportsUseCase,
    private val analyticsManager: AnalyticsManager,
    getFavouriteSports: FavouriteSportsUseCase,
) : BaseFavouritesPageViewModel<Sport>() {
    override val screenName: String?
        get() = if (active) "Onboarding_Personalization_Sports" else "More_Update_Sports"

    val sportsFetcher = getFavouriteSports::invoke

    override val analyticsTracker: AnalyticsManager
        get() = analyticsManager

    sealed class FavouriteSportsEvent {
        object ShowRetryPrompt : FavouriteSportsEvent()
        object ShowLoadError : FavouriteSportsEvent()
    }

    private val _events = createEventFlow<FavouriteSportsEvent>()
    val events: Flow<FavouriteSportsEvent> = _events

    /**
     * Reload does not force a refresh of the catalogue.
     */
    override fun reload() {
        showContent(false)
    }

    private val sportItemsState = MutableStateFlow<List<Sport>>(emptyList())

    /**
     * Recomputed whenever any of the four sources emits. An empty catalogue yields no rows, even
     * when favourites exist.
     */
    val sportItems = combine(sportItemsState, query.asFlow(), suggestions, items) { sports, searchQuery, suggestions, items ->
        if (sports.isEmpty()) return@combine emptyList()
        // With a blank query, favourites from the catalogue appear first, sorted by name and
        // followed by a divider. The remaining sports follow in catalogue order. For example,
        // favourites [b] and catalogue [a, b, c] give: favourites header, b, divider, all-sports
        // header, a, c.
        if (searchQuery.trim().isEmpty()) {
            val newList = mutableListOf<ListItem>()
            val favourites = items.orEmpty().map { it.id }
            if (favourites.isNotEmpty()) {
                newList.add(ListItem.HeaderItem(SharedStrings.favouritesHeader))
                newList.addAll(
                    sports
                        .filter {
                            it.id in favourites
                        }.sortedBy { it.name }
                        .map { buildSportItem(it, suggestions) },
                )

                newList.add(ListItem.DividerItem())
            }
            newList.add(ListItem.HeaderItem(SharedStrings.allSportsHeader))
            newList.addAll(
                sports
                    .filterNot { it.id in favourites }
                    .map { buildSportItem(it, suggestions) },
            )
            newList
        } else {
            // Both sorts are stable, so names within the prefix group and within the non-prefix
            // group stay alphabetical.
            val normalizedQuery = searchQuery.trim().normalize()
            // Alphabetical, with names starting with the query moved to the top
            sports
                .filter { it.name.normalize().contains(normalizedQuery, true) }
                .sortedBy { it.name }
                .sortedByDescending { it.name.normalize().startsWith(normalizedQuery, true) }
                .map { buildSportItem(it, suggestions) }
        }
    }

    private val sportItemsLiveData = sportItems.asLiveData()

    override fun getUiItems() = sportItemsLiveData

    private val loadingState = MutableStateFlow(false)
    val loadingLiveData: LiveData<Boolean> = loadingState.asLiveData()

    private val errorState = MutableStateFlow(false)
    val errorLiveData: LiveData<Boolean> = errorState.asLiveData()

    /**
     * The blank-query list always holds at least a header. This is therefore true only when a
     * search matches nothing in a loaded catalogue and no error is set.
     */
    val emptyStateLiveData = combine(errorState, sportItems) { hasError, items ->
        !hasError && items.isEmpty() && sportItemsState.value.isNotEmpty()
    }.asLiveData()

    override fun showContent(forceRefresh: Boolean) {
        // Ignores calls while a load is running, so loads never overlap.
        if (loadingState.value) return

        viewModelScope.launch {
            errorState.value = false
            loadingState.value = true

            // If the favourites fetch fails, the catalogue load is skipped and only the error flag
            // is set.
            when (val result = sportsFetcher()) {
                is Result.Success -> {
                    items.value = result.data
                    loadSports(forceRefresh)
                }
                is Result.Failure -> errorState.value = true
            }

            // Cleared after both fetches finish, whether they succeed or fail.
            loadingState.value = false
        }
    }

    /**
     * Searches the whole catalogue, not only the favourites.
     */
    override fun findItem(id: String): Sport? = sportItemsState.value.firstOrNull { it.id == id }

    private suspend fun loadSports(refresh: Boolean) {
        when (val result = sportsUseCase(refresh)) {
            is Result.Success -> sportItemsState.value = result.data
            is Result.Failure -> {
                // On failure, an already loaded catalogue is kept and the user is told through a
                // one-off event instead of the error state.
                if (sportItemsState.value.isNullOrEmpty()) {
                    errorState.value = true
                } else {
                    _events.emitEvent(FavouriteSportsEvent.ShowLoadError)
                }
            }
        }
    }

    /**
     * Marks the row as suggested when the sport's id is in suggestions.
     */
    private fun buildSportItem(
        it: Sport,
        suggestions: List<String>,
    ) = ListItem.AthleteItem(it, it.id in suggestions)
}
