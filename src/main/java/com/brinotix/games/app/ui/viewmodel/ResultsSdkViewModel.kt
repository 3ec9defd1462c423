/*
 * Connects the "results" integration found through SdkManager to the app's navigation, analytics,
 * bookmarks and preferences, and serves as that integration's callback host. The init coroutine
 * loads the config entity and the results integration data into nullable fields that most
 * callbacks read later, so a callback that runs before loading finishes builds empty links or
 * skips tracking. The composable entry points pass this object to the integration as its callback
 * interface, and the integration calls back into the navigation, tracking, refresh and time-zone
 * methods. The filter and contextual-menu parameters are taken from the previous screen's saved
 * values and cleared while the object is constructed. Refresh and time-zone changes each keep a
 * job guard, so a second request is dropped while the first is still running.
 */
package com.brinotix.games.app.ui.viewmodel

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.android.app.AppConstants
import com.android.app.entity.AnalyticsEvent4 as AnalyticsEvent
import com.android.app.entity.AnalyticsEventType
import com.android.app.entity.AuthStep
import com.android.app.entity.ConfigEntity
import com.android.app.entity.IntegrationEnvEntity
import com.android.app.entity.RemoteConfigKey
import com.android.app.entity.ResultsAdvEntity
import com.android.app.entity.TemplateType
import com.android.app.entity.TimeZoneOption
import com.android.app.entity.gigya.FallbackDatePattern
import com.android.app.framework.manager.sdk.resultsdk.ResultsSdkHost
import com.android.app.resolver.DateTimeHelper
import com.android.app.usecase.ObserveUserUseCase2
import com.android.app.usecase.SaveNotificationUseCase
import com.android.coreui.model.LinkModel
import com.android.coreui.model.NavigationListener
import com.android.coreui.model.AirshipAction
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.items.BaseItem
import com.android.coreui.modelnew.sections.PositionedSection
import com.android.coreui.modelnew.sections.ResultsSdkSection
import com.android.coreui.modelnew.sections.ResultsSdkWidgetSection
import com.android.coreui.modelnew.sections.SectionModel
import com.android.coreui.translations.TranslationsProvider
import com.android.coreui.translations.createTranslations
import com.android.coreui.usecase.BookmarkEventsUseCase
import com.android.coreui.usecase.GetConfigModelUseCase
import com.android.coreui.usecase.PreferenceToggleUseCase
import com.android.coreui.usecase.ResolveUrlUseCase
import com.android.coreui.usecase.TimeZonePreferenceUseCase
import com.android.coreui.usecase.ToggleBookmarkUseCase
import com.android.coreui.usecase.WidgetVisibilityCheck
import com.priritra.olympics.components.presentation.uimodels.SavedItemType
import com.priritra.olympics.results.sdk.ContextualMenuScreen
import com.priritra.olympics.results.sdk.SealedParcelable
import com.brinotix.common.framework.manager.analytics.AnalyticsManager
import com.brinotix.common.framework.manager.sdk.SdkManager
import com.brinotix.common.ui.navigation.ExternalNavigator
import com.brinotix.common.ui.navigation.Routes
import com.brinotix.common.ui.navigation.RootNavigator
import com.brinotix.games.app.results.ResultsSdk
import com.brinotix.games.app.results.ScreenName
import com.brinotix.games.app.results.ViewGeneratorManager
import com.brinotix.games.app.results.moduleType
import com.brinotix.games.app.results.regSourceSuffix
import com.brinotix.games.app.results.toResultsFilter
import com.brinotix.games.app.ui.model.CalendarEventModel
import com.brinotix.componentsgames.viewmodel.SectionsViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The factory's create supplies sectionModel and injectedViews, and Hilt supplies every other
 * constructor argument.
 */
@HiltViewModel(assistedFactory = ResultsSdkViewModel.AssistedFactory::class)
class ResultsSdkViewModel @AssistedInject constructor(
    application: Application,
    sdkManager: SdkManager,
    private val rootNavigator: RootNavigator,
    private val externalNavigator: ExternalNavigator,
    private val dateResolver: DateTimeHelper,
    val getConfigModel: GetConfigModelUseCase,
    val setTimeZonePreference: TimeZonePreferenceUseCase,
    val switchLiveResultsPreference: PreferenceToggleUseCase,
    val getUser: ObserveUserUseCase2,
    private val resolveInternalUrl: ResolveUrlUseCase,
    val getBookmarkedEvents: BookmarkEventsUseCase,
    private val analyticsManager: AnalyticsManager,
    @Assisted val sectionModel: ResultsSdkSection?,
    @Assisted val injectedViews: List<PositionedSection>,
    private val trackAirshipEvent: SaveNotificationUseCase,
    private val toggleBookmarkEvent: ToggleBookmarkUseCase,
    private val shouldUpdateMedalTally: WidgetVisibilityCheck,
) : AndroidViewModel(application), ResultsSdkHost, SectionsViewModel {

    /**
     * A delegated provider built from the config use case, used only to build the calendar title
     * and description.
     */
    private val translations: TranslationsProvider by createTranslations(getConfigModel)

    /**
     * Each job guards its own operation, so a refresh and a time-zone change can still run at the
     * same time.
     */
    private var _timeZoneJob: Job? = null
    private var _refreshJob: Job? = null

    /**
     * Both fields stay null until the init coroutine finishes, which is why every reader goes
     * through a safe call.
     */
    private var _config: ConfigEntity? = null
    private var _integrationEnv: IntegrationEnvEntity? = null

    /**
     * Only scrollToPosition writes this state, always by copying the current value.
     */
    private val _state = mutableStateOf(ResultsSdkViewState())
    val state: State<ResultsSdkViewState> get() = _state

    /**
     * Null when no integration is registered under "results" or it is of another type; then every
     * composable entry point returns early and every resultsSdk call does nothing.
     */
    internal val resultsSdk: ResultsSdk? =
        sdkManager.findIntegration("results") as? ResultsSdk

    /**
     * also runs after the read and returns the value it got, so the value is kept here even though
     * the saved entry is cleared.
     */
    private val filterParam: SealedParcelable? =
        (rootNavigator.getPreviousSavedValue<SealedParcelable>("FilterScreenParam"))
            .also { rootNavigator.clearPreviousSavedValue<SealedParcelable>("FilterScreenParam") }

    private val contextualMenuParam: ContextualMenuScreen? =
        (rootNavigator.getPreviousSavedValue<ContextualMenuScreen>("ContextualMenuParam"))
            .also { rootNavigator.clearPreviousSavedValue<ContextualMenuScreen>("ContextualMenuParam") }

    /**
     * Injected views are keyed by their list index as a string, so a list of two sections becomes
     * the keys "0" and "1".
     */
    private val viewGeneratorManager =
        ViewGeneratorManager(
            advProperties = sectionModel?.advProperties ?: ResultsAdvEntity(),
            injectedViews = injectedViews.withIndex().associate { (idx, value) ->
                idx.toString() to value
            },
            listener = object : NavigationListener {
                // Link clicks store their analytics event before the navigation starts.
                override fun handleItemLink(itemModel: BaseItem, linkEntity: LinkModel) {
                    navigateToItemLink(itemModel, linkEntity)
                }

                // A section click is handled only as a "section viewed" analytics event.
                override fun handleSectionClick(sectionModel: SectionModel?) {
                    onSectionViewed(sectionModel)
                }
            }
        )

    init {
        viewModelScope.launch {
            // Two separate fetches supply the config entity and the results integration data.
            _config = getConfigModel.fetchConfigModel().entity
            _integrationEnv = getConfigModel.fetchConfigModel().sportData.getResultsIntegrationData()
            Timber.d("ResultsSdk: init ${sectionModel?.filter}")

            // An Airship screen event is saved only when the section has a view, that view maps to
            // a results filter, and the filter yields an event.
            sectionModel?.let {
                val result = it.view?.let { view ->
                    view.toResultsFilter(
                        filters = it.filter
                    )
                }

                result?.let {
                    val screenEvent = it.toAirshipScreenEvent()
                    screenEvent?.let { event ->
                        trackAirshipEvent.saveNotification(event)
                    }
                }
            }
        }
    }

    /**
     * Despite the name, this pushes the user, the bookmarked events, the games mode, the
     * live-results flag and the time zone to the integration, after fetching the config with true
     * where init passes nothing.
     */
    private suspend fun loadAndRefreshMedalTally() {
        val config = getConfigModel.fetchConfigModel(true)
        val user = getUser.observeUser(false)
        val events = getBookmarkedEvents.fetchBookmarkEvents()
        resultsSdk?.onUserDataUpdated(
            user,
            events,
            config.resolveGamesMode,
            config.appPreferences.liveResultsEnabled,
            config.timeZone
        )
    }

    /**
     * The analytics event is stored synchronously, while link resolution and navigation run later
     * in a coroutine.
     */
    private fun navigateToItemLink(itemModel: BaseItem, v: LinkModel) {
        onLinkClicked(itemModel)
        viewModelScope.launch {
            rootNavigator.resolveAndNavigateToLink(
                link = v,
                urlResolver = InvokeReference(resolveInternalUrl),
            )
        }
    }

    /**
     * Nothing is stored when the section is null or its analytics map has no entry under the
     * SectionViewed name.
     */
    private fun onSectionViewed(section: SectionModel?) {
        section?.let {
            val event =
                it.analytics[AnalyticsEventType.SectionViewed.serializedName] ?: return@let
            analyticsManager.storeEvent(event)
        }
    }

    /**
     * A user with a uid has the bookmark toggled; anyone else is sent to login with BOOKMARK as
     * the registration source.
     */
    override fun selectRsc(rscCode: String) {
        viewModelScope.launch {
            val user = getUser.observeUser(false)
            if (user.hasUid()) {
                toggleBookmarkEvent.toggleBookmark(rscCode)
            } else {
                setSource(SavedItemType.BOOKMARK)
            }
        }
    }

    /**
     * Any URL opens through the webview template with an empty completion callback.
     */
    override fun openUrl(url: String) {
        rootNavigator.navigateToLink(LinkModel(template = TemplateType.WEBVIEW.value, href = url)) {}
    }

    /**
     * Only ResultsLinkClicked is tracked, and only after config has loaded and it defines an event
     * for that type; every other type is dropped.
     */
    override fun trackEvent(eventId: AnalyticsEventType, params: Map<String, Any?>) {
        when (eventId) {
            AnalyticsEventType.ResultsLinkClicked -> {
                _config?.let {
                    val event = it.getAnalyticsEvent(eventId)
                    event?.let {
                        analyticsManager.storeEvent(
                            AnalyticsEvent.LinkClickedEvent(
                                it.name,
                                params as Map<String, Any> // buildLinkParams puts no null values
                            )
                        )
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Start and end dates are parsed with the ISO date-time-zone pattern; a missing date is passed
     * to the parser as an empty string.
     */
    override fun openEventDetails(event: CalendarEventModel) {
        externalNavigator.addEventToCalendar(
            title = event.buildCalendarTitle(translations),
            description = event.buildCalendarDescription(
                translations,
                _integrationEnv?.findEndpointUrl(RemoteConfigKey.SCHEDULE_BASE_URL)
            ),
            location = event.venue,
            startTime = dateResolver.toTimeMillis(
                event.startDate.orEmpty(),
                FallbackDatePattern.IsoDateTimeZoneFormat
            ),
            endTime = dateResolver.toTimeMillis(
                event.endDate.orEmpty(),
                FallbackDatePattern.IsoDateTimeZoneFormat
            )
        )
    }

    /**
     * The registration source is derived from the saved item type, so a bookmark attempt and other
     * saved types can be told apart after login.
     */
    override fun setSource(source: SavedItemType) {
        Timber.d("ResultsSdk: onLogin $source")
        rootNavigator.navigateToAuth(AuthStep.LoginProviderSelection, Routes.Auth.LoginProviderSelection(
            regSource = source.regSourceSuffix()
        )
        )
    }

    /**
     * Renders nothing unless the integration, the section and a filter mapped from the section's
     * view are all present.
     */
    @Composable
    fun StandaloneScreen() {
        if (resultsSdk == null) return
        sectionModel ?: return
        val filterResult = sectionModel.let {
            it.view.toResultsFilter(
                filters = it.filter
            )
        }

        filterResult ?: return
        resultsSdk.StandaloneScreenResolver(
            screen = filterResult,
            viewManger = viewGeneratorManager,
            callBackInterface = this
        )

        // Keyed on Unit, so the send-event effect runs once each time this screen enters
        // composition.
        LaunchedEffect(Unit, SendEventLambda(filterResult, this))
    }

    @Composable
    fun FilterScreen() {
        // Uses the parameter taken at construction, so the screen is empty if the previous screen
        // saved none.
        val param = filterParam ?: return
        val sdk = resultsSdk ?: return
        sdk.FilterScreenResolver(screen = param, callBackInterface = this)
    }

    /**
     * The caller's mrhView slot is passed through unchanged to the integration's resolver.
     */
    @Composable
    fun ContextualMenuScreen(
        mrhView: @Composable () -> Unit,
    ) {
        val menuParam = contextualMenuParam ?: return
        val sdk = resultsSdk ?: return
        sdk.ContextualMenuScreenResolver(menuParam, this, mrhView)

    }

    /**
     * Stores the requested position in view state for the UI to read.
     */
    override fun scrollToPosition(position: Int) {
        Timber.d("ResultsSdk: onScroll $position")
        _state.value = _state.value.copy(scrollPosition = position)
    }

    override fun onManageFavorites() {
        Timber.d("ResultsSdk: onManageFavorites")
        rootNavigator.navigateToLink(LinkModel(AirshipAction.PROFILE_FAVORITES.value))
    }

    /**
     * The 500 ms delay keeps the job active after the refresh, so a second pull within that window
     * is ignored.
     */
    override fun onRefresh() {
        if (_refreshJob?.isActive == true) return
        _refreshJob = viewModelScope.launch {
            switchLiveResultsPreference.toggleFlag()
            loadAndRefreshMedalTally()
            delay(500)
        }
    }

    /**
     * If config has not loaded, the medal table link gets an empty href.
     */
    override fun onMedalTableOpened() {
        rootNavigator.navigateToLink(
            LinkModel(
                template = TemplateType.RESULTS.value,
                href = _config?.remoteData?.getEndpointUrl(RemoteConfigKey.MEDAL_TABLE).orEmpty()
            )
        )
    }

    /**
     * Every occurrence of the discipline-code token is replaced, so with code "ATH" each one
     * becomes "ATH"; a null day becomes an empty string, which removes the day token.
     */
    override fun onDisciplineDayTapped(day: String?, disciplineCode: String, disciplineName: String) {
        val link = _config?.remoteData?.getEndpointUrl(RemoteConfigKey.SCHEDULE_BY_DISCIPLINE_AND_DAY)
            .orEmpty()
            .replace(AppConstants.RESULTS_FILTER_DISCIPLINE_CODE.value, disciplineCode)
            .replace(AppConstants.RESULTS_FILTER_DAY.value, day ?: "")
        rootNavigator.navigateToLink(LinkModel(TemplateType.RESULTS.value, link))
    }

    /**
     * Same substitution as the day-and-discipline case, using only the discipline token.
     */
    override fun onDisciplineSelected(disciplineCode: String, disciplineName: String) {
        val link =
            _config?.remoteData?.getEndpointUrl(RemoteConfigKey.SCHEDULE_BY_DISCIPLINE)
                .orEmpty()
                .replace(AppConstants.RESULTS_FILTER_DISCIPLINE_CODE.value, disciplineCode)
        rootNavigator.navigateToLink(LinkModel(TemplateType.RESULTS.value, link))
    }

    /**
     * The NOC code replaces the NOC token of the schedule-by-NOC endpoint.
     */
    override fun onNocSelected(nocCode: String, nocName: String) {
        val link =
            _config?.remoteData?.getEndpointUrl(RemoteConfigKey.SCHEDULE_BY_NOC)
                .orEmpty()
                .replace(AppConstants.RESULTS_FILTER_NOC_CODE.value, nocCode)
        rootNavigator.navigateToLink(LinkModel(TemplateType.RESULTS.value, link))
    }

    /**
     * The day replaces the day token of the schedule-by-day endpoint.
     */
    override fun onDayChanged(day: String) {
        val link =
            _config?.remoteData?.getEndpointUrl(RemoteConfigKey.SCHEDULE_BY_DAY)
                .orEmpty()
                .replace(AppConstants.RESULTS_FILTER_DAY.value, day)
        rootNavigator.navigateToLink(LinkModel(TemplateType.RESULTS.value, link))
    }

    /**
     * Same guard and 500 ms hold as onRefresh: the preference is saved first and only then is user
     * data pushed to the integration again.
     */
    override fun setTimeZone(value: TimeZoneOption) {
        if (_timeZoneJob?.isActive == true) return
        _timeZoneJob = viewModelScope.launch {
            setTimeZonePreference.setTimeZone(value)
            loadAndRefreshMedalTally()
            delay(500)
        }
    }

    /**
     * Only medal-tally layouts trigger a refresh, and only when the visibility check says one is
     * due.
     */
    override fun showSection(section: ResultsSdkWidgetSection) {
        if (section.layout is OlySectionLayout.MedalTally) {
            viewModelScope.launch {
                Timber.d("ResultsSdk: onWidgetVisible MedalsTallySectionModel")
                if (shouldUpdateMedalTally.isRefreshDue()) {
                    Timber.d("ResultsSdk: onWidgetVisible refreshed")
                    resultsSdk?.refreshMedalTally()
                }
            }
        }
    }

    /**
     * Generic interactions are only logged, not sent to analytics.
     */
    override fun trackInteraction(eventTitle: String, eventParams: String) {
        Timber.d("ResultsSdk: onGenericEvent $eventTitle with params $eventParams")
    }

    /**
     * Only logs the link; no navigation happens here.
     */
    fun onMrhClicked(linkEntity: LinkModel) {
        Timber.d("ResultsSdk: onMrhClicked $linkEntity")
    }

    /**
     * Renders nothing when the integration is missing; widgetFailureView is handed to the
     * integration's resolver to use for failures.
     */
    @Composable
    override fun renderSection(
        widget: ResultsSdkWidgetSection,
        widgetFailureView: @Composable (() -> Unit) -> Unit,
    ) {

        resultsSdk?.WidgetResolver(widget, widgetFailureView, this)

    }

    /**
     * Null until the init coroutine has loaded the integration data.
     */
    override val resultBaseUrl: String?
        get() = _integrationEnv?.findEndpointUrl(RemoteConfigKey.SCHEDULE_BASE_URL)

    // A contextual menu param decides the screen on its own, without falling back to the section
    override val analyticsContext: ScreenName? get() {
        // A filter parameter takes priority; the section's view is used only when neither
        // parameter exists.
        return filterParam?.moduleType()
            ?: if (contextualMenuParam != null) contextualMenuParam.moduleType()
            else sectionModel?.view?.moduleType()
    }

    /**
     * Stores the item's LinkClicked analytics event only when its analytics map has one.
     */
    private fun onLinkClicked(model: BaseItem) {
        model.analytics[AnalyticsEventType.LinkClicked.serializedName]?.let {
            analyticsManager.storeEvent(it)
        }
    }

    /**
     * Returns this view model from the shared sections factory contract, so callers can create it
     * through SectionsViewModel.Factory.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory : SectionsViewModel.Factory {
        override fun create(resultModule: ResultsSdkSection?, injectedViews: List<PositionedSection>): ResultsSdkViewModel
    }
}
