/*
 * Drives the favourite-sports screen: it keeps a Compose view state that is rebuilt by combining
 * the search query, the loaded sports and a local list of favourites through SportsSearchCombiner.
 * toggleFavourite changes that local list at once, then records analytics and saves the whole list
 * in the background, reloading the stored favourites if any step fails. Search selections are
 * reported to analytics after a debounce. The two onboarding methods work out the next onboarding
 * step from the current route and navigate there.
 */
package com.brinotix.common.ui.view.favourites.viewmodel

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.android.app.entity.AnalyticsEvent4 as AnalyticsEvent
import com.android.app.entity.AnalyticsEventType
import com.android.app.entity.FavouriteSportEntity
import com.android.app.entity.OnBoardingStep
import com.android.app.entity.SportEntity
import com.android.app.usecase.ObserveFavouritesUseCase
import com.android.app.usecase.SaveFavouriteSportsUseCase
import com.android.app.usecase.UserAgentUseCase
import com.android.componentscore.items.favorites.FavoriteItem
import com.android.coreui.translations.createTranslations
import com.android.coreui.usecase.GetConfigModelUseCase
import com.android.coreui.usecase.OnBoardingStepUseCase
import com.android.coreui.usecase.SportsUseCase
import com.brinotix.common.framework.manager.analytics.AnalyticsManager
import com.brinotix.common.framework.manager.analytics.ext.applySearchParams
import com.brinotix.common.framework.manager.analytics.ext.trackFavourite
import com.brinotix.common.framework.manager.analytics.ext.trackNotificationConfigured
import com.brinotix.common.framework.manager.analytics.ext.trackScreenView
import com.brinotix.common.framework.manager.analytics.ext.trackUserAccountUpdate
import com.brinotix.common.ui.ext.launchCollecting
import com.brinotix.common.ui.ext.launchSafely
import com.brinotix.common.ui.navigation.RootNavigator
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

/**
 * The single assisted value, newUserOnBoarding, comes from Factory.create. Every other dependency
 * is injected.
 */
@HiltViewModel(assistedFactory = FavouritesViewModel3.Factory::class)
class FavouritesViewModel3 @AssistedInject constructor(
    application: Application,
    internal val getSports: SportsUseCase,
    internal val getFavouriteSports: ObserveFavouritesUseCase,
    internal val setFavouriteSports: SaveFavouriteSportsUseCase,
    internal val getFavouriteNextStepUseCase: OnBoardingStepUseCase,
    internal val getUserAgent: UserAgentUseCase,
    internal val navigator: RootNavigator,
    internal val analyticsManager: AnalyticsManager,
    internal val getConfigModel: GetConfigModelUseCase,
    @Assisted private val newUserOnBoarding: Boolean,
) : AndroidViewModel(application) {

    /**
     * Starts with no items. Every later change copies the current value, so fields that are not
     * named keep their values.
     */
    internal val uiState = mutableStateOf(
        FavouriteSportsViewState(
            items = emptyList(),
        )
    )

    /**
     * Starts empty and changes only through onQueryChanged. Each new value re-runs the combine in
     * init.
     */
    internal val queryFlow = MutableStateFlow("")
    /**
     * toggleFavourite looks up the toggled item here with first, which throws when no entry has
     * the item's code.
     */
    internal var sports = emptyList<SportEntity>()
    /**
     * Local record of favourites. It is seeded from the first stored emission, edited by
     * toggleFavourite, and reset from storage when a save fails.
     */
    internal var favouriteSportsFlow = MutableStateFlow<List<FavouriteSportEntity>>(emptyList())
    /**
     * Holds the pending delayed selection report so the next call can cancel it.
     */
    private var searchJob: Job? = null

    private val translationsDelegate = createTranslations(getConfigModel)
    internal val translations by translationsDelegate

    val state: State<FavouriteSportsViewState> get() = uiState

    init {

        // The initial favourites are read once, before combine, so the flow is seeded and the
        // combiner gets the same starting list. combine emits only after the query, the sports and
        // the favourites have each emitted.
        launchCollecting(
            viewState = uiState,
            onError = FavouritesErrorHandler(this)::invoke
        ) { _, _ ->
            val initialFavourites = getFavouriteSports.observeFavourites().first()
            favouriteSportsFlow.value = initialFavourites
            val userAgent = getUserAgent.getUserAgent()
            combine(
                queryFlow,
                getSports.loadSports(),
                favouriteSportsFlow,
                SportsSearchCombiner(this@FavouritesViewModel3, initialFavourites, userAgent)
            )
        }

        // Runs once per ViewModel instance, separately from the collection above.
        trackScreenView(
            step = OnBoardingStep.FavouriteSports,
            analyticsManager = analyticsManager,
            getConfigModelUseCase = getConfigModel
        )
    }

    /**
     * Rethrows unchanged, so the caller's own handling decides the outcome.
     */
    internal fun handleError(throwable: Throwable) {
        throw throwable
    }

    // Debounced: only the last call within SEARCH_DELAY is reported.
    internal fun scheduleSelectionUpdate(code: String, selectedState: Int) {
        // Cancelling first keeps only the newest call. With calls at 0 ms and 400 ms, only the
        // second one reports, at about 1400 ms.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            delay(SEARCH_DELAY)
            // Any non-zero selectedState counts as found, so 2 gives true and 0 gives false.
            selectItem(code, selectedState != 0)
        }
    }

    /**
     * Fetches the config on each call, maps the Search event type, and stores a search event with
     * code as the search string. The screen id is empty unless the navigator shows the main tabs.
     */
    internal fun selectItem(code: String, selectedStatus: Boolean) {
        viewModelScope.launch {
            val configModel = getConfigModel.fetchConfigModel()
            val searchEvent = configModel.mapEvent(AnalyticsEventType.Search)

            analyticsManager.storeEvent(
                AnalyticsEvent.SearchEvent(
                    name = searchEvent.name,
                    properties = searchEvent.properties.applySearchParams(
                        screenId = if (navigator.shouldShowMainTabs()) OnBoardingStep.FavouriteSports.analyticsScreenId else "",
                        module = "Favourites Sports",
                        searchString = code,
                        searchType = "sports",
                        searchFound = selectedStatus
                    )
                )
            )
        }
    }

    fun isNewUserOnBoardingFlag(): Boolean = newUserOnBoarding

    fun loadOnboardingStep() {
        launchSafely(
            viewState = uiState,
            onError = SearchErrorHandler(this)::invoke
        ) {
            // A null route name passes null to the use case. Otherwise the name is converted with
            // toOnBoardingStep, using OnBoardingStep.Notifications as the receiver.
            val currentScreen = navigator.getCurrentRouteName()?.let { with(OnBoardingStep.Notifications) { it.toOnBoardingStep() } }
            val result = getFavouriteNextStepUseCase.getNextOnBoardingStep(currentScreen)
            navigator.navigateToOnBoarding(result)
        }

    }

    /**
     * Clears the same field as clearGeneralError.
     */
    fun clearConnectionError() {

        uiState.value = uiState.value.copy(
            errorMessage = null
        )
    }

    fun clearGeneralError() {

        uiState.value = uiState.value.copy(
            errorMessage = null
        )
    }

    /**
     * Returns the list right after the local change. Analytics and saving finish later, so the
     * result can be replaced if the save fails.
     */
    fun toggleFavourite(sport: FavoriteItem): List<FavouriteSportEntity> {

        // When offline, only the error message is set. The list is returned unchanged, and no
        // analytics or save runs.
        if (!isNetworkConnected()) {

            uiState.value = uiState.value.copy(
                errorMessage = translations["connection_lost_title"]
            )

            return favouriteSportsFlow.value
        }

        // Taken before the change, so the three tracking calls get the codes as they were before
        // this toggle.
        val favouriteCodes = favouriteSportsFlow.value.map { it.odfCode }
        // Throws if no loaded sport has this code.
        val matchedSport = sports.first { it.odfCode == sport.code }

        // A favourite item removes entries that match both code and gameType. Otherwise a new
        // entity built from the matched sport is appended. Both branches cast to
        // FavoriteItem.Sport, which throws for any other item type.
        favouriteSportsFlow.value = if (sport.isFavourite) {
            val currentFavorites = favouriteSportsFlow.value

            currentFavorites.filterNot {
                sport.code == it.odfCode && it.gameType == (sport as FavoriteItem.Sport).gameType
            }
        } else {

            favouriteSportsFlow.value + FavouriteSportEntity(
                ocsCode = matchedSport.englishSlug,
                odfCode = matchedSport.odfCode,
                gameType = (sport as FavoriteItem.Sport).gameType
            )
        }

        // Decided by whether any remaining entry has this code, whatever its gameType.
        val action = if (!favouriteSportsFlow.value.any { sport.code == it.odfCode }) {
            "removed from favourites"
        } else {
            "added to favourites"
        }

        // The three tracking calls run first, then the save. An exception from any of them shows
        // the general error and reloads favourites from storage, which undoes the local change.
        viewModelScope.launch {
            try {

                val configModel = getConfigModel.fetchConfigModel()

                trackNotificationConfigured(
                    analyticsManager,
                    configModel, sport,
                    OnBoardingStep.FavouriteSports
                )

                trackFavourite(
                    analyticsManager,
                    configModel, sport,
                    favouriteCodes, action
                )

                trackUserAccountUpdate(
                    analyticsManager,
                    configModel, sport,
                    favouriteCodes)

                // Saves the whole current list, not only the change, with newUserOnBoarding as
                // isNewUser.
                setFavouriteSports.saveFavouriteSports(
                    favouriteSportsFlow.value,
                    isNewUser = newUserOnBoarding
                )

            } catch (e: Exception) {
                uiState.value = uiState.value.copy(
                    errorMessage = translations["general_error_description"]
                )
                favouriteSportsFlow.value =
                    getFavouriteSports.observeFavourites().first()
            }
        }

        // Read before the coroutine above has finished.
        return favouriteSportsFlow.value
    }

    fun onQueryChanged(query: String) {
        queryFlow.value = query
    }

    /**
     * Follows the same steps as loadOnboardingStep but uses LoadErrorHandler for errors.
     */
    fun continueOnboarding() {
        launchSafely(
            viewState = uiState,
            onError = LoadErrorHandler(this)::invoke
        ) {
            val currentScreen = navigator.getCurrentRouteName()?.let { with(OnBoardingStep.Notifications) { it.toOnBoardingStep() } }
            val result = getFavouriteNextStepUseCase.getNextOnBoardingStep(currentScreen)
            navigator.navigateToOnBoarding(result)
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * Without an argument, the ViewModel is built with newUserOnBoarding set to false.
         */
        fun create(newUserOnBoarding: Boolean = false): FavouritesViewModel3
    }

    private companion object {
        /**
         * In milliseconds. Used by scheduleSelectionUpdate as the debounce window.
         */
        const val SEARCH_DELAY = 1000L
    }
}
