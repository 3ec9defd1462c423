package com.brinotix.common.ui.viewmodel

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import androidx.paging.PagingConfig
import com.algolia.instantsearch.android.paging3.Paginator
import com.algolia.instantsearch.android.paging3.filterstate.connectPaginator
import com.algolia.instantsearch.android.paging3.searchbox.connectPaginator
import com.algolia.instantsearch.compose.searchbox.SearchBoxState
import com.algolia.instantsearch.core.connection.ConnectionHandler
import com.algolia.instantsearch.core.selectable.list.SelectionMode
import com.algolia.instantsearch.filter.list.FilterListConnector
import com.algolia.instantsearch.filter.list.connectView
import com.algolia.instantsearch.filter.state.FilterGroupID
import com.algolia.instantsearch.filter.state.FilterState
import com.algolia.instantsearch.loading.LoadingConnector
import com.algolia.instantsearch.loading.connectView
import com.algolia.instantsearch.searchbox.SearchBoxConnector
import com.algolia.instantsearch.searchbox.SearchMode
import com.algolia.instantsearch.searchbox.connectView
import com.algolia.instantsearch.searcher.connectFilterState
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.search.dsl.facetFilters
import com.algolia.search.dsl.query
import com.algolia.search.dsl.ruleContexts
import com.algolia.search.model.Attribute
import com.algolia.search.model.IndexName
import com.algolia.search.model.filter.Filter
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.search.Query
import com.android.app.entity.AnalyticsEvent4 as AnalyticsEvent
import com.android.app.entity.AnalyticsEventType
import com.android.app.entity.RemoteConfigKey
import com.android.app.usecase.AddRecentSearchUseCase
import com.android.app.usecase.PreferenceListUseCase
import com.android.app.usecase.RemoveRecentSearchUseCase
import com.android.app.usecase.ResetFavouriteTeamsUseCase
import com.android.app.usecase.UserAgentUseCase
import com.android.coreui.model.ConfigKey
import com.android.coreui.model.ConfigModel
import com.android.coreui.model.FilterCategory
import com.android.coreui.model.LinkModel
import com.android.coreui.model.SearchItemModel
import com.android.coreui.model.SearchType
import com.android.coreui.usecase.FilterCategoryUseCase
import com.android.coreui.usecase.GetConfigModelUseCase
import com.android.coreui.usecase.GetModeUrlUseCase
import com.android.coreui.usecase.IsParalympicUseCase
import com.android.coreui.usecase.LinkFeedUseCase
import com.android.coreui.usecase.ResolveUrlUseCase
import com.brinotix.common.framework.api.mapper.SearchItemMapper2
import com.brinotix.common.framework.api.response.SearchItemRemote
import com.brinotix.common.framework.manager.analytics.AnalyticsManager
import com.brinotix.common.framework.manager.analytics.ext.withSearchParameters
import com.brinotix.common.framework.manager.analytics.tracker.AlgoliaTracker
import com.brinotix.common.framework.manager.sdk.AlgoliaIntegration
import com.brinotix.common.ui.navigation.DeepLinkRegistry
import com.brinotix.common.ui.navigation.RootNavigator
import com.brinotix.common.ui.navigation.Routes
import com.brinotix.common.ui.view.search.FilterCategory as FilterCategory2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import java.util.Locale

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val searchSdk: AlgoliaIntegration,
    application: Application,
    private val getUserAgent: UserAgentUseCase,
    private val searchItemMapper: SearchItemMapper2,
    private val getConfigModel: GetConfigModelUseCase,
    private val setRecentSearch: AddRecentSearchUseCase,
    private val removeRecentSearch: RemoveRecentSearchUseCase,
    private val clearRecentSearches: ResetFavouriteTeamsUseCase,
    private val getRecentSearches: PreferenceListUseCase,
    private val resolveInternalUrl: ResolveUrlUseCase,
    private val getFeedModel: LinkFeedUseCase,
    private val getContextFilter: GetModeUrlUseCase,
    private val isParalympicGame: IsParalympicUseCase,
    private val getFilterCategories: FilterCategoryUseCase,
    val savedStateHandle: SavedStateHandle,
    val rootNavigator: RootNavigator,
    private val analyticsManager: AnalyticsManager,
    private val searchTracker: AlgoliaTracker
) : AndroidViewModel(application) {

    private lateinit var searchBoxConnector: SearchBoxConnector<ResponseSearch>

    private lateinit var searcher: HitsSearcher

    private lateinit var connections: ConnectionHandler

    lateinit var searchPaginator: Paginator<SearchItemModel>

    private var searchJob: Job? = null

    internal var searchTracked: Boolean = false

    private val dialogRoute: Routes.Dialog =
        savedStateHandle.toRoute<Routes.Dialog>(
            mapOf(DeepLinkRegistry.linkModelType(), DeepLinkRegistry.routeParamsType())
        )

    private val linkModel: LinkModel = dialogRoute.linkModel

    private val contextAttribute: Attribute = Attribute("context")
    private val globallyAvailableAttribute: Attribute = Attribute("isGloballyAvailable")
    private val geoAttribute: Attribute = Attribute("geo")
    private val paralympicAttribute: Attribute = Attribute("isParalympic")
    private val typeAttribute: Attribute = Attribute("type")

    private val typeGroupId: FilterGroupID = FilterGroupID(typeAttribute)
    private val filterState = FilterState()

    /**
     * Holds 1000 ms until the remote config arrives in init, then takes the configured debounce.
     */
    internal var searchDebounceMillis: Long = 1000L

    internal val mutableViewState: MutableState<SearchViewState> =
        mutableStateOf(SearchViewState(SearchBoxState()))
    val viewState: State<SearchViewState> = mutableViewState

    init {
        viewModelScope.launch {

            val configModel = getConfigModel.fetchConfigModel()

            searchDebounceMillis = configModel.searchDebounce

            mutableViewState.value = mutableViewState.value.copy(
                recentSearch = getRecentSearches.loadPreferenceList(),
                filterCategories = getFilterCategories.getFilterCategories(),
                minTypeSearchCharacter = configModel.minSearchCharacter
            )

            // The query and facet list built in setupSearch read filterCategories, so they must be
            // in the state before setupSearch runs. Otherwise the "all" filter keys and the type
            // facets come out empty.
            setupSearch()
            // observeFeed returns Nothing because collecting the shared flow never completes. Any
            // code placed after this call in the coroutine would never run.
            observeFeed()
        }
    }

    private suspend fun setupSearch() {
        val configModel = getConfigModel.fetchConfigModel()
        // If the config has no index for the current search type, the searcher gets an empty index
        // name.
        val indexName = IndexName(
            configModel.algoliaIndices[viewState.value.searchType.indexKey] ?: ""
        )
        val query = buildQuery(configModel)

        val userAgent = getUserAgent.getUserAgent()
        val athleteCountryCode = getAthleteCountryCode()
        val sportsPictogram = getSportsPictogram()
        val searchConfig = configModel.remoteConfig.searchConfig

        searcher = HitsSearcher(searchSdk.client, indexName, query)
        val loadingConnector = LoadingConnector(searcher)

        searchBoxConnector = SearchBoxConnector(
            searcher,
            searchMode = SearchMode.OnSubmit
        )

        val facets = viewState.value.filterCategories.map { it.facet }

        val typeFacetConnector = FilterListConnector.Facet(
            facets,
            filterState,
            SelectionMode.Single,
            typeGroupId
        )

        // Both the first load and each later page request 10 hits.
        searchPaginator = Paginator(
            searcher,
            PagingConfig(pageSize = 10, initialLoadSize = 10)
        ) { hit ->
            // The search page is reported once per search, on its first hit
            if (!searchTracked) {
                searchTracked = true
                trackSearchScreen(true)
            }
            // The placeholder image is read from remote config again for every hit that is mapped.
            val athletePlaceholderImage =
                configModel.remoteConfig.getString(RemoteConfigKey.ATHLETES_PLACEHOLDER_IMAGE)
            val remote = hit.deserialize(SearchItemRemote.serializer())
            searchItemMapper.map(
                remote,
                viewState.value.filterCategories,
                userAgent,
                athleteCountryCode,
                sportsPictogram,
                searchConfig,
                athletePlaceholderImage,
                configModel.languageCode,
                configModel.regionCode
            )
        }
        // The connectors handed to the handler here are disconnected together with the view and
        // paginator links added below in onCleared.
        connections = ConnectionHandler(searchBoxConnector, typeFacetConnector, loadingConnector)

        connections += searchBoxConnector.connectView(viewState.value.searchBoxState)
        connections += searcher.connectFilterState(filterState)
        connections += typeFacetConnector.connectView(viewState.value.filterCategoriesState)
        connections += loadingConnector.connectView(viewState.value.loadingState)
        // The search box and the filter state both drive the paginator, so changing the text or
        // the filter reloads the pages.
        connections += searchBoxConnector.connectPaginator(searchPaginator)
        connections += filterState.connectPaginator(searchPaginator)

        // Any error whose cause message contains "timeout", in any case, becomes Timeout. A null
        // error, cause or message falls through to Generic.
        searcher.error.subscribe { error ->
            val message = error?.cause?.message?.lowercase(Locale.ROOT)
            if (message != null && message.contains("timeout")) {
                mutableViewState.value = mutableViewState.value.copy(error = SearchError.Timeout)
            } else {
                mutableViewState.value = mutableViewState.value.copy(error = SearchError.Generic)
            }
        }
        // Fires the first search with the base query, before any text is entered.
        searcher.searchAsync()

        // Without a tracking id the search still runs. Only the item-click tracking is left
        // unstarted.
        val trackingId = configModel.trackingIds[ConfigKey.AlgoliaTracking.key] ?: return
        searchTracker.trackSearchEvent(searcher, trackingId)
    }

    private suspend fun buildQuery(configModel: ConfigModel): Query {
        val contextFilter = getContextFilter()
        // Locale.ROOT keeps the upper-casing independent of the device language, so a code like
        // "tr" stays "TR".
        val countryCode = configModel.geoLocation.countryCode.uppercase(Locale.ROOT)
        val isParalympic = isParalympicGame.isParalympic()
        val filterCategories = mutableViewState.value.filterCategories

        return query {
            val ruleContext = configModel.ruleContext
            if (ruleContext != null) {
                ruleContexts { +ruleContext }
            }
            facetFilters {
                and {
                    if (contextFilter != null) {
                        +Filter.Facet(contextAttribute, contextFilter)
                    }
                    +Filter.Facet(paralympicAttribute, isParalympic)
                }
                or {
                    // Each key of the "all" category is one OR'd type facet. If no "all" category
                    // exists, this group adds no type facets.
                    filterCategories.firstOrNull { it.value == "all" }?.filterKeys?.forEach { key ->
                        +Filter.Facet(typeAttribute, key)
                    }
                }
                or {
                    +Filter.Facet(globallyAvailableAttribute, true)
                    // An empty country code adds no geo facet, so only globally available items
                    // can pass this group.
                    if (countryCode.isNotEmpty()) {
                        +Filter.Facet(geoAttribute, countryCode)
                    }
                }
            }
        }
    }

    private suspend fun getSportsPictogram(): String =
        getConfigModel.fetchConfigModel().remoteConfig.getString(RemoteConfigKey.ONBOARDING_SPORTS_PICTOGRAM)

    private suspend fun getAthleteCountryCode(): String =
        getConfigModel.fetchConfigModel().remoteConfig.getString(RemoteConfigKey.ATHLETE_COUNTRY_CODE)

    /**
     * A category without mainKey yields a type facet with an empty value.
     */
    private val FilterCategory.facet: Filter.Facet
        get() = Filter.Facet(typeAttribute, getMainKey() ?: "")

    /**
     * Compact search uses its own minimum character count from the remote search settings.
     */
    private val ConfigModel.minSearchCharacter: Int
        get() = if (userSettings.isCompactSearch) {
            remoteConfig.searchSettings.compactMinCharacters
        } else {
            remoteConfig.searchSettings.minCharacters
        }

    private val ConfigModel.searchDebounce: Long
        get() = remoteConfig.searchSettings.debounceMillis

    private suspend fun observeFeed(): Nothing {
        getFeedModel.observeLinkFeed(linkModel)
            .catch(ErrorHandler())
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)
            .collect(SectionsCollector(this))
    }

    private suspend fun loadRecentSearches() {
        mutableViewState.value = viewState.value.copy(
            recentSearch = getRecentSearches.loadPreferenceList()
        )
    }

    fun removeAllFromRecentSearches() {
        viewModelScope.launch {
            clearRecentSearches()
            loadRecentSearches()
        }
    }

    fun onFilterCategorySelected(filterCategoryValue: String) {
        // Clearing the flag lets the first hit of the refiltered results report the search screen
        // again.
        searchTracked = false
        val value = mutableViewState.value
        // A value other than "all" that matches no category is ignored, and the current selection
        // stays as it is.
        if (filterCategoryValue != "all") {
            val category = value.filterCategories.firstOrNull { it.value == filterCategoryValue }
            if (category != null) {
                choiceFacet(category.facet)
            }
            return
        }
        // For "all", nothing is selected when allFacet is null.
        val facet = value.getFirstSelectedFacet()
        if (facet != null) {
            choiceFacet(facet)
        }
    }

    fun onItemClick(itemModel: SearchItemModel, position: Int) {
        viewModelScope.launch {
            // The text in the search box at click time is saved as a recent search, before
            // navigation.
            setRecentSearch.addRecentSearch(viewState.value.searchBoxState.query)
            loadRecentSearches()
            searchTracker.trackClick(itemModel.id, position)
            // A missing link is resolved as an empty string. Only internal links with a navigable
            // destination lead anywhere.
            val link = resolveInternalUrl.resolveUrl(itemModel.link ?: "")
            if (!link.isExternal && isNavigable(link.destination)) {
                rootNavigator.navigate(link)
            }
        }
    }

    fun reloadSearch(query: String) {
        // Clearing the flag lets the first hit of the reloaded query report the screen again.
        searchTracked = false
        mutableViewState.value = mutableViewState.value.copy(
            debouncedQuery = query
        )
        // The loading indicator is switched on before the text is set, so it shows until the
        // searcher answers.
        mutableViewState.value.loadingState.setIsLoading(true)
        mutableViewState.value.searchBoxState.setText(query, true)
    }

    fun searchFor(query: String?) = launchSearch(query, false)

    fun removeFromRecentSearchesOf(query: String) {
        viewModelScope.launch {
            removeRecentSearch.removeRecentSearch(query)
            val recentSearches = getRecentSearches.loadPreferenceList()
            mutableViewState.value = mutableViewState.value.copy(
                recentSearch = recentSearches
            )
        }
    }

    fun retrySearch() {
        mutableViewState.value = mutableViewState.value.copy(
            searchError = null
        )
        searcher.searchAsync()
    }

    fun performSearch(query: String?) = launchSearch(query, true)

    /**
     * The selector closes straight away. The index switch runs in a coroutine because it needs the
     * config model.
     */
    fun onSearchTypeSelected(type: SearchType) {
        mutableViewState.value = viewState.value.copy(
            isTypeSelectorVisible = false,
            searchType = type
        )
        viewModelScope.launch {
            val configModel = getConfigModel.fetchConfigModel()
            val indexName = IndexName(
                configModel.algoliaIndices[viewState.value.searchType.indexKey] ?: ""
            )
            searcher.setIndex(indexName)
            // Invalidating the paginator drops pages loaded from the previous index before the new
            // search runs.
            searchPaginator.invalidate()
            searcher.searchAsync()

            // Tracking is started again for the searcher on its new index, and only when a
            // tracking id is configured.
            val trackingId = configModel.trackingIds[ConfigKey.AlgoliaTracking.key] ?: return@launch
            searchTracker.trackSearchEvent(searcher, trackingId)
        }
    }

    private fun launchSearch(
        query: String?,
        searchByIcon: Boolean
    ) {
        mutableViewState.value = mutableViewState.value.copy(
            isSearchByKeyboardIcon = searchByIcon
        )
        // Cancelling the previous job means that during fast typing only the latest query's
        // debounced search runs.
        searchJob?.cancel()
        // The searchByIcon flag in the state tells whether this search came from the icon or from
        // typing.
        searchJob = viewModelScope.launch(block = DebouncedSearch(query, this))
    }

    private fun choiceFacet(filter: Filter.Facet) {
        mutableViewState.value.filterCategoriesState.onSelection?.invoke(filter)
    }

    fun trackSearchScreen(hasResults: Boolean) {
        viewModelScope.launch {
            // Search screen events use the analytics page configured for the Search event type.
            val analyticsPage = getConfigModel.fetchConfigModel().analyticsPage(AnalyticsEventType.Search)
            val name = analyticsPage.name
            val parameters = analyticsPage.parameters.withSearchParameters(
                "SearchPage",
                filterLabels().toString(),
                "Search Module",
                mutableViewState.value.searchBoxState.query,
                selectedFilter()?.labelKey ?: "",
                hasResults
            )
            analyticsManager.storeEvent(AnalyticsEvent.Screen(name, parameters))
        }
    }

    fun setTypeSelectorVisible(show: Boolean) {
        mutableViewState.value = viewState.value.copy(
            isTypeSelectorVisible = show
        )
    }

    private fun filterLabels(): List<String> = mutableViewState.value.toFilterItems().map { it.labelKey }

    /**
     * The first selected filter item is reported. The label is empty when none is selected.
     */
    private fun selectedFilter(): FilterCategory2? = mutableViewState.value.toFilterItems().firstOrNull { it.isSelected }

    override fun onCleared() {
        super.onCleared()
        // Setup finishes asynchronously after getConfigModel, so the ViewModel can be cleared
        // before searcher or connections exist. These guards keep teardown from reading an
        // uninitialised lateinit.
        if (::searcher.isInitialized) {
            searcher.cancel()
        }
        if (::connections.isInitialized) {
            connections.disconnect()
        }
    }

    companion object {

        const val STABILITY_PARAMETERS = 1

        val defaultSearchType: SearchType = SearchType.Default
    }
}
