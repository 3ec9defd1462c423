/*
 * Drives a notification settings screen: editable state is seeded from the NotificationManager's
 * stored settings, favourites are loaded through GetAllFavouritesUseCase, and a list of
 * NotificationListItem rows is rebuilt whenever any of those flows changes. User actions only
 * change the local flows; buttonEnabled compares them with the stored values, and onButtonClicked
 * writes them back and then emits ButtonClicked. In onboarding mode, notifications and Olympic
 * news start enabled and the save button stays enabled. Also in onboarding mode, each athlete,
 * team or sport in the first loaded favourites list is passed once to toggleFavourite.
 */
package org.belratro.app.shared.components.fragment.notifications

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.belratro.app.analytics.AnalyticsScreen
import org.belratro.app.base.BaseViewModel
import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Athlete
import org.belratro.app.data.model.content.ContentItem2
import org.belratro.app.data.model.content.Sport
import org.belratro.app.data.model.content.Team
import org.belratro.app.domain.more.favourites.GetAllFavouritesUseCase
import org.belratro.app.domain.onboarding.authentication.IsUserAuthenticatedUseCase
import org.belratro.app.notification.NotificationManager
import org.belratro.app.shared.SharedStrings
import org.belratro.app.shared.components.fragment.notifications.list.NotificationListItem
import org.belratro.app.utilities.helpers.combineFlows
import org.belratro.app.utilities.helpers.createEventFlow
import org.belratro.app.utilities.extensions.emitEvent

class NotificationsViewModel(
    val isForOnboarding: Boolean,
    private val notificationManager: NotificationManager,
    private val isUserAuthenticatedUseCase: IsUserAuthenticatedUseCase,
    private val getAllFavourites: GetAllFavouritesUseCase
) : BaseViewModel() {

    //region Flows and Variables
    override var referrer: String? = if (isForOnboarding) {
        // The analytics referrer is the home screen during onboarding and the more screen
        // otherwise.
        AnalyticsScreen.HOME.screenName
    } else {
        AnalyticsScreen.MORE.screenName
    }

    /**
     * One-shot UI signals: ButtonClicked follows a completed save, and MasterToggled follows the
     * delayed master-toggle sequence.
     */
    sealed class ViewModelEvent {
        object ButtonClicked : ViewModelEvent()
        object MasterToggled : ViewModelEvent()
    }

    /**
     * Exposed below only as a read-only Flow, so only this class can emit.
     */
    private val mutableEvents = createEventFlow<ViewModelEvent>()
    val events: Flow<ViewModelEvent> = mutableEvents

    /**
     * Besides feeding the UI, this flag stops refreshData from starting a second load and hides
     * the empty state while a load runs.
     */
    private val loading = MutableStateFlow(false)
    val loadingLiveData = loading.asLiveData()

    /**
     * Null means the favourites are not loaded yet or the last load returned a non-Success result.
     */
    private val favouriteItems = MutableStateFlow<List<ContentItem2>?>(null)
    /**
     * Holds the system notification state read by refreshMasterToggleFromSystem. It is also set
     * true for 200 ms during the non-onboarding enable sequence.
     */
    private val masterToggleChecked = MutableStateFlow(false)

    /**
     * Onboarding forces true regardless of what is stored; for example, a stored false still
     * starts as true.
     */
    private val areNotificationsEnabled = MutableStateFlow(isForOnboarding || notificationManager.getAreNotificationsEnabled())
    private val olympicNewsEnabled = MutableStateFlow(isForOnboarding || notificationManager.getAreOlympicNewsEnabled())
    /**
     * These lists are read from storage once here, while buttonEnabled reads fresh stored values
     * each time it re-evaluates.
     */
    private val teamCodes = MutableStateFlow(notificationManager.getTeamCodes())
    private val athleteIds = MutableStateFlow(notificationManager.getAthleteIds())
    private val sportTypesAndCodes = MutableStateFlow(notificationManager.getSportTypesAndCodes())

    /**
     * True only while updateNotificationSettings runs inside onButtonClicked.
     */
    private val savingState = MutableStateFlow(false)
    val savingLiveData = savingState.asLiveData()

    // Enabled when the selection differs from the stored settings (ignoring order), or always during onboarding
    val buttonEnabled = combine(areNotificationsEnabled, olympicNewsEnabled, teamCodes, athleteIds, sportTypesAndCodes) { areNotificationsEnabled, olympicNewsEnabled, teamCodes, athleteIds, sportTypesAndCodes ->
        return@combine areNotificationsEnabled != notificationManager.getAreNotificationsEnabled() ||
                olympicNewsEnabled != notificationManager.getAreOlympicNewsEnabled() ||
                teamCodes.sorted() != notificationManager.getTeamCodes().sorted() ||
                athleteIds.sorted() != notificationManager.getAthleteIds().sorted() ||
                sportTypesAndCodes.sorted() != notificationManager.getSportTypesAndCodes().sorted() ||
                isForOnboarding
    }.asLiveData()

    /**
     * Resolved on each read from isForOnboarding, which cannot change after construction.
     */
    val titleResId: Int
        get() {
            return if (isForOnboarding) {
                SharedStrings.notificationsOnboardingTitle
            } else {
                SharedStrings.notificationsTitle
            }
        }
    //endregion

    //region Items
    val items = combineFlows(
        favouriteItems,
        areNotificationsEnabled,
        masterToggleChecked,
        olympicNewsEnabled,
        teamCodes,
        athleteIds,
        sportTypesAndCodes,
        loading
    ) { favouriteItems, areNotificationsEnabled, masterToggleChecked, olympicNewsEnabled, teamCodes, athleteIds, sportTypesAndCodes, loading ->
        buildList {
            // The hint row appears only in onboarding mode.
            if (isForOnboarding) {
                add(NotificationListItem.HintItem())
            }

            // Outside onboarding, the master row also needs masterToggleChecked; for example,
            // enabled settings with the system state false show the row as off.
            add(NotificationListItem.MasterToggleItem(if (isForOnboarding) areNotificationsEnabled else areNotificationsEnabled && masterToggleChecked))
            // Each divider gets its own number, 0 to 4, in the order it appears.
            add(NotificationListItem.DividerItem(0))
            // The row is checked only when both flags are true. Like every category and favourite
            // row, it also receives areNotificationsEnabled as its last argument.
            add(
                NotificationListItem.GenericToggleItem(
                    SharedStrings.olympicNewsTitle,
                    SharedStrings.olympicNewsDescription,
                    areNotificationsEnabled && olympicNewsEnabled,
                    areNotificationsEnabled
                )
            )
            add(NotificationListItem.DividerItem(1))

            // Only a finished load without data shows the empty state; during loading, no
            // favourite rows are added at all.
            if (favouriteItems == null && !loading)
                add(NotificationListItem.EmptyState())

            if (favouriteItems != null) {
                // region: Teams
                val favouriteTeams = favouriteItems.filterIsInstance<Team>().take(1)

                // take(1) keeps just the first Team in load order, so the team section has at most
                // one row and is never sorted. The category row is checked if that team's code is
                // selected.
                if (favouriteTeams.isNotEmpty()) {
                    add(
                        NotificationListItem.GenericToggleItem(
                            SharedStrings.favouriteTeamsTitle,
                            SharedStrings.favouriteTeamsDescription,
                            areNotificationsEnabled && favouriteTeams.any { team -> teamCodes.contains(team.code) },
                            areNotificationsEnabled
                        )
                    )

                    // Team rows always pass false as the second argument, while athlete and sport
                    // rows pass !isForOnboarding.
                    addAll(favouriteTeams.map { team ->
                        NotificationListItem.FavouriteItem(
                            team,
                            false,
                            areNotificationsEnabled && teamCodes.contains(team.code),
                            areNotificationsEnabled
                        )
                    })

                    add(NotificationListItem.DividerItem(2))
                }
                // endregion

                // region: Athletes
                val favouriteAthletes = favouriteItems.filterIsInstance<Athlete>().sortedWith(NotificationItemComparator())

                // The category row is checked when at least one listed athlete id is in
                // athleteIds, not only when all of them are.
                if (favouriteAthletes.isNotEmpty()) {
                    add(
                        NotificationListItem.GenericToggleItem(
                            SharedStrings.favouriteAthletesTitle,
                            SharedStrings.favouriteAthletesDescription,
                            areNotificationsEnabled && favouriteAthletes.any { athlete -> athleteIds.contains(athlete.id) },
                            areNotificationsEnabled
                        )
                    )

                    addAll(favouriteAthletes.map { athlete ->
                        NotificationListItem.FavouriteItem(
                            athlete,
                            !isForOnboarding,
                            areNotificationsEnabled && athleteIds.contains(athlete.id),
                            areNotificationsEnabled
                        )
                    })

                    add(NotificationListItem.DividerItem(3))
                }
                //endregion

                //region: Sports
                val favouriteSports = favouriteItems.filterIsInstance<Sport>().sortedWith(NotificationLabelComparator())

                // Sports are sorted with the label comparator and matched to the selection by
                // code.
                if (favouriteSports.isNotEmpty()) {
                    add(
                        NotificationListItem.GenericToggleItem(
                            SharedStrings.favouriteSportsTitle,
                            SharedStrings.favouriteSportsDescription,
                            areNotificationsEnabled && favouriteSports.any { sport -> sportTypesAndCodes.contains(sport.code) },
                            areNotificationsEnabled
                        )
                    )

                    addAll(favouriteSports.map { sport ->
                        NotificationListItem.FavouriteItem(
                            sport,
                            !isForOnboarding,
                            areNotificationsEnabled && sportTypesAndCodes.contains(sport.code),
                            areNotificationsEnabled
                        )
                    })

                    add(NotificationListItem.DividerItem(4))
                }
                //endregion
            }
        }
    }
    //endregion

    init {
        // Starts a forced load in viewModelScope; loading becomes true inside that coroutine.
        refreshData(true)
        // isLoggedIn is a getter declared later, so it can be read here during initialisation.
        notificationManager.setAuthenticated(isLoggedIn)
        if(isForOnboarding) {
            viewModelScope.launch {
                // Suspends until the first non-null list arrives, so a failed load leaves this
                // waiting for a later successful refresh. Each matching item is flipped: an id not
                // yet stored is added, and one already stored is removed.
                favouriteItems.filterNotNull().first().forEach { favouriteItem ->
                    if (favouriteItem is Athlete || favouriteItem is Team || favouriteItem is Sport) {
                        toggleFavourite(favouriteItem)
                    }
                }
            }
        }
    }

    //region Action Handlers
    fun onButtonClicked() {
        // Saving is flagged around the write, and the event is emitted only after
        // updateNotificationSettings returns.
        viewModelScope.launch {
            savingState.value = true
            notificationManager.updateNotificationSettings(
                areNotificationsEnabled.value,
                olympicNewsEnabled.value,
                teamCodes.value,
                athleteIds.value,
                sportTypesAndCodes.value
            )
            savingState.value = false
            mutableEvents.emitEvent(ViewModelEvent.ButtonClicked)
        }
    }

    fun onMasterToggleCheckedChanged() {
        // Outside onboarding with the system state off, notifications are enabled and the toggle
        // shows checked for 200 ms before it is cleared and MasterToggled is emitted. Every other
        // case simply flips areNotificationsEnabled.
        if (!isForOnboarding && !masterToggleChecked.value) {
            viewModelScope.launch {
                areNotificationsEnabled.value = true
                masterToggleChecked.value = true
                delay(200)
                masterToggleChecked.value = false
                mutableEvents.emitEvent(ViewModelEvent.MasterToggled)
            }
        } else {
            areNotificationsEnabled.value = !areNotificationsEnabled.value
        }
    }
    //endregion

    // region Public API

    fun refreshData(forceRefresh: Boolean) {
        // A call made while a load is running is dropped, even with forceRefresh true.
        if (!loading.value) {
            viewModelScope.launch {
                loading.value = true
                val favouriteItemsResult = getAllFavourites(forceRefresh)
                // Any non-Success result becomes null, which later produces the empty state.
                favouriteItems.value = (favouriteItemsResult as? Result.Success)?.data
                loading.value = false
            }
        }
    }

    /**
     * True only when notifications are enabled and the system-derived toggle state is false.
     */
    fun isMasterToggleActive(): Boolean {
        return areNotificationsEnabled.value && !masterToggleChecked.value
    }

    fun refreshMasterToggleFromSystem() {
        masterToggleChecked.value = notificationManager.areNotificationsEnabledFromTheSystem()
    }

    fun toggleCategorySelection(@StringRes categoryStringResourceId: Int) {
        // Category taps are ignored while notifications are disabled.
        if (!areNotificationsEnabled.value) {
            return
        }

        when (categoryStringResourceId) {
            SharedStrings.olympicNewsTitle -> {
                olympicNewsEnabled.value = !olympicNewsEnabled.value
            }

            SharedStrings.favouriteTeamsTitle -> {
                // All or nothing: any selection clears the category, and an empty one selects
                // every favourite of that type. For example, teamCodes [x] with favourite teams x
                // and y becomes empty. This branch selects all favourite teams, even though only
                // the first one is listed.
                if (teamCodes.value.isEmpty()) {
                    teamCodes.value = (favouriteItems.value ?: emptyList())
                        .filterIsInstance<Team>()
                        .map { it.code }
                } else {
                    teamCodes.value = emptyList()
                }
            }

            SharedStrings.favouriteAthletesTitle -> {
                if (athleteIds.value.isEmpty()) {
                    athleteIds.value = (favouriteItems.value ?: emptyList())
                        .filterIsInstance<Athlete>()
                        .map { it.id }
                } else {
                    athleteIds.value = emptyList()
                }
            }

            SharedStrings.favouriteSportsTitle -> {
                if (sportTypesAndCodes.value.isEmpty()) {
                    sportTypesAndCodes.value = (favouriteItems.value ?: emptyList())
                        .filterIsInstance<Sport>()
                        .map { it.code }
                } else {
                    sportTypesAndCodes.value = emptyList()
                }
            }
        }
    }

    fun toggleFavourite(item: ContentItem2) {
        if (!areNotificationsEnabled.value) {
            return
        }

        // Always assigned in the branches below, because the final branch throws.
        lateinit var flow: MutableStateFlow<List<String>>
        var id: String

        if (item is Team) {
            flow = teamCodes
            id = item.code
        } else if (item is Athlete) {
            flow = athleteIds
            id = item.id
        } else if (item is Sport) {
            flow = sportTypesAndCodes
            id = item.code
        } else {
            // Init filters by type before calling, but any other caller passing a different
            // ContentItem2 gets this exception.
            throw IllegalArgumentException("Unsupported favourite type")
        }

        // Removal filters out every copy of the id, and adding appends it to a new list so the
        // StateFlow emits a new value.
        if (flow.value.contains(id)) {
            flow.value = flow.value.filter { it != id }
        } else {
            flow.value = flow.value + id
        }
    }

    /**
     * The use case is called on every read; no value is cached.
     */
    val isLoggedIn: Boolean
        get() {
            return isUserAuthenticatedUseCase()
        }

    // endregion

    // region Static

    companion object {
        /**
         * Wraps the injected AssistedFactory so isForOnboarding reaches the constructor through a
         * ViewModelProvider.Factory.
         */
        fun createFactory(assistedFactory: AssistedFactory, isForOnboarding: Boolean): ViewModelProvider.Factory {
            return NotificationsViewModelFactory(assistedFactory, isForOnboarding)
        }
    }

    /**
     * Implemented outside this class; create receives the onboarding flag and is expected to
     * supply the remaining constructor dependencies.
     */
    interface AssistedFactory {
        fun create(isForOnboarding: Boolean): NotificationsViewModel
    }

    // endregion
}
