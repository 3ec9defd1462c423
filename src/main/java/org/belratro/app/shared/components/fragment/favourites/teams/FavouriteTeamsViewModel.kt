/*
 * Builds the searchable team list for a favourites page and routes team picks through a
 * confirmation step. showContent first loads the user's favourite teams into the inherited items
 * flow, then loads every team into _teams. A combine over those flows, the search query and the
 * selected ids rebuilds the list items whenever any of them changes. Picking a team only stores it
 * as pending and asks for confirmation; confirmSelection later emits the chosen team. Loading and
 * error flags are exposed as LiveData beside the list.
 */
package org.belratro.app.shared.components.fragment.favourites.teams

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
import org.belratro.app.data.model.content.Team
import org.belratro.app.domain.more.favourites.FavouriteTeamsFetcher
import org.belratro.app.domain.onboarding.favourites.GetOnboardingTeamsUseCase
import org.belratro.app.shared.SharedStrings
import org.belratro.app.shared.components.fragment.favourites.shared.BaseFavouritesPageViewModel
import org.belratro.app.shared.components.fragment.favourites.shared.list.ListItem
import org.belratro.app.utilities.extensions.emitEvent
import org.belratro.app.utilities.helpers.createEventFlow
import org.belratro.app.utilities.extensions.normalize

class FavouriteTeamsViewModel(
    private val getTeams: GetOnboardingTeamsUseCase,
    private val analyticsManager: AnalyticsManager,
    getFavouriteTeams: FavouriteTeamsFetcher
) : BaseFavouritesPageViewModel<Team>() {

    private var pendingTeam: Team? = null

    private val _events = createEventFlow<Event>()
    val events: Flow<Event> = _events

    private val _teams = MutableStateFlow<List<Team>>(emptyList())
    /**
     * Emits an empty list until teams are loaded, which lets shouldShowEmptyState tell "no teams
     * yet" apart from "no matches".
     */
    private val _items: Flow<List<ListItem>> = combine(
        _teams,
        query.asFlow(),
        items,
        suggestions
    ) { teams, searchQuery, favouriteTeams, selectedIds ->
        if (teams.isEmpty())
            emptyList()
        else {
            val trimmedQuery = searchQuery.trim()
            // With a blank query, favourites are listed under their own header and divider, and
            // every other team under a second header, so each team appears exactly once.
            if (trimmedQuery.isEmpty()) {
                mutableListOf<ListItem>().also { list ->
                    val favouriteIds = (favouriteTeams ?: emptyList()).map(Team::id)

                    // items may still be null before the favourites fetch finishes; null counts as
                    // no favourites, so the first section is skipped.
                    if (favouriteIds.isNotEmpty()) {
                        // Favourite teams
                        list.add(ListItem.HeaderItem(SharedStrings.favouriteTeamsTitle))
                        list.addAll(teams.filter { it.id in favouriteIds }
                            .map { it.toSelectableItem(selectedIds) })
                        list.add(ListItem.DividerItem())
                    }

                    // All other teams
                    list.add(ListItem.HeaderItem(SharedStrings.allTeamsTitle))
                    list.addAll(teams.filter { it.id !in favouriteIds }
                        .map { it.toSelectableItem(selectedIds) })
                }
            } else {
                val normalizedQuery = trimmedQuery.normalize()
                // Each sort is stable, so the last comparator decides the order and earlier sorts
                // only break its ties: favourite comparator first, then the name comparator, then
                // plain name.
                teams
                    .asSequence()
                    .filter { team ->
                        team.name.normalize().contains(normalizedQuery, ignoreCase = true) ||
                                team.id.normalize().contains(normalizedQuery, ignoreCase = true) ||
                                matchesAlias(trimmedQuery, team)
                    }
                    .sortedBy { it.name }
                    .sortedWith(FavouriteTeamsNameComparator(normalizedQuery))
                    .sortedWith(FavouriteTeamsFavouriteComparator(this@FavouriteTeamsViewModel, trimmedQuery))
                    .map { it.toSelectableItem(selectedIds) }
                    .toList()
            }
        }
    }
    private val itemsLiveData = _items.asLiveData()

    // Common country abbreviations that differ from the team id
    private fun matchesAlias(query: String, team: Team) =
        (query.equals("uk", ignoreCase = true) && team.id == "gb") ||
                (query.equals("usa", ignoreCase = true) && team.id == "us")

    private fun Team.toSelectableItem(selectedIds: List<String>) =
        ListItem.AthleteItem(this, selectedIds.contains(id))

    sealed class Event {
        data class SelectTeam(val team: Team) : Event()
        object ChangeTeamConfirmation : Event()
        object Reset : Event()
        object Back : Event()
    }

    /**
     * Emits nothing when no team is pending, and clears the pending team either way, so a repeated
     * call does nothing.
     */
    fun confirmSelection() {
        pendingTeam?.let { team ->
            _events.emitEvent(Event.SelectTeam(team))
        }
        pendingTeam = null
    }

    private val _isLoading = MutableStateFlow<Boolean>(false)
    val loadingState = _isLoading.asLiveData()

    private val _showRefreshError = MutableStateFlow<Boolean>(false)
    val refreshErrorState = _showRefreshError.asLiveData()

    /**
     * A loaded list with a blank query always holds at least the all-teams header. True here
     * therefore means teams are loaded, no error is shown and a search matched nothing.
     */
    val shouldShowEmptyState = combine(_showRefreshError, _items) { refreshError, uiItems ->
        !refreshError && uiItems.isEmpty() && _teams.value.isNotEmpty()
    }.asLiveData()

    override fun getUiItems(): LiveData<List<ListItem>> = itemsLiveData

    private val onTeamSelected: (Team) -> Unit = { team: Team ->
        pendingTeam = team
        _events.emitEvent(Event.ChangeTeamConfirmation)
    }

    /**
     * A null selection is ignored; any other team goes through the confirmation flow.
     */
    override val onSelected: ((Team?) -> Unit)? = { team: Team? -> team?.let(onTeamSelected) }

    override fun reload() {
        showContent(false)
    }

    override val analyticsTracker: AnalyticsManager?
        get() = analyticsManager

    /**
     * Depends on the inherited active flag, so the same page reports under either an onboarding or
     * a settings screen name.
     */
    override val screenName: String
        get() =
            if (active)
                "Onboarding_Personalization_Teams"
            else
                "More_Update_Teams"

    override fun findItem(id: String): Team? = _teams.value.find { it.id == id }

    /** Whether [team] is among the user's favourite teams (the search results list those first). */
    fun isFavouriteTeam(query: String, team: Team): Boolean = items.value.orEmpty().any { it.id == team.id }

    /**
     * On failure, an already loaded team list is kept and a Reset event is sent; the refresh error
     * is shown only when no teams exist yet.
     */
    private suspend fun loadTeams(refresh: Boolean) {
        when (val result = getTeams(refresh)) {
            is Result.Failure -> {
                if (_teams.value.isNotEmpty()) {
                    _events.emitEvent(Event.Reset)
                } else {
                    _showRefreshError.value = true
                }
            }

            is Result.Success -> {
                _teams.value = result.data
            }
        }
    }

    val teamsLoader: suspend () -> Result<List<Team>> = FavouriteTeamsFetchFunction(getFavouriteTeams)

    override fun showContent(refresh: Boolean) {
        // A call made while a load is running is dropped rather than queued.
        if (!_isLoading.value) {
            viewModelScope.launch {
                _showRefreshError.value = false
                _isLoading.value = true
                // Favourites are fetched before all teams; if that fetch fails, all teams are not
                // loaded and the refresh error is shown.
                val teams = teamsLoader()
                if (teams is Result.Success) {
                    (items as MutableStateFlow<List<Team>?>).value = teams.data
                    loadTeams(refresh)
                } else if (teams is Result.Failure) {
                    _showRefreshError.value = true
                }

                // Cleared after either outcome, so a later showContent call can start a new load.
                _isLoading.value = false
            }
        }
    }

    companion object
}
