/*
 * Drives the onboarding step where the user picks a favourite team, athletes and sports across
 * three tabs, then saves the picks and finishes onboarding. The current tab lives in selectedTab,
 * which feeds the title, label, index and count LiveData the screen observes; tab taps and
 * advanceTab both write to it. Each tab has its own FavouritesSource, whose selection counts are
 * merged with the tab in selectedItemCountPair. Moving on from the sports tab calls
 * uploadFavouritesAndNavigateToHome, which picks a save path from the account identifier and
 * reports the outcome through eventFlow, while loadingState blocks repeat submits.
 */
package org.belratro.app.onboarding.setup.favourites

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.belratro.app.analytics.AnalyticsManager
import org.belratro.app.analytics.AnalyticsScreen
import org.belratro.app.base.BaseViewModel
import org.belratro.app.base.navigation.metadata.accountSetup.AccountIdentifier
import org.belratro.app.base.navigation.metadata.accountSetup.FavouritesTab
import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Athlete
import org.belratro.app.data.model.content.Sport
import org.belratro.app.data.model.content.Team
import org.belratro.app.domain.onboarding.FinishOnboardingUseCase
import org.belratro.app.domain.onboarding.favourites.UpdateFavoritesWithRegTokenUseCase
import org.belratro.app.domain.onboarding.favourites.UpdateFavoritesWithUidUseCase
import org.belratro.app.domain.onboarding.favourites.UpdateLocalFavoritesUseCase
import org.belratro.app.onboarding.R
import org.belratro.app.shared.components.fragment.favourites.shared.FavouritesSource
import org.belratro.app.shared.components.tabs.TabSelectedListener
import org.belratro.app.utilities.extensions.emitEvent
import org.belratro.app.utilities.helpers.createEventFlow

/**
 * The start tab and account identifier come from the caller through the assisted factory; the
 * other dependencies are injected.
 */
class OnboardingFavouritesViewModel @AssistedInject constructor(
    private val finishOnboarding: FinishOnboardingUseCase,
    private val updateFavoritesWithUid: UpdateFavoritesWithUidUseCase,
    private val updateFavoritesWithRegToken: UpdateFavoritesWithRegTokenUseCase,
    private val analyticsManager: AnalyticsManager,
    private val updateLocalFavorites: UpdateLocalFavoritesUseCase,
    @Assisted private val initialTab: FavouritesTab,
    @Assisted private val accountIdentifier: AccountIdentifier
) : BaseViewModel() {

    @AssistedFactory
    interface ViewModelFactory {
        fun create(initialTab: FavouritesTab, accountIdentifier: AccountIdentifier): OnboardingFavouritesViewModel
    }

    override val analyticsTracker: AnalyticsManager
        get() = analyticsManager

    /**
     * Holds the visible tab, starting on the tab the caller asked for; tab taps and advanceTab
     * both rewrite it.
     */
    val selectedTab = MutableStateFlow(initialTab)
    sealed class ViewModelEvent {
        data class ShowSnackBar(val messageResourceId: Int) : ViewModelEvent()
        object Completed : ViewModelEvent()
    }

    /**
     * Maps each tab to its heading, so ATHLETES gives mode_text_select_athlete; because the when
     * must cover every tab, adding a tab forces a new entry here.
     */
    val tabTitleResId: LiveData<Int> = selectedTab.map { selectedTab ->
        when (selectedTab) {
            FavouritesTab.TEAM -> R.string.mode_text_select_team
            FavouritesTab.ATHLETES -> R.string.mode_text_select_athlete
            FavouritesTab.SPORTS -> R.string.mode_text_select_discipline
        }
    }.asLiveData()

    val selectedTabTitle: LiveData<Int?> = TabTitleFlow(selectedTab).asLiveData()
    val selectedTabIndex: LiveData<Int?> = TabIndexFlow(selectedTab).asLiveData()
    val tabTitles: List<Int> =
        listOf(R.string.team_mode_1_mode_select_tab, R.string.team_mode_2_mode_select_tab, R.string.team_mode_3_mode_select_tab)

    val tabSelectionListener: TabSelectedListener = object : TabSelectedListener {
        override fun onTabSelected(index: Int) {
            // Index order must match tabTitles, with 0 for team, 1 for athletes and 2 for sports;
            // any other index throws, so the tab view must offer exactly these three tabs.
            selectedTab.value = when (index) {
                0 -> FavouritesTab.TEAM
                1 -> FavouritesTab.ATHLETES
                2 -> FavouritesTab.SPORTS
                else -> throw IllegalArgumentException("Invalid selection index: $index")
            }
        }
    }

    /**
     * True while a save is in flight; uploadFavouritesAndNavigateToHome ignores calls while it is
     * set, and the three LiveData below are derived from it.
     */
    private val loadingState = MutableStateFlow(false)
    val continueEnabled: LiveData<Boolean> = loadingState.asLiveData()
    val saveEnabled: LiveData<Boolean> = continueEnabled.map(NotBooleanMapper()::apply)
    val selectedCountLabel: LiveData<Int?> = continueEnabled.map(NullIfTrueMapper()::apply)
    /**
     * Starts true and changes only through setSubmitting.
     */
    private val submitting = MutableStateFlow(true)
    val submittingState: LiveData<Boolean> = submitting.asLiveData()

    // Never assigned, so the sports and athlete selections have no upper limit
    private var sportFavouritesMaximumCount: Int? = null
    val sportFavourites = FavouritesSource<Sport>(true, sportFavouritesMaximumCount)
    private val singleTeamMaximumCount = 1
    val teamFavourites = FavouritesSource<Team>(true, singleTeamMaximumCount)
    private var athleteFavouritesMaximumCount: Int? = null
    val athleteFavourites = FavouritesSource<Athlete>(true, athleteFavouritesMaximumCount)
    val selectedTabLabel: LiveData<Int?> = TabLabelFlow(selectedTab).asLiveData()

    // Pairs the selection count of the current tab with that tab's limit
    val selectedItemCountPair: LiveData<Pair<Int, Int?>> = combine(
        selectedTab,
        sportFavourites.selectionCount,
        teamFavourites.selectionCount,
        athleteFavourites.selectionCount
    ) { tab, sportsCount, teamCount, athleteCount ->
        when (tab) {
            // Re-emits whenever the tab or any of the three counts changes, reading the limit
            // field at that moment; on SPORTS with three picks the pair is (3, null), meaning no
            // limit.
            FavouritesTab.SPORTS -> sportsCount to sportFavouritesMaximumCount
            // The team tab allows one selection, the same limit passed to teamFavourites.
            FavouritesTab.TEAM -> teamCount to singleTeamMaximumCount
            FavouritesTab.ATHLETES -> athleteCount to athleteFavouritesMaximumCount
        }
    }.asLiveData()

    /**
     * Upload outcomes are emitted here, and eventFlow exposes them under the read-only Flow type
     * so only this class can emit.
     */
    private val uploadEvents = createEventFlow<ViewModelEvent>()
    val eventFlow: Flow<ViewModelEvent> = uploadEvents
    override val screenName = "Onboarding_Personalization"
    override var referrer: String? = AnalyticsScreen.HOME.screenName

    fun setSubmitting(enabled: Boolean) {
        submitting.value = enabled
    }

    /**
     * Walks the tabs in the fixed order TEAM, ATHLETES, SPORTS whatever the initial tab was; on
     * SPORTS it submits instead of moving on.
     */
    fun advanceTab() {
        when (selectedTab.value) {
            FavouritesTab.TEAM -> selectedTab.value = FavouritesTab.ATHLETES
            FavouritesTab.ATHLETES -> selectedTab.value = FavouritesTab.SPORTS
            FavouritesTab.SPORTS -> uploadFavouritesAndNavigateToHome()
        }
    }

    // Saves the chosen favourites for the current account type, then finishes onboarding
    fun uploadFavouritesAndNavigateToHome() {
        // The flag is set before the coroutine launches, so a second tap that arrives before the
        // save begins is dropped instead of starting a duplicate save.
        if (loadingState.value) return
        loadingState.value = true
        viewModelScope.launch {
            // The local copy lets each branch read the id or token of its own identifier subtype.
            val result = when (val accountIdentifier = accountIdentifier) {
                is AccountIdentifier.UserId -> {
                    updateFavoritesWithUid(
                        accountIdentifier.id,
                        sportFavourites.selectedItems,
                        teamFavourites.selectedItems,
                        athleteFavourites.selectedItems
                    )
                }
                AccountIdentifier.AnonymousIdentifier -> {
                    // The anonymous path saves on the device and yields null, which is handled
                    // below as a completion without analytics.
                    updateLocalFavorites(
                        sportFavourites.selectedItems,
                        teamFavourites.selectedItems,
                        athleteFavourites.selectedItems
                    )
                    null
                }
                is AccountIdentifier.RegistrationToken -> {
                    updateFavoritesWithRegToken(
                        accountIdentifier.token,
                        sportFavourites.selectedItems,
                        teamFavourites.selectedItems,
                        athleteFavourites.selectedItems
                    )
                }
            }
            // A failure shows an error and leaves onboarding unfinished, so the user can submit
            // again once loadingState clears; both success and null finish onboarding before
            // Completed is sent.
            val event = when (result) {
                is Result.Success -> {
                    // Analytics only runs when a remote save succeeds.
                    trackPreferencesChanged(result.data.isNewUser, teamFavourites.selectedItems, sportFavourites.selectedItems, athleteFavourites.selectedItems, "")
                    finishOnboarding()
                    ViewModelEvent.Completed
                }
                is Result.Failure -> ViewModelEvent.ShowSnackBar(R.string.error_here_be_dragons_message)
                null -> {
                    finishOnboarding()
                    ViewModelEvent.Completed
                }
            }
            uploadEvents.emitEvent(event)
            // The flag is cleared only after the event is emitted, and this is what re-enables
            // submitting after a failure.
            loadingState.value = false
        }
    }

    companion object {
        /**
         * Adapts the assisted factory to ViewModelProvider.Factory; modelClass is ignored and the
         * result is cast to T, so this factory must only be used to request
         * OnboardingFavouritesViewModel.
         */
        fun createFactory(
            assistedFactory: ViewModelFactory,
            initialTab: FavouritesTab,
            accountIdentifier: AccountIdentifier
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = assistedFactory.create(initialTab, accountIdentifier) as T
        }
    }
}
