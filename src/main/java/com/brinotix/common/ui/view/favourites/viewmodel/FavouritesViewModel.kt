/*
 * Builds the favourites overview screen state from the user's favourite sports, teams and, when
 * remote config enables them, athletes, keeping only the items the user has favourited. Each
 * source runs in its own collector, and all of them write into one Compose state held in `_state`.
 * `emitIfAllLoaded` clears `isLoading` only once the sports, teams and athletes flags are all
 * true. Teams and athletes are mapped by `TeamFavouritesCombiner` and `FavouriteNamesCollector`,
 * which are handed this view model. The screen can also open the profile favourites link, or save
 * the onboarding step and move on.
 */
package com.brinotix.common.ui.view.favourites.viewmodel

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.android.app.entity.ConfigurableImageUrl
import com.android.app.entity.OnBoardingStep
import com.android.app.entity.RemoteConfigKey
import com.android.app.usecase.ObserveFavouritesUseCase
import com.android.app.usecase.SaveOnBoardingStepUseCase
import com.android.app.usecase.GetUserFavouritesFlowUseCase
import com.android.app.usecase.UserAgentUseCase
import com.android.app.usecase.UserFavouritesObserver
import com.android.componentscore.items.favorites.FavoriteItem
import com.android.coreui.model.AirshipAction
import com.android.coreui.model.LinkModel
import com.android.coreui.usecase.GetConfigModelUseCase
import com.android.coreui.usecase.LoadAthletesUseCase
import com.android.coreui.usecase.OnBoardingStepUseCase
import com.android.coreui.usecase.SportsUseCase
import com.android.coreui.usecase.TeamsFeedUseCase
import com.brinotix.common.ui.ext.launchCollecting
import com.brinotix.common.ui.navigation.RootNavigator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
class FavouritesViewModel @Inject constructor(
    application: Application,
    internal val getSports: SportsUseCase,
    internal val getFavouriteSports: ObserveFavouritesUseCase,
    internal val getTeams: TeamsFeedUseCase,
    internal val getFavouriteTeams: GetUserFavouritesFlowUseCase,
    internal val getAthleteData: LoadAthletesUseCase,
    internal val getFavouriteAthletes: UserFavouritesObserver,
    internal val getConfigModel: GetConfigModelUseCase,
    internal val getUserAgent: UserAgentUseCase,
    internal val rootNavigator: RootNavigator,
    val getFavouriteNextStepUseCase: OnBoardingStepUseCase,
    internal val updateOnBoardingStep: SaveOnBoardingStepUseCase,
): AndroidViewModel(application) {

    /**
     * Starts as loading, so the screen shows loading until `emitIfAllLoaded` or `handleError` sets
     * `isLoading` to false.
     */
    internal val _state: MutableState<FavouriteOverviewViewState> = mutableStateOf(
        FavouriteOverviewViewState(isLoading = true)
    )
    /**
     * Read-only view for the UI; every write goes through `_state`.
     */
    val getState: State<FavouriteOverviewViewState> = _state

    // Loading ends only once sports, teams and athletes have all been loaded
    internal var sportsLoaded: Boolean = false
    internal var teamsLoaded: Boolean = false
    internal var athletesLoaded: Boolean = false

    init {
        // The config fetch has its own coroutine, so the sports and teams collectors below start
        // without waiting for it.
        viewModelScope.launch {
            // The state is read after the suspending fetch, so changes other collectors make in
            // the meantime are kept.
            val isAthleteEnabled = getConfigModel.fetchConfigModel().entity.isFavouritesAthletesEnabled()
            _state.value = _state.value.copy(
                isAthleteEnabled = isAthleteEnabled,
            )

            // The athlete collector starts only once the config flag is known.
            if(_state.value.isAthleteEnabled) {
                // Errors here go to `HandleErrorReference` wrapping this view model, rather than
                // straight to `handleError` as in the other collectors.
                this@FavouritesViewModel.launchCollecting(
                    _state,
                    HandleErrorReference(this@FavouritesViewModel)
                ) { _, _ ->
                    val remoteConfig = getConfigModel.fetchConfigModel()
                    val placeholderImageUrl = remoteConfig.athletesPlaceholderUrl
                    val userAgent = getUserAgent.getUserAgent()
                    // `transformLatest` cancels work on an older favourites list when a newer one
                    // arrives, so only the latest list is mapped.
                    getFavouriteAthletes.observeFavourites().transformLatest(
                        FavouriteNamesCollector(this@FavouritesViewModel, userAgent, placeholderImageUrl)
                    )
                }
            } else {
                // No athletes to load: they count as loaded, so loading can end.
                athletesLoaded = true
                emitIfAllLoaded()
            }
        }

        launchCollecting(
            _state,
            this::handleError
        ) { _, _ ->
            val userAgent = getUserAgent.getUserAgent()
            // `combine` emits only after both flows have emitted once, then again whenever either
            // one emits, using the latest value of each.
            combine(
                getSports.loadSports(),
                getFavouriteSports.observeFavourites(),
            ) { sports, favourites ->
                val sportItems = sports.map {
                    // A sport counts as favourite only when both slug and game type match. For
                    // example, a favourite with the same slug but another game type is dropped by
                    // the filter.
                    FavoriteItem.Sport(
                        configImageUrl = ConfigurableImageUrl(it.imageUrl, userAgent),
                        code = it.odfCode,
                        name = it.name,
                        isFavourite = favourites.any { favItem ->
                            favItem.ocsCode == it.englishSlug &&
                                favItem.gameType == it.gameType
                        },
                        gameType = it.gameType,
                    )
                }.filter { it.isFavourite }
                // `_state` is re-read at this point, so fields that other collectors have set are
                // kept.
                _state.value = _state.value.copy(
                    sportFavItems = sportItems,
                )

                /** As soon as new Sports data gets loaded we emit the State */
                sportsLoaded = true
                emitIfAllLoaded()
                // The lambda's result is the current state, after the sport items have been
                // written into it.
                _state.value
            }
        }

        launchCollecting(
            _state,
            this::handleError
        ) { _, _ ->
            val userAgent = getUserAgent.getUserAgent()
            // The three-argument `combine` hands each pair of latest teams and favourites to
            // `TeamFavouritesCombiner`.
            combine(
                getTeams.getTeamsFlow(),
                getFavouriteTeams.getUserFavouritesFlow(),
                TeamFavouritesCombiner(this@FavouritesViewModel, userAgent),
            )
        }

    }


    fun openProfileFavorites(){
        // Navigation uses the profile favourites action value with an empty second argument.
        rootNavigator.navigateToLink(LinkModel(AirshipAction.PROFILE_FAVORITES.value, ""))
    }


    fun completeOnBoarding() {
        // Navigation waits until the suspending save returns, so the saved step is in place before
        // the next screen opens.
        viewModelScope.launch {
            updateOnBoardingStep.saveOnBoardingStep(OnBoardingStep.FavouriteOverview)
            rootNavigator.navigateToOnBoarding()
        }
    }

    internal fun handleError(throwable: Throwable) {
        // Clears loading so the screen does not stay in its loading state, then rethrows the error
        // to the caller.
        _state.value = _state.value.copy(isLoading =  false)
        throw(throwable)
    }

    /**
     * Clears isLoading only when all three flags are true; athletes count as loaded when the
     * config leaves them off.
     */
    internal fun emitIfAllLoaded() {
        // For example, if sports and athletes are loaded but teams are not, `isLoading` stays
        // true.
        if (sportsLoaded && teamsLoaded && athletesLoaded) {
            _state.value = _state.value.copy(isLoading = false)
        }
    }
}
