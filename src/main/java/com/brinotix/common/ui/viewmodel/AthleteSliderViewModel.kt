package com.brinotix.common.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.android.app.entity.AuthStep
import com.android.app.entity.FavouriteAthleteEntity
import com.android.app.entity.gigya.RegSourceSuffix
import com.android.app.usecase.ObserveUserUseCase
import com.android.app.usecase.SaveFavouriteAthletesUseCase
import com.android.app.usecase.UserFavouritesObserver
import com.android.app.usecase.UserVerificationUseCase
import com.android.componentscore.uistate.AthleteSliderSectionState
import com.android.componentscore.viewmodel.ItemViewModel
import com.android.coreui.modelnew.sections.AthleteSliderSection
import com.android.coreui.translations.TranslationsProvider
import com.android.coreui.translations.createTranslations
import com.android.coreui.usecase.GetConfigModelUseCase
import com.brinotix.common.framework.manager.toast.ToastManager
import com.brinotix.common.framework.manager.toast.showSecondaryToast
import com.brinotix.common.ui.navigation.RootNavigator
import com.brinotix.common.ui.navigation.Routes
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * ViewModel responsible for managing the state and interaction logic of an Athlete Slider section.
 *
 * <p>This ViewModel coordinates the following responsibilities:</p>
 * <ul>
 *     <li>Observing user authentication state</li>
 *     <li>Loading and synchronizing user favourite athletes</li>
 *     <li>Toggling favourite status of athletes via {@link SaveFavouriteAthletesUseCase}</li>
 *     <li>Triggering navigation to the authentication flow when required</li>
 *     <li>Displaying localized feedback messages through the toast system</li>
 *     <li>Maintaining the immutable UI state consumed by Compose Screens</li>
 * </ul>
 *
 * <p>It follows the Unidirectional Data Flow (UDF) pattern:
 * Events → ViewModel → Updated State → UI recomposition.</p>
 *
 * <p>This class is annotated with {@link HiltViewModel} and uses {@link AssistedInject}
 * to receive the {@link AthleteSliderSection} model while providing internal dependencies
 * through Hilt.</p>
 *
 * @property rootNavigator High-level navigation controller used to open authentication flows.
 * @property isUserLogged Use case responsible for checking user authentication status.
 * @property getFavouriteAthletes Observes the user's favourite athletes.
 * @property setFavouriteAthletes Persists the user's favourite athletes list.
 * @property getUserFlow Observes the authenticated user flow for enabling reactive behaviour.
 * @property toastStateProvider Provides UI toast messages shared by the main ToastManager.
 * @property translationsProvider Internal token for accessing localized Translations.
 * @property translations Translation accessor used for text and configuration data.
 */
@HiltViewModel(assistedFactory = AthleteSliderViewModel.ViewModelFactory::class)
class AthleteSliderViewModel @AssistedInject constructor(
    @Assisted sectionModel: AthleteSliderSection,
    private val rootNavigator: RootNavigator,
    private val isUserLogged: UserVerificationUseCase,
    getConfigModel: GetConfigModelUseCase,
    private val getFavouriteAthletes: UserFavouritesObserver,
    private val setFavouriteAthletes: SaveFavouriteAthletesUseCase,
    internal val getUserFlow: ObserveUserUseCase,
    private val toastStateProvider: ToastManager,
    application: Application
) : AndroidViewModel(application), ItemViewModel {
    /**
     * Internal delegate that provides access to localized {@link Translations}.
     */
    private val translationsProvider = createTranslations(getConfigModel = getConfigModel)

    /**
     * Gives access to the translations object provided by {@link createTranslations}.
     *
     * @return Instance of {@link Translations} used for dynamic text resolution.
     */
    private val translations: TranslationsProvider by translationsProvider

    /**
     * Internal state holding the list of athlete IDs that the user has marked as favourites.
     *
     * @see FavouriteStateMapper
     */
    internal var favouriteIds = MutableStateFlow<List<String>>(emptyList())

    /**
     * Mutable source of truth for the UI state of the Athlete Slider section.
     * <p>Internal use only.</p>
     */
    internal val mutableUiState = MutableStateFlow(AthleteSliderSectionState(sectionModel = sectionModel))

    /**
     * Publicly exposed uiState that the composable observes.
     * * <p>This flow handles the lifecycle of the ViewModel by:</p>
     * 1. Starting the collection of data layers (via {@code onStart}).
     * 2. Sharing the state across subscribers using {@code stateIn}.
     * 3. Stopping the upstream shortly after the last subscriber disappears.
     */
    override val uiState: StateFlow<AthleteSliderSectionState> =
        mutableUiState
            .onStart { // onStart triggers AFTER first collector arrives and BEFORE upstream emissions begin
                // The launched job collects user and favourite state into mutableUiState; onStart
                // runs again on every fresh subscription after the 100 ms stop timeout, so each
                // resubscription launches another collector in viewModelScope rather than reusing
                // the earlier one.
                viewModelScope.launch(
                    block = CollectSectionsLambda(
                        this@AthleteSliderViewModel,
                        sectionModel
                    )
                )
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(stopTimeoutMillis = 100L),
                initialValue = AthleteSliderSectionState(sectionModel = sectionModel)
            )

    /**
     * Reads the current favourite athletes from the repository and updates {@link #favouriteIds}.
     */
    internal suspend fun loadFavouriteIds() {
        // Takes only the first emission, so this is a one-shot snapshot; later repository changes
        // do not reach favouriteIds through this call.
        val athletes = getFavouriteAthletes.observeFavourites().first()
        // Favourites are matched by ocsCodeAlias here, while items are matched by item.code, so
        // both must hold the same identifier for flags to line up.
        favouriteIds.value = athletes.map { it.ocsCodeAlias }
    }

    /**
     * Adds or removes a given athlete from the user's favourites list and syncs it with the repository.
     *
     * <p>Steps performed:</p>
     * <ol>
     *     <li>Compute the new favourites list optimistically (update local state first)</li>
     *     <li>Persist the update using {@link SaveFavouriteAthletesUseCase}</li>
     *     <li>If successful, display a success message through {@link ToastManager}</li>
     *     <li>If it fails, re-sync with the real repository state</li>
     * </ol>
     *
     * @param item The athlete to toggle favourite status.
     */
    private fun toggleFavourite(item: com.android.coreui.modelnew.items.AthleteItemModel) {
        // The toggle direction comes from the item's rendered isFavorite flag, not from
        // favouriteIds, so a stale item decides whether to add or remove.
        val athleteId = item.code
        val wasFavourite = item.isFavorite

        // Adding does not check for duplicates: if the id is already present it is appended again,
        // and removing with filterNot drops every copy. Example: ["A"] plus "A" gives ["A","A"];
        // removing "A" gives [].
        val newList =
            if (wasFavourite) favouriteIds.value.filterNot { it == athleteId }
            else favouriteIds.value + athleteId

        // Atualiza imediatamente (optimistic UI)
        favouriteIds.value = newList

        // The save runs after the local update, so the UI already shows the new state while
        // persistence is in flight.
        viewModelScope.launch {
            // Only Exception is caught; a CancellationException from viewModelScope also lands
            // here and triggers the refresh.
            try {
                // The list is read again from favouriteIds when the coroutine runs, so a second
                // quick toggle may already be included in what this call saves.
                setFavouriteAthletes.saveFavouriteAthletes(
                    favouriteIds.value.map { id -> FavouriteAthleteEntity(id) }, false
                )

                // show success toast
                if (wasFavourite) {
                    // Removal and addition use different translation keys; the message follows
                    // wasFavourite, not the saved list.
                    toastStateProvider.showSecondaryToast(
                        title = translations.get("athletes_slider_remove_favourites_label")
                    )
                } else {
                    toastStateProvider.showSecondaryToast(
                        title = translations.get("athletes_slider_add_favourites_label")
                    )
                }
            } catch (e: Exception) {
                // Rollback otimista: revalida a partir do repositório
                val refreshed = getFavouriteAthletes.observeFavourites().first()
                // On failure local state is replaced with whatever the repository reports, which
                // also discards any other unsaved toggles.
                favouriteIds.value = refreshed.map { it.ocsCodeAlias }
            }
        }
    }

    /**
     * Called when the user selects an athlete item from the slider.
     *
     * <p>Actions performed:</p>
     * <ul>
     *     <li>Checks if the user is authenticated</li>
     *     <li>If authenticated, toggles the favourite status</li>
     *     <li>If not, navigates the user to the login provider selection screen</li>
     * </ul>
     *
     * @param item The item data model (athlete) selected by the user.
     */
    override fun bindItem(item: com.android.coreui.modelnew.items.AthleteItemModel) {
        // The verification check is suspending, so both the toggle and the navigation happen
        // asynchronously after the tap.
        viewModelScope.launch {
            val isUserVerified = isUserLogged.isUserVerified()
            // Only verified users may change favourites; unverified ones are sent to sign in
            // instead.
            if (isUserVerified) {
                toggleFavourite(item)
            } else {
                // The SWITCH_FAVOURITE suffix tags the registration as started from this favourite
                // action.
                rootNavigator.navigateToAuth(
                    step = AuthStep.LoginProviderSelection,
                    route = Routes.Auth.LoginProviderSelection(
                        regSource = RegSourceSuffix.SWITCH_FAVOURITE
                    )
                )
            }
        }
    }

    /**
     * Factory interface for creating an instance of [AthleteSliderViewModel].
     * * By implementing the generic [ItemViewModel.Factory], the UI layer
     * can instantiate different ViewModels using the same creation contract.
     */
    @AssistedFactory
    interface ViewModelFactory : ItemViewModel.Factory {
        /**
         * Overrides the creation method from the parent interface to specify the required model type.
         * * @param model The [AthleteSliderSection] containing the data to be displayed by this ViewModel.
         * @return A fully constructed [AthleteSliderViewModel] instance with Hilt-injected dependencies.
         */
        override fun create(model: com.android.coreui.modelnew.sections.AthleteSliderSection): AthleteSliderViewModel
    }
}
