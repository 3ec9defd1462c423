package org.belratro.app.more.favourites

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.belratro.app.analytics.AnalyticsManager
import org.belratro.app.analytics.AnalyticsScreen
import org.belratro.app.base.BaseViewModel
import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Athlete
import org.belratro.app.data.model.content.ContentItem2
import org.belratro.app.data.model.content.Original
import org.belratro.app.data.model.content.Sport
import org.belratro.app.data.model.content.Team
import org.belratro.app.domain.more.favourites.AthleteFavouritesUseCase
import org.belratro.app.domain.more.favourites.GetAllFavouritesUseCase
import org.belratro.app.domain.more.favourites.OriginalFavouritesUseCase
import org.belratro.app.domain.more.favourites.SetFavouriteSports
import org.belratro.app.domain.more.favourites.SetFavouriteTeams
import org.belratro.app.more.AthletesStrings
import org.belratro.app.more.favourites.list.FavouritesListItem
import org.belratro.app.utilities.extensions.emitEvent
import org.belratro.app.utilities.helpers.createEventFlow

class FavouritesViewModel(
    internal val getAllFavourites: GetAllFavouritesUseCase,
    private val setFavouriteAthletes: AthleteFavouritesUseCase,
    private val setFavouriteSports: SetFavouriteSports,
    private val setFavouriteTeams: SetFavouriteTeams,
    internal val setOriginalFavourite: OriginalFavouritesUseCase,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel() {
    override val analyticsTracker: AnalyticsManager?
        get() = analyticsManager


    /**
     * This screen name, together with the referrer below, is the identity this view model reports
     * through the analytics manager.
     */
    override val screenName: String = "More_FavouritesScreen"
    override var referrer: String? = AnalyticsScreen.MORE.screenName

    internal val actionFlow = createEventFlow<FavouritesAction>()
    val actions: Flow<FavouritesAction> = actionFlow

    // Whether a job is currently in progress
    internal val isRefreshingFlow = MutableStateFlow(false)
    val isRefreshing = isRefreshingFlow.asLiveData()

    internal val showEmptyStateFlow = MutableStateFlow(false)
    val showEmptyState = showEmptyStateFlow.asLiveData()

    // Keep hold of our flow of favourites
    internal val favouriteItemsFlow = MutableStateFlow<List<ContentItem2>>(emptyList())

    // Need to know when we've populated
    internal val isLoadedFlow = MutableStateFlow(false)

    // Get our list of favourite grouped to publish to the UI
    val items = combine(
        favouriteItemsFlow,
        isLoadedFlow,
    ) { favouriteItems: List<ContentItem2>, isLoaded: Boolean ->
        if (isLoaded) buildListItems(favouriteItems) else emptyList()
    }.asLiveData()

    /**
     * These name lists are filled only when a successful load runs with tracking enabled, and are
     * cleared at the start of every successful load.
     */
    internal val athleteNames = mutableListOf<String?>()
    internal val sportNames = mutableListOf<String?>()
    internal val teamNames = mutableListOf<String?>()

    init {
        // The initial load does not force a refresh and does not track preferences.
        refreshData(refresh = false, trackPreferences = false)
    }

    /**
     * Update the content that we see on the screen.
     * @param refresh whether the content should be fully refreshed
     * @param trackPreferences whether we want to track the favourites changes
     */
    fun refreshData(refresh: Boolean = true, trackPreferences: Boolean = true) {
        // Don't set up more than one job
        if (!isRefreshingFlow.value) {
            isRefreshingFlow.value = true
            showEmptyStateFlow.value = false

            viewModelScope.launch {
                // isRefreshingFlow is cleared only after this block finishes, so any refresh,
                // remove or restore called while this request is in flight is dropped rather than
                // queued.
                when (val result = getAllFavourites(refresh)) {
                    is Result.Success -> {
                        // The name lists are cleared on every success, even when trackPreferences
                        // is false, so they only ever hold names from the latest load, or stay
                        // empty when tracking was skipped.
                        clearLists()
                        val favourites = result.data
                        // The first load from init passes false, so opening the screen sends no
                        // preferences event; only later refreshes report the current teams, sports
                        // and athletes.
                        if (trackPreferences) {
                            val teams = mutableListOf<Team>()
                            val sports = mutableListOf<Sport>()
                            val athletes = mutableListOf<Athlete>()
                            favourites.forEach {
                                when (it) {
                                    is Athlete -> {
                                        athletes.add(it)
                                        athleteNames.add(it.name)
                                    }

                                    is Sport -> {
                                        sports.add(it)
                                        sportNames.add(it.name)
                                    }

                                    is Team -> {
                                        teams.add(it)
                                        teamNames.add(it.name)
                                    }

                                    else -> { /* Do nothing */
                                    }
                                }
                            }
                            // Athlete groups are always null and the network name is always an
                            // empty string here; only the three lists built above vary.
                            trackPreferencesChanged(
                                emailSubscribed = null,
                                teams = teams,
                                sports = sports,
                                athletes = athletes,
                                source = "",
                            )
                        }

                        // The items are set before isLoadedFlow so the first combined emission
                        // after loading already holds the fetched list; if the order were swapped,
                        // one build would run with the previous list, which is empty on the first
                        // load.
                        favouriteItemsFlow.value = favourites
                        isLoadedFlow.value = true
                    }

                    is Result.Failure -> {
                        // If list is empty, this is unrecoverable error
                        if (favouriteItemsFlow.value.isEmpty()) {
                            showEmptyStateFlow.value = true
                        } else {
                            //  Show retry snack bar
                            actionFlow.emitEvent(FavouritesAction.ShowErrorSnackbar(ReloadAction(this@FavouritesViewModel)))
                        }
                    }
                }
                // This runs after both branches, so the guard checked by refreshData and by the
                // remove and restore methods is released whether the fetch succeeded or failed.
                isRefreshingFlow.value = false
            }
        }
    }

    /**
     * Completely remove the athlete from this users favourites
     * @param athlete the athlete to remove
     */
    fun removeAthlete(athlete: Athlete) {
        // Undo restores the same athlete object, and dismissing the snackbar triggers a full
        // refresh with tracking enabled.
        val restoreAction = { restoreAthlete(athlete) }
        val dismissedAction = { refreshData() }

        val confirmationAction = FavouritesAction.ShowConfirmationSnackbar(
            title = athlete.name,
            messageResourceId = AthletesStrings.athleteRemovedMessage,
            undoAction = restoreAction,
            dismissedAction = dismissedAction,
        )

        // This lambda calls removeAthlete again with the same athlete and is handed to the
        // coroutine together with the confirmation snackbar.
        val removeAction = { removeAthlete(athlete) }

        // Don't set up more than one job
        if (!isRefreshingFlow.value && !isRefreshingFlow.value) {
            isRefreshingFlow.value = true
            viewModelScope.launch(
                block = RemoveAthleteCoroutine(
                    athlete,
                    this@FavouritesViewModel,
                    confirmationAction,
                    removeAction,
                    this@FavouritesViewModel,
                    setFavouriteAthletes,
                ),
            )
        }
    }

    /**
     * Completely remove the original from this users favourites
     * @param original the original to remove
     */
    fun removeOriginal(original: Original) {
        val restoreAction = { restoreOriginal(original) }
        val dismissedAction = { refreshData() }

        val confirmationAction = FavouritesAction.ShowConfirmationSnackbar(
            title = original.title,
            messageResourceId = AthletesStrings.originalRemovedMessage,
            undoAction = restoreAction,
            dismissedAction = dismissedAction,
        )

        // This lambda calls removeOriginal again with the same original and is handed to the
        // coroutine.
        val removeAction = { removeOriginal(original) }

        // Don't set up more than one job
        if (!isRefreshingFlow.value && !isRefreshingFlow.value) {
            isRefreshingFlow.value = true
            // Unlike the other removals, this coroutine is given the original itself as its last
            // argument rather than a use case.
            viewModelScope.launch(
                block = RemoveOriginalCoroutine(
                    original,
                    this@FavouritesViewModel,
                    confirmationAction,
                    removeAction,
                    this@FavouritesViewModel,
                    original,
                ),
            )
        }
    }

    /**
     * Completely remove the sport from this users favourites
     * @param sport the sport to remove
     */
    fun removeSport(sport: Sport) {
        val restoreAction = { restoreSport(sport) }
        val dismissedAction = { refreshData() }

        val confirmationAction = FavouritesAction.ShowConfirmationSnackbar(
            title = sport.name,
            messageResourceId = AthletesStrings.sportRemovedMessage,
            undoAction = restoreAction,
            dismissedAction = dismissedAction,
        )

        // This lambda calls removeSport again with the same sport and is handed to the coroutine.
        val removeAction = { removeSport(sport) }

        // Don't set up more than one job
        if (!isRefreshingFlow.value && !isRefreshingFlow.value) {
            isRefreshingFlow.value = true
            viewModelScope.launch(
                block = RemoveSportFromFavourites(
                    sport,
                    this@FavouritesViewModel,
                    confirmationAction,
                    removeAction,
                    this@FavouritesViewModel,
                    setFavouriteSports,
                ),
            )
        }
    }

    /**
     * Completely remove the team from this users favourites
     * @param team the team to remove
     */
    fun removeTeam(team: Team) {
        val restoreAction = { restoreTeam(team) }
        val dismissedAction = { refreshData() }

        val confirmationAction = FavouritesAction.ShowConfirmationSnackbar(
            title = team.name,
            messageResourceId = org.belratro.app.more.AthletesStrings.teamRemovedMessage,
            undoAction = restoreAction,
            dismissedAction = dismissedAction,
        )

        // This lambda calls removeTeam again with the same team and is handed to the coroutine.
        val removeAction = { removeTeam(team) }

        // Don't set up more than one job
        if (!isRefreshingFlow.value && !isRefreshingFlow.value) {
            isRefreshingFlow.value = true
            viewModelScope.launch(
                block = RemoveTeamFromFavourites(
                    team,
                    this@FavouritesViewModel,
                    confirmationAction,
                    removeAction,
                    this@FavouritesViewModel,
                    setFavouriteTeams,
                ),
            )
        }
    }

    /**
     * Builds up select items to a list of [FavouritesListItem]
     * @param[of] [ContentItem2] to build into a [FavouritesListItem] from.
     */
    internal fun buildListItems(of: List<ContentItem2>): List<FavouritesListItem> {
        // Sections are always added in the order teams, athletes, sports, originals, and each type
        // always contributes at least one entry. An empty type yields a header item only; a type
        // with items yields a section item and its content.
        val items =
            mutableListOf<FavouritesListItem>() // Will hold all our teams, athletes, sports & original's items

        //  Favourite Teams
        of.filterIsInstance<Team>().let { teams ->
            if (teams.isEmpty()) {
                items.add(FavouritesListItem.FavouritesHeaderItem(FavouritesListItem.SeeAllType.TEAM))
            } else {
                items.add(FavouritesListItem.FavouritesSectionItem(FavouritesListItem.SeeAllType.TEAM))
                // Every team is shown in the input order, unsorted, like athletes and sports which
                // list every entry. For example, three favourite teams give one section item plus
                // three content items.
                items.addAll(teams.map { FavouritesListItem.FavouriteContentItem(FavouritesListItem.SeeAllType.TEAM, it) })
            }
        }

        // Favourite Athletes
        of.filterIsInstance<Athlete>().let { athletes ->
            if (athletes.isEmpty()) {
                items.add(FavouritesListItem.FavouritesHeaderItem(FavouritesListItem.SeeAllType.ATHLETES))
            } else {
                //  Athletes need to be sorted
                val athletesSorted = athletes.sortedWith(AthleteComparator())
                items.add(FavouritesListItem.FavouritesSectionItem(FavouritesListItem.SeeAllType.ATHLETES))
                items.addAll(
                    athletesSorted.map {
                        FavouritesListItem.FavouriteContentItem(
                            FavouritesListItem.SeeAllType.ATHLETES,
                            it,
                        )
                    },
                )
            }
        }

        // Favourite Sports
        of.filterIsInstance<Sport>().let { sports ->
            if (sports.isEmpty()) {
                items.add(FavouritesListItem.FavouritesHeaderItem(FavouritesListItem.SeeAllType.SPORTS))
            } else {
                //  Sports need to be sorted
                val sportsSorted = sports.sortedWith(SportComparator())
                items.add(FavouritesListItem.FavouritesSectionItem(FavouritesListItem.SeeAllType.SPORTS))
                items.addAll(sportsSorted.map { FavouritesListItem.FavouriteContentItem(FavouritesListItem.SeeAllType.SPORTS, it) })
            }
        }

        // Favourite Original's
        of.filterIsInstance<Original>().let { originals ->
            if (originals.isEmpty()) {
                items.add(
                    FavouritesListItem.FavouritesHeaderItem(
                        FavouritesListItem.SeeAllType.ORIGINALS,
                    ),
                )
            } else {
                //  Originals need to be sorted
                val originalsSorted = originals.sortedWith(OriginalComparator())
                // All originals are packed into one item holding the sorted list, with no separate
                // section item.
                items.add(FavouritesListItem.FavouriteOriginalsItem(originalsSorted))
            }
        }
        return items
    }

    /**
     * Adds an athlete to user's favourites
     * @param athlete the athlete to add
     */
    internal fun restoreAthlete(athlete: Athlete) {
        // This lambda calls restoreAthlete again with the same athlete and is handed to the
        // coroutine.
        val restoreAction = { restoreAthlete(athlete) }

        // Don't set up more than one job
        if (!isRefreshingFlow.value) {
            isRefreshingFlow.value = true
            // The restore is dropped if another job holds the refresh flag, so an undo tapped
            // while a refresh is still running does nothing.
            viewModelScope.launch(
                block = AddAthleteCoroutine(
                    athlete,
                    this@FavouritesViewModel,
                    restoreAction,
                    this@FavouritesViewModel,
                    setFavouriteAthletes,
                ),
            )
        }
    }

    /**
     * Adds an original to user's favourites
     * @param original the original to add
     */
    internal fun restoreOriginal(original: Original) {
        val restoreAction = { restoreOriginal(original) }

        // Don't set up more than one job
        if (!isRefreshingFlow.value) {
            isRefreshingFlow.value = true
            viewModelScope.launch(
                block = AddOriginalCoroutine(
                    original,
                    this@FavouritesViewModel,
                    restoreAction,
                    this@FavouritesViewModel,
                    original,
                ),
            )
        }
    }

    /**
     * Adds a sport to user's favourites
     * @param sport the sport to add
     */
    internal fun restoreSport(sport: Sport) {
        val restoreAction = { restoreSport(sport) }

        // Don't set up more than one job
        if (!isRefreshingFlow.value) {
            isRefreshingFlow.value = true
            viewModelScope.launch(
                block = AddSportCoroutine(
                    sport,
                    this@FavouritesViewModel,
                    restoreAction,
                    this@FavouritesViewModel,
                    setFavouriteSports,
                ),
            )
        }
    }

    /**
     * Adds a team to user's favourites
     * @param team the team to add
     */
    internal fun restoreTeam(team: Team) {
        val restoreAction = { restoreTeam(team) }

        // Don't set up more than one job
        if (!isRefreshingFlow.value) {
            isRefreshingFlow.value = true
            viewModelScope.launch(
                block = AddTeamCoroutine(
                    team,
                    this@FavouritesViewModel,
                    restoreAction,
                    this@FavouritesViewModel,
                    setFavouriteTeams,
                ),
            )
        }
    }

    /**
     * Clears the lists for any favourites
     */
    internal fun clearLists() {
        athleteNames.clear()
        sportNames.clear()
        teamNames.clear()
    }

    /**
     * Method to emit options to the view based on the [ContentItem2] class which is one of [Original], [Team], [Athlete] or [Sport]
     */
    fun emitFavouriteNavigation(favouriteItem: ContentItem2) {
        // This throws for any content type other than the four listed, while removeFavourite
        // ignores such types.
        val action = when (favouriteItem) {
            is Team -> FavouritesAction.NavigateToTeams
            is Athlete -> FavouritesAction.NavigateToAthletes
            is Sport -> FavouritesAction.NavigateToSports
            is Original -> FavouritesAction.NavigateToOriginalDetails(favouriteItem)
            else -> throw IllegalArgumentException("Invalid favourite type")
        }
        actionFlow.emitEvent(action)
    }

    /**
     * Removes the given item from the user's favourites, based on its type
     */
    fun removeFavourite(favouriteItem: ContentItem2) {
        // Content types other than these four are ignored without any error.
        when (favouriteItem) {
            is Athlete -> removeAthlete(favouriteItem)
            is Team -> removeTeam(favouriteItem)
            is Sport -> removeSport(favouriteItem)
            is Original -> removeOriginal(favouriteItem)
            else -> {}
        }
    }

    /**
     * Actions that can occur in the view
     */
    sealed class FavouritesAction {
        object NavigateToTeams : FavouritesAction()
        object NavigateToAthletes : FavouritesAction()
        object NavigateToSports : FavouritesAction()
        data class NavigateToOriginalDetails(val original: Original) : FavouritesAction()
        /**
         * The snackbar carries both callbacks; undo restores the item and dismissal refreshes the
         * list.
         */
        data class ShowConfirmationSnackbar(
            val title: String,
            val messageResourceId: Int,
            val undoAction: () -> Unit,
            val dismissedAction: () -> Unit,
        ) : FavouritesAction()

        /**
         * The retry callback is a ReloadAction bound to this view model, created when a refresh
         * fails while items are already shown.
         */
        data class ShowErrorSnackbar(val retryAction: () -> Unit) : FavouritesAction()
    }
}
