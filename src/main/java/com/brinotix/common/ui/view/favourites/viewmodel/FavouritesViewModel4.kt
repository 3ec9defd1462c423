/*
 * Backs a screen where the user picks favourite teams, either during onboarding or later. At start
 * it reads the stored favourites once into a local MutableStateFlow. It then combines the search
 * query, the teams feed and that local list through TeamFilterLambda, handing the result to
 * launchCollecting together with uiState. toggleFavourite changes the local list first, then sends
 * analytics and saves in a coroutine; if that coroutine throws, it sets an error message and
 * reloads the stored list. The onboarding navigation methods ask the step use case for the step
 * after the current route and navigate there.
 */
package com.brinotix.common.ui.view.favourites.viewmodel

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.android.app.entity.AnalyticsEvent4 as AnalyticsEvent
import com.android.app.entity.AnalyticsEventType
import com.android.app.entity.FavouriteTeam
import com.android.app.entity.OnBoardingStep
import com.android.app.entity.TeamEntity
import com.android.app.entity.gigya.GigyaCustomException
import com.android.app.usecase.GetUserFavouritesFlowUseCase
import com.android.app.usecase.SaveOnBoardingFavouriteTeamsUseCase
import com.android.app.usecase.UserAgentUseCase
import com.android.componentscore.items.favorites.FavoriteItem
import com.android.coreui.translations.createTranslations
import com.android.coreui.usecase.GetConfigModelUseCase
import com.android.coreui.usecase.OnBoardingStepUseCase
import com.android.coreui.usecase.TeamsFeedUseCase
import com.brinotix.common.framework.manager.analytics.AnalyticsManager
import com.brinotix.common.framework.manager.analytics.ext.trackFavourite
import com.brinotix.common.framework.manager.analytics.ext.trackNotificationConfigured
import com.brinotix.common.framework.manager.analytics.ext.trackUserAccountUpdate
import com.brinotix.common.framework.manager.analytics.ext.applySearchParams
import com.brinotix.common.framework.manager.analytics.ext.trackScreenView
import com.brinotix.common.ui.navigation.RootNavigator
import com.brinotix.common.ui.ext.launchCollecting
import com.brinotix.common.ui.ext.launchSafely
import com.brinotix.common.ui.view.connection.isNetworkConnected
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt builds this through the assisted Factory, so newUserOnBoarding comes from the caller rather
 * than the dependency graph.
 */
@HiltViewModel(assistedFactory = FavouritesViewModel4.Factory::class)
class FavouritesViewModel4 @AssistedInject constructor(
    application: Application,
    internal val getTeams: TeamsFeedUseCase,
    internal val getFavouriteTeams: GetUserFavouritesFlowUseCase,
    internal val setFavouriteTeamsUseCase: SaveOnBoardingFavouriteTeamsUseCase,
    internal val getFavouriteNextStepUseCase: OnBoardingStepUseCase,
    internal val getUserAgent: UserAgentUseCase,
    internal val navigator: RootNavigator,
    internal val analyticsManager: AnalyticsManager,
    internal val getConfigModel: GetConfigModelUseCase,
    @Assisted private val newUserOnBoarding: Boolean
) : AndroidViewModel(application) {

    @AssistedFactory
    interface Factory {
        /**
         * Callers that omit the argument get false.
         */
        fun create(newUserOnBoarding: Boolean = false): FavouritesViewModel4
    }

    private val translationsDelegate = createTranslations(
        getConfigModel = getConfigModel
    )
    internal val translations by translationsDelegate

    internal val uiState = mutableStateOf(
        FavouriteTeamsViewState(emptyList())
    )

    internal val searchQuery = MutableStateFlow("")
    /**
     * Local working copy of the favourites, written by init, toggleFavourite and its failure path;
     * because combine observes it, every write produces a new emission for the screen.
     */
    internal var favouriteTeams = MutableStateFlow<List<FavouriteTeam>>(emptyList())

    internal var allTeams = listOf<TeamEntity>()

    /**
     * Holds the pending scheduleAnalytics job so a newer call can cancel it.
     */
    private var delayedJob: Job? = null

    init {
        launchCollecting(uiState, HandleErrorRefA(this)::invoke) { _, _ ->
            val favTeams = getFavouriteTeams.getUserFavouritesFlow().first()
            favouriteTeams.value = favTeams
            val agentString = getUserAgent.getUserAgent()

            // The combined flow emits whenever any of the three sources changes, for example on
            // each updateSearchQuery call.
            combine(
                searchQuery,
                getTeams.getTeamsFlow(),
                favouriteTeams,
                TeamFilterLambda(this@FavouritesViewModel4, favTeams, agentString)
            )
        }
        trackScreenView(
            OnBoardingStep.FavouriteTeams,
            analyticsManager,
            getConfigModelUseCase = getConfigModel
        )
    }

    /**
     * Debounces the search event: a call cancels any pending one, so only the last call in a burst
     * is sent, one second after it. Calls at 0 s and 0.5 s produce a single event at about 1.5 s.
     */
    internal fun scheduleAnalytics(selectedCardGameTypeValue: String, addedToFavoritesSuccessfully: Boolean) {
        // Cancel previous delayed job
        delayedJob?.cancel()
    
        delayedJob = viewModelScope.launch {
            // Wait for 1 second before sending analytics event
            delay(1000)
            sendFavouriteAnalytics(selectedCardGameTypeValue, addedToFavoritesSuccessfully)
        }
    }
    
    internal fun sendFavouriteAnalytics(selectedGameTypeValue: String, addedToFavoritesSuccessfully: Boolean) {
        viewModelScope.launch {
            val searchEvent = getConfigModel.fetchConfigModel()
                .mapEvent(AnalyticsEventType.Search)

            // screenId takes the onboarding screen id only when shouldShowMainTabs returns true;
            // otherwise it is empty.
            val isOnBoarding = navigator.shouldShowMainTabs()
            val screenId = if (isOnBoarding) {
                OnBoardingStep.FavouriteTeams.analyticsScreenId
            } else {
                ""
            }

            val screenTitle = "Favourites Teams"

            analyticsManager.storeEvent(
                AnalyticsEvent.SearchEvent(
                    searchEvent.name, searchEvent.properties
                        .applySearchParams(
                            screenId = screenId,
                            module = screenTitle,
                            searchString = selectedGameTypeValue, //string for SearchEvent
                            searchType = "teams",
                            searchFound = addedToFavoritesSuccessfully
                        )
                )
            )
        }
    }

    // Logs the failure and rethrows it
    internal fun handleError(e: Throwable) {
        // The log gets the wrapped exception, but the original one is rethrown to the caller.
        Timber.e(GigyaCustomException.GigyaFlowException(e))
        throw e
    }

    // ========================================
    // Actions
    // ========================================

    fun resetState() {
        // Same effect as clearError: only errorMessage is cleared and other state fields are kept.
        uiState.value = uiState.value.copy(errorMessage = null)
    }

    fun updateSearchQuery(query: String) {
        searchQuery.value = query
    }

    fun isNewUserOnBoarding() = newUserOnBoarding

    /**
     * Toggle favourite and save the updated list
     */
    fun toggleFavourite(team: FavoriteItem): List<FavouriteTeam> {
        // CHECK NETWORK - prevent changes if offline
        if (!isNetworkConnected()) {
            // Offline, nothing is changed or saved, and the caller gets the current list back
            // unchanged.
            uiState.value = uiState.value.copy(
                // Connection lost in translate case
                errorMessage = translations.get("connection_lost_title")
            )
            return favouriteTeams.value
        }

        // Codes are captured before the update so the tracking calls receive the list as it was
        // before the toggle.
        val codes = favouriteTeams.value.map { it.code }
        val currentFavourites = favouriteTeams.value

        // Both branches cast team to FavoriteItem.Noc, so any other FavoriteItem subtype throws
        // ClassCastException here.
        val newFavorites = if (team.isFavourite) {
            // REMOVE from list
            currentFavourites.filterNot {
                // Removal needs both code and gameType to match, so an entry with the same code
                // under another gameType stays in the list.
                val teamCodesAreEqual = it.code == team.code
                val teamGameTypesAreEqual = it.gameType == (team as FavoriteItem.Noc).gameType
                teamCodesAreEqual && teamGameTypesAreEqual
            }
        } else {
            // ADD to list
            val favoriteTeam = FavouriteTeam(
                code = team.code,
                gameType = (team as FavoriteItem.Noc).gameType
            )
            // Adding does not check for an existing equal entry, so the list may hold duplicates.
            currentFavourites + favoriteTeam // Add new to list
        }

        favouriteTeams.value = newFavorites

        // Analytics
        val stateAfterUpdate = favouriteTeams.value.firstOrNull { team.code == it.code }
        val addedToFavoritesSuccessfully = stateAfterUpdate != null
        val selectedCardGameTypeValue = if (addedToFavoritesSuccessfully) "added to favourites" else "removed from favourites"

        // This coroutine runs after the method has returned, so the caller sees the optimistic
        // list before anything is saved.
        viewModelScope.launch {
            try {
                val config = getConfigModel.fetchConfigModel()

                // All three tracking calls run before the save; an exception from any of them
                // skips the save and goes to the catch block.
                trackNotificationConfigured(
                    analyticsManager,
                    config,
                    item = team,
                    step = OnBoardingStep.FavouriteTeams
                )

                trackFavourite(
                    analyticsManager,
                    config,
                    item = team,
                    previousList = codes,
                    linkTag = selectedCardGameTypeValue
                )

                trackUserAccountUpdate(
                    analyticsManager,
                    config,
                    item = team,
                    previousList = codes
                )

                // Save on-boarding favourite teams
                setFavouriteTeamsUseCase.saveOnBoardingFavouriteTeams(
                    favouriteTeams.value,
                    isNewUserOnBoarding()
                )
            } catch (e: Exception) {
                //revert local save in case failed remote save 
                uiState.value = uiState.value.copy(
                    errorMessage = translations.get("general_error_description")
                )
                // The revert reads the first value from the stored flow, replacing the optimistic
                // local list.
                favouriteTeams.value = getFavouriteTeams.getUserFavouritesFlow().first()
            }
        }
        
        // Returns the local list at once; a later failure may still replace it through the revert.
        return favouriteTeams.value
    }

    fun clearError() {
        uiState.value = uiState.value.copy(errorMessage = null)
    }

    fun completeOnBoarding() {
        launchSafely(uiState, HandleErrorRefD(this)::invoke) {
            val currentRoute = navigator.getCurrentRouteName()
            // The route name is converted with OnBoardingStep.Notifications as receiver; a null
            // route gives a null currentStep, which is passed on to the use case as is.
            val currentStep = currentRoute?.let { with(OnBoardingStep.Notifications) { it.toOnBoardingStep() } }
            val nextStep = getFavouriteNextStepUseCase.getNextOnBoardingStep(currentStep)

            navigator.navigateToOnBoarding(nextStep)
        }
    }

    /**
     * Continue to next onboarding step
     */
    fun continueOnboarding() {
        // The steps are the same as in completeOnBoarding; only the error handler passed to
        // launchSafely differs.
        launchSafely(uiState, HandleErrorRefG(this)::invoke) {
            val currentRoute = navigator.getCurrentRouteName()
            val currentStep = currentRoute?.let { with(OnBoardingStep.Notifications) { it.toOnBoardingStep() } }
            val nextStep = getFavouriteNextStepUseCase.getNextOnBoardingStep(currentStep)

            navigator.navigateToOnBoarding(nextStep)
        }
    }

    // ========================================
    // Expose state
    // ========================================
    fun getUiState(): State<FavouriteTeamsViewState> = uiState

}
