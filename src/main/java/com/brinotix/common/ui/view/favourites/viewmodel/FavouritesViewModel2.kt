/*
 * The view model runs a favourite-athletes screen. It builds a filtered hit search over an index
 * named in the config, pages the hits as FavoriteItem and merges those pages with the user's
 * favourites list. init runs initializeSearch, then initializeFavourites, and only then swaps
 * pagingSource, because searchPaginator exists only after the first call. favouriteAthletes is the
 * shared state: toggleFavourite changes it, the paginator's hit mapper reads it, and both combines
 * emit again when it changes. Search text goes through the connector to the paginator, while the
 * onboarding checks turn the current route into a next step and navigate to it.
 */
package com.brinotix.common.ui.view.favourites.viewmodel

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.algolia.instantsearch.android.paging3.Paginator
import com.algolia.instantsearch.android.paging3.flow
import com.algolia.instantsearch.android.paging3.searchbox.connectPaginator
import com.algolia.instantsearch.compose.searchbox.SearchBoxState
import com.algolia.instantsearch.core.connection.ConnectionHandler
import com.algolia.instantsearch.searchbox.SearchBoxConnector
import com.algolia.instantsearch.searchbox.connectView
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.search.dsl.facetFilters
import com.algolia.search.dsl.query
import com.algolia.search.model.Attribute
import com.algolia.search.model.IndexName
import com.algolia.search.model.filter.Filter
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.search.Query
import com.android.app.entity.FavouriteAthleteEntity
import com.android.app.entity.OnBoardingStep
import com.android.app.entity.RemoteConfigKey
import com.android.app.entity.gigya.GigyaCustomException
import com.android.app.repository.UserPreferenceRepository
import com.android.app.usecase.SaveFavouriteAthletesUseCase
import com.android.app.usecase.UserAgentUseCase
import com.android.app.usecase.UserFavouritesObserver
import com.android.componentscore.items.favorites.FavoriteItem
import com.android.coreui.model.ConfigKey
import com.android.coreui.model.ConfigModel
import com.android.coreui.translations.TranslationsProvider
import com.android.coreui.translations.createTranslations
import com.android.coreui.usecase.GetConfigModelUseCase
import com.android.coreui.usecase.GetModeUrlUseCase
import com.android.coreui.usecase.IsParalympicUseCase
import com.android.coreui.usecase.LoadAthletesUseCase
import com.android.coreui.usecase.OnBoardingStepUseCase
import com.android.coreui.usecase.SuggestedAthletesUseCase
import com.brinotix.common.framework.api.mapper.SearchItemMapper
import com.android.app.framework.api.response.SearchItemRemote
import com.brinotix.common.framework.manager.analytics.AnalyticsManager
import com.brinotix.common.framework.manager.analytics.ext.trackFavourite
import com.brinotix.common.framework.manager.analytics.ext.trackNotificationConfigured
import com.brinotix.common.framework.manager.analytics.ext.trackUserAccountUpdate
import com.brinotix.common.framework.manager.sdk.AlgoliaIntegration
import com.brinotix.common.ui.ext.launchCollecting
import com.brinotix.common.ui.ext.launchSafely
import com.brinotix.common.ui.navigation.RootNavigator
import com.brinotix.common.ui.view.connection.isNetworkConnected
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The assisted newUserOnBoarding flag is not used for display; it is passed to
 * saveFavouriteAthletes on every toggle that is saved.
 */
@HiltViewModel(assistedFactory = FavouritesViewModel2.FavouritesViewModelFactory::class)
class FavouritesViewModel2 @AssistedInject constructor(
    application: Application,
    private val getSuggestedAthletes: SuggestedAthletesUseCase,
    private val getFavouriteAthletes: UserFavouritesObserver,
    private val setFavouriteAthletes: SaveFavouriteAthletesUseCase,
    private val getFavouriteNextStepUseCase: OnBoardingStepUseCase,
    private val getContextFilter: GetModeUrlUseCase,
    private val isParalympicGame: IsParalympicUseCase,
    private val getUserAgent: UserAgentUseCase,
    private val searchSdk: AlgoliaIntegration,
    private val navigator: RootNavigator,
    private val analyticsManager: AnalyticsManager,
    private val getConfigModel: GetConfigModelUseCase,
    private val getAthleteData: LoadAthletesUseCase,
    private val searchAthleteMapper: SearchItemMapper,
    private val notificationRepository: UserPreferenceRepository,
    @Assisted val newUserOnBoarding: Boolean,
) : AndroidViewModel(application) {

    @AssistedFactory
    interface FavouritesViewModelFactory {
        /**
         * Callers that omit the flag get false.
         */
        fun create(newUserOnBoarding: Boolean = false): FavouritesViewModel2
    }

    /**
     * These four lateinit fields are assigned only in initializeSearch; reading one before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var searchPaginator: Paginator<FavoriteItem>
    private lateinit var searchBoxConnector: SearchBoxConnector<ResponseSearch>
    private lateinit var searcher: HitsSearcher
    private lateinit var connections: ConnectionHandler
    /**
     * Holds the coroutine for the latest query, so the next query can cancel it.
     */
    private var searchJob: Job? = null
    /**
     * Set by the paginator's hit mapper on the first hit it maps and never reset in this class, so
     * onDataFound(true) runs at most once per instance.
     */
    internal var hasFoundData: Boolean = false

    /**
     * Every update replaces the whole value through copy, so Compose readers of ui see a new
     * state; searchBoxState is created once here and connected to the search box in
     * initializeSearch.
     */
    private val uiState: MutableState<FavouriteAthletesViewState> =
        mutableStateOf(
            FavouriteAthletesViewState(
                searchBoxState = SearchBoxState(),
            ),
        )

    val ui: State<FavouriteAthletesViewState>
        get() = uiState

    /**
     * The paginator mapper reads its value at mapping time, and both combines emit again on each
     * change.
     */
    private var favouriteAthletes = MutableStateFlow<List<FavouriteAthleteEntity>>(emptyList())

    /**
     * Starts as an empty paging flow so pagingData can be collected before init has finished.
     */
    private val pagingSource = MutableStateFlow<Flow<PagingData<FavoriteItem>>>(
        flowOf(PagingData.empty<FavoriteItem>()),
    )

    /**
     * flatMapLatest drops the previous inner flow each time pagingSource gets a new one, so
     * collectors move from the empty flow to the combined one.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    var pagingData: Flow<PagingData<FavoriteItem>> = pagingSource.flatMapLatest { it }

    /**
     * Facet attributes used by buildQuery for its AND and OR filter groups.
     */
    private val contextAttribute = Attribute("context")
    private val paralympicAttribute = Attribute("isParalympic")
    private val typeAttribute = Attribute("type")
    private val globalAvailabilityAttribute = Attribute("isGloballyAvailable")
    private val geoAttribute = Attribute("geo")

    private val exceptionHandler: CoroutineExceptionHandler =
        ExceptionHandlerElement(CoroutineExceptionHandler.Key, this)

    /**
     * Supplies the error texts written into errorMessage.
     */
    private val translations: TranslationsProvider by createTranslations(getConfigModel)

    init {
        // initializeSearch must finish before the combine below, because searchPaginator.flow is
        // read there.
        viewModelScope.launch(exceptionHandler) {
            initializeSearch()
            initializeFavourites()
            // The paging source is swapped only after search and favourites are set up; a collector
            // of pagingData that started earlier switches to it when it is set.
            pagingSource.value =
                combine(
                    searchPaginator.flow.cachedIn(viewModelScope),
                    favouriteAthletes,
                    FavouritesPagingTransform(),
                )
        }
    }

    /**
     * Resets only errorMessage; the search box text and the other fields are kept.
     */
    fun clearSearchState() {
        uiState.value = uiState.value.copy(errorMessage = null)
    }

    /**
     * Updates favouriteAthletes at once and returns the new list before the save is done; if
     * saving fails later, the list is reloaded from the observer. When offline, only errorMessage
     * is set and the list is returned unchanged.
     */
    fun toggleFavourite(athlete: FavoriteItem): List<FavouriteAthleteEntity> {
        // Codes before the change, passed to the trackers as the previous favourites.
        val oldFavourites: List<String> = favouriteAthletes.value.map { f -> f.ocsCodeAlias }
        if (!isNetworkConnected()) {
            uiState.value = uiState.value.copy(
                errorMessage = translations.get("connection_lost_title"),
            )
            return favouriteAthletes.value
        }
        // The branch follows the item's own isFavourite flag: with favourites [A, B], B flagged as
        // favourite gives [A], and C not flagged gives [A, B, C].
        favouriteAthletes.value =
            if (athlete.isFavourite) {
                favouriteAthletes.value.filterNot { it.ocsCodeAlias == athlete.code }
            } else {
                favouriteAthletes.value + FavouriteAthleteEntity(athlete.code)
            }

        // The label is derived from the list after the change: if the code is absent, the change
        // was a removal.
        val atAthletes: String =
            if (favouriteAthletes.value.none { it.ocsCodeAlias == athlete.code }) {
                "removed from favourites"
            } else {
                "added to favourites"
            }

        // This runs after the method has returned. All three tracking calls come before the save,
        // so a failure in any of them skips the save and triggers the rollback in the catch.
        viewModelScope.launch {
            try {
                val configModel: ConfigModel = getConfigModel.fetchConfigModel()
                trackNotificationConfigured(
                    analyticsManager,
                    configModel,
                    athlete,
                    OnBoardingStep.FavouriteAthletes,
                )
                trackFavourite(
                    analyticsManager,
                    configModel,
                    athlete,
                    oldFavourites,
                    atAthletes,
                )
                trackUserAccountUpdate(
                    analyticsManager,
                    configModel,
                    athlete,
                    oldFavourites,
                )
                setFavouriteAthletes.saveFavouriteAthletes(favouriteAthletes.value, newUserOnBoarding)
            } catch (exception: Exception) {
                uiState.value = uiState.value.copy(
                    errorMessage = translations.get("general_error_description"),
                )
                // Rolls back the optimistic change by replacing the list with the first value the
                // observer emits.
                favouriteAthletes.value = getFavouriteAthletes.observeFavourites().first()
            }
        }
        return favouriteAthletes.value
    }

    fun onSearchQueryChanged(query: String?) {
        uiState.value.searchBoxState.setText(query, false)
        // Cancelling first leaves only the newest query's coroutine running.
        searchJob?.cancel()
        searchJob = viewModelScope.launch(block = DebouncedSearchCoroutine(query, this))
    }

    override fun onCleared() {
        super.onCleared()
        // searcher and connections are lateinit; each is released only if initializeSearch
        // has assigned it.
        if (::searcher.isInitialized) searcher.cancel()
        if (::connections.isInitialized) connections.disconnect()
    }

    /**
     * The route name is mapped to a step in the OnBoardingStep.Notifications scope; a null route
     * passes null to the use case. Apart from its error handler, this matches checkOnboardingStep.
     */
    fun checkOnboardingStepOnResume() {
        launchSafely(uiState, HandleErrorReferenceTwo(this)) {
            val nextStep: OnBoardingStep? =
                getFavouriteNextStepUseCase.getNextOnBoardingStep(
                    navigator.getCurrentRouteName()?.let {
                        with(OnBoardingStep.Notifications) { it.toOnBoardingStep() }
                    },
                )
            navigator.navigateToOnBoarding(nextStep)
        }
    }

    /**
     * Identical to checkOnboardingStepOnResume except for the error handler it passes to
     * launchSafely.
     */
    fun checkOnboardingStep() {
        launchSafely(uiState, HandleErrorReferenceThree(this)) {
            val nextStep: OnBoardingStep? =
                getFavouriteNextStepUseCase.getNextOnBoardingStep(
                    navigator.getCurrentRouteName()?.let {
                        with(OnBoardingStep.Notifications) { it.toOnBoardingStep() }
                    },
                )
            navigator.navigateToOnBoarding(nextStep)
        }
    }

    fun clearErrorMessage() {
        uiState.value = uiState.value.copy(errorMessage = null)
    }

    /**
     * Logs the error wrapped in GigyaFlowException, then rethrows the original throwable so
     * callers still fail.
     */
    internal fun logError(throwable: Throwable) {
        Timber.e(GigyaCustomException.GigyaFlowException(throwable))
        throw throwable
    }

    // Restricts results to the current context and game type, and to athletes available globally or in the user's country.
    private suspend fun buildQuery(configModel: ConfigModel): Query {
        val contextValue: String? = getContextFilter.getModeUrl()
        val isParalympic: Boolean = isParalympicGame.isParalympic()
        val countryCode: String = configModel.entity.userLocation.uppercase()

        // Example: context "c", not paralympic, no configured type, location "fr" gives context:c
        // AND isParalympic:false AND type:athletes, plus isGloballyAvailable:true OR geo:FR. A
        // null context drops its facet.
        return query {
            facetFilters {
                and {
                    if (contextValue != null) {
                        +Filter.Facet(contextAttribute, contextValue)
                    }
                    +Filter.Facet(paralympicAttribute, isParalympic)
                    +Filter.Facet(typeAttribute, configModel.entity.getFavouritesAthletesValue() ?: "athletes")
                }
                or {
                    +Filter.Facet(globalAvailabilityAttribute, true)
                    // With an empty location, the OR group keeps only the global-availability
                    // facet.
                    if (countryCode.isNotEmpty()) {
                        +Filter.Facet(geoAttribute, countryCode)
                    }
                }
            }
        }
    }

    /**
     * Wires the search in order: searcher, search box connector, paginator, then the connections;
     * it starts the first search only at the end. A missing index key in the extras gives
     * IndexName(""). The countryCode passed to the mapper comes from sportData, not from the
     * userLocation used in the query.
     */
    private suspend fun initializeSearch() {
        val configModel = getConfigModel.fetchConfigModel()
        val indexName = IndexName(configModel.filteredExtras[ConfigKey.Extra.ALGOLIA.key] ?: "")
        val initialQuery = buildQuery(configModel)
        val userAgentToUse = getUserAgent.getUserAgent()
        val countryCode = configModel.sportData.getEndpointUrl(RemoteConfigKey.ATHLETE_COUNTRY_CODE)
        val placeholderImage = configModel.sportData.getEndpointUrl(RemoteConfigKey.ATHLETES_PLACEHOLDER_IMAGE)
        searcher = HitsSearcher(
            searchSdk.client,
            indexName,
            initialQuery,
        )

        searchBoxConnector = SearchBoxConnector(searcher)
        // The mapper runs once per hit. Favourite state is taken from favouriteAthletes.value at
        // the moment of mapping, so hits mapped before a toggle carry the old value.
        searchPaginator =
            Paginator(searcher) { hit ->
                if (!hasFoundData) {
                    hasFoundData = true
                    onDataFound(true)
                }
                searchAthleteMapper.toEntity(
                    hit.deserialize(SearchItemRemote.serializer()),
                    favouriteAthletes.value,
                    countryCode,
                    placeholderImage,
                    userAgentToUse,
                )
            }

        // Keeps every connection in one handler so onCleared can disconnect them all at once.
        connections =
            ConnectionHandler(
                searchBoxConnector,
            )

        connections += searchBoxConnector.connectView(uiState.value.searchBoxState)
        connections += searchBoxConnector.connectPaginator(searchPaginator)
        // Runs the first search with the built query before any text has been entered.
        searcher.searchAsync()
    }

    /**
     * Seeds favouriteAthletes from the observer's first value and loads athlete data for those
     * codes only. It then combines that data with the live favourites and suggestions through
     * FavouritesStateCombiner.
     */
    private suspend fun initializeFavourites() {
        launchCollecting(uiState, HandleErrorReferenceThree(this)) { _, state ->
            val favourites = getFavouriteAthletes.observeFavourites().first()
            favouriteAthletes.value = favourites
            val userAgent = getUserAgent.getUserAgent()
            val placeholderImage =
                getConfigModel.fetchConfigModel().athletesPlaceholderUrl
            val ocsCodes = favourites.map { it.ocsCodeAlias }

            val athletes = getAthleteData.loadAthletes(ocsCodes)

            combine(
                athletes,
                favouriteAthletes,
                getSuggestedAthletes.getSuggestedAthletes(),
                FavouritesStateCombiner(state, userAgent, placeholderImage),
            )
        }
    }

    /**
     * The body is empty; the paginator mapper calls it with true on the first hit it maps.
     */
    fun onDataFound(foundData: Boolean) {
    }
}
