/*
 * Drives a WebView screen whose whole UI state lives in one immutable snapshot held by viewState
 * and exposed as uiState. Init loads config, style and cookies for the link, then mirrors the
 * WebClient loading status into that snapshot. The page talks back through the WebViewBridge
 * methods. Header maps sent through sendData feed loadAdv, which builds an ad unit and, if the
 * page has finished loading, starts a visible/hidden refresh loop. URLs the page wants to open
 * pass through a debounced flow and are resolved into an in-place URL change, the login flow or
 * app navigation.
 */
package com.brinotix.common.ui.viewmodel

import android.app.Application
import android.webkit.JavascriptInterface
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.android.app.entity.AuthStep
import com.android.app.entity.FavouritesEntity
import com.android.app.entity.ScreenEvent
import com.android.app.entity.AnalyticsEvent4
import com.android.app.entity.WebViewAdvEntity
import com.android.app.entity.gigya.WebViewShareEntity
import com.android.app.usecase.GetCurrentUserProfileUseCase
import com.android.app.usecase.GetFeatureFlagsUseCase
import com.android.app.usecase.UpdateFavoritesUseCase
import com.android.coreui.model.AdModel
import com.android.coreui.model.AirshipAction
import com.android.coreui.model.LinkModel
import com.android.coreui.model.LoadStatus
import com.android.coreui.model.NestingLevel
import com.android.coreui.model.OverrideStyleModel
import com.android.coreui.model.UserAgent
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.sections.AdContainerSection
import com.android.coreui.usecase.CookieSyncUseCase
import com.android.coreui.usecase.FindStyleByUrlUseCase
import com.android.coreui.usecase.GetConfigModelUseCase
import com.android.coreui.usecase.ResolveUrlUseCase
import com.android.app.entity.TemplateType
import com.brinotix.common.framework.manager.adv.AdViewLoader
import com.brinotix.common.framework.manager.analytics.AnalyticsManager
import com.brinotix.common.framework.manager.webview.WebClient
import com.brinotix.common.framework.manager.webview.WebViewBridge
import com.brinotix.common.ui.ext.parseJsonToMap
import com.brinotix.common.ui.navigation.DeepLinkRegistry
import com.brinotix.common.ui.navigation.ExternalNavigator
import com.brinotix.common.ui.navigation.RootNavigator
import com.brinotix.common.ui.navigation.Routes
import com.brinotix.common.ui.utils.PipController
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.lang.ref.WeakReference
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.timeout
import kotlinx.coroutines.launch
import kotlinx.serialization.MissingFieldException
import timber.log.Timber

@HiltViewModel(assistedFactory = WebViewViewModel.Factory::class)
class WebViewViewModel @AssistedInject constructor (
    savedStateHandle: SavedStateHandle,
    application: Application,
    private val getConfigModel: GetConfigModelUseCase,
    private val getFavourites: GetCurrentUserProfileUseCase,
    private val setFavourites: UpdateFavoritesUseCase,
    private val getTrackingConsents: GetFeatureFlagsUseCase,
    private val refreshAuthCookie: CookieSyncUseCase,
    private val navigator: RootNavigator,
    private val analyticsManager: AnalyticsManager,
    private val advManager: AdViewLoader,
    private val resolveInternalUrl: ResolveUrlUseCase,
    private val resolveWebViewStyleFromUrl: FindStyleByUrlUseCase,
    private val externalNavigator: ExternalNavigator,
    private val pictureInPictureManager: PipController,
    @Assisted val linkModel: LinkModel,
    @Assisted val nestingLevel: NestingLevel?,
    @Assisted private val isAWebViewWithAdv: Boolean,
) : AndroidViewModel(application), WebViewBridge{
    /**
     * Each job field holds the latest coroutine of its kind, so starting it again cancels the
     * previous run and cancelJobs can stop it.
     */
    private var advJob: Job? = null
    private var timersJob: Job? = null
    private var onboardingJob: Job? = null
    private var styleJob: Job? = null

    /** Flows */
    private val viewState = MutableStateFlow(WebViewViewState())
    /**
     * The URL the page last asked to open, or null when none is pending. It is reset to null after
     * handling, so the same URL requested again becomes a new StateFlow value instead of being
     * deduplicated.
     */
    private val navigationUrl = MutableStateFlow<String?>(null)
    /**
     * Null until the page first calls sendData. loadAdv only ever consumes the first non-null map.
     */
    private val headersFlow = MutableStateFlow<Map<String, String>?>(null)
    /**
     * onStart enables picture-in-picture each time the upstream collection starts.
     * WhileSubscribed(100) keeps that collection alive for 100 ms after the last subscriber
     * leaves, so a quick resubscribe does not run it again.
     */
    val uiState = viewState.onStart {
        pictureInPictureManager.applyEnabled(true)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(100), WebViewViewState())

    /**
     * Decodes the navigation route from saved state. When a required field is missing, the
     * exception yields null, which makes detailLinkModel and title null.
     */
    private val routeDetail = try {
        savedStateHandle.toRoute<Routes.Detail>(mapOf(DeepLinkRegistry.linkModelType()))
    } catch (_: MissingFieldException) {
        null
    }
    /**
     * These come from the route, not from the assisted linkModel. Only title is used, copied into
     * the state by loadLinkModel.
     */
    private val detailLinkModel = routeDetail?.linkModel
    private val title = routeDetail?.sectionTitle


    /** Bridge communication layer */
    private val webViewManager = WebClient(
        mobileJsInterface = this,
        onNavigation = { url ->
            Timber.d("WebViewViewModel onNavigation: $url")
            navigationUrl.value = url
        },
        onScroll = { },
        onInternalBackNavigationDetected = { resolveStyle(it) },
    )

    /**
     * The navigation observer starts first so page requests are never missed. A link failing
     * hasWebViewTemplate only sets Error, so no config, ads or WebView events are loaded.
     */
    init {
        Timber.d("WebViewViewModel: init")
        observeNavigationUrl()
        if (hasWebViewTemplate(linkModel))
            loadLinkModel(linkModel)
        else
            viewState.value = viewState.value.copy(loaderStatus = LoadStatus.Error)
    }

    /**
     * True when the route carries no link model or its url is null or empty.
     */
    private fun isEmpty() = detailLinkModel == null || detailLinkModel.url.isNullOrEmpty()

    /**
     * Starts the adv cycle until the view model is cleared or the job is cancelled
     */
    private fun startAdvTimers() {
        // Both durations are read once when the loop starts. If either is 0 the loop never runs,
        // and otherwise it repeats until timersJob is cancelled or viewModelScope is cleared. For
        // example, 3000 and 10000 show the ad for 3 s, then hide it for 10 s while a new one
        // loads, a 13 s period.
        Timber.d("WebViewAdv: init timers")
        timersJob?.cancel()
        timersJob = viewModelScope.launch {
            val loadTimeout = viewState.value.advWebConfig.loadDurationTimeoutMs
            val refreshDelay = viewState.value.advWebConfig.hideDurationMs

            if (loadTimeout == 0L || refreshDelay == 0L) return@launch
            while (true)
                runAdvCycle(loadTimeout, refreshDelay)
        }
    }

    /**
     * Each phase copies the whole state, so fields changed elsewhere meanwhile are kept. The unit
     * refreshed is the advModel stored by onAdvUnitReceived.
     */
    private suspend fun runAdvCycle(
        loadTimeout: Long,
        refreshDelay: Long
    ) {
        // Phase 1: Visible
        viewState.value = viewState.value.copy(advIsVisible = true)
        delay(loadTimeout)

        // Phase 2: Hide the current unit & start & wait loading another
        viewState.value = viewState.value.copy(advIsVisible = false)

        // Refresh the adv unit
        refreshAdv(viewState.value.advModel)

        // Wait the refresh time before create another unit
        delay(refreshDelay)

    }

    /**
     * Debounces the urls requested by the page before navigating to them
     */
    private fun observeNavigationUrl(){
        // debounce(500) hands a URL on only after 500 ms without a newer one, so only the last of
        // a burst is opened. compareAndSet clears the value only if it is still that URL, so a
        // request arriving during navigateTo is not lost.
        viewModelScope.launch {
            navigationUrl
                .filterNotNull()
                .debounce(500)
                .collect { url ->
                    navigateTo(url, true)
                    navigationUrl.compareAndSet(url, null)
                }
        }
    }

    /**
     * The steps run in order inside one coroutine. Cookies are synced before the url enters the
     * state, so the WebView loads with them. loadAdv then runs in its own job, after advWebConfig
     * is set, so its header timeout uses the configured value.
     */
    private fun loadLinkModel(link: LinkModel) {
        viewModelScope.launch {
            // Load config and 'default' parameters
            val configModel = getConfigModel.fetchConfigModel()
            
            // Get url
            val url = link.url
            
            // Get webview styles
            val overrideStyleModel = resolveWebViewStyleFromUrl.findStyleByUrl(url)

            // Sync cookies
            refreshAuthCookie.syncCookies(url)

            // Update state
            viewState.value = viewState.value.copy(
                url = url,
                isDevModeEnabled = configModel.isTrackingEnabled,
                headers = configModel.sportData.getWebviewHeaders(),
                title = title,
                userAgent = configModel.dateRange,
                advWebConfig = configModel.sportData.advConfiguration.webViewAdv,
                overrideStyleModel = overrideStyleModel
            )

            // Start to loading adv
            loadAdv()

            // Wait and manage the WebView state
            collectWebViewEvents()
        }
    }

    /**
     * Copies only the loading status. Anything placed after this call in loadLinkModel would run
     * only once this collection ends.
     */
    private suspend fun collectWebViewEvents() {
        webViewManager.state.collect { webState ->
            viewState.value = viewState.value.copy(loaderStatus = webState.loading)
        }
    }

    /**
     * Start timers when the data state and the adv data are ready
     */
    private fun onAdvUnitReceived(advUnit: AdContainerSection) {
        // A unit is dropped if the page has not finished loading, ads are switched off in config,
        // or this WebView was created without ads. Nothing in this class requests it again.
        if (viewState.value.loaderStatus != LoadStatus.Finished || viewState.value.advWebConfig.showAdv.not() || !isAWebViewWithAdv)
            return
        viewState.value = viewState.value.copy(advModel = advUnit)
        startAdvTimers()
    }

    /**
     * A null unit does nothing. The cache key is the unit's qualified id, so the same section
     * reuses one cache entry.
     */
    private fun refreshAdv(advUnit: AdContainerSection?) {
        advUnit?.let {
            Timber.d("WebViewAdv: refreshAdv: $advUnit")
            val adModel = AdModel(
                adUnitId = it.adUnit,
                keyValuePairs = it.keyValuePairs
            )
            advManager.loadAd(adModel = adModel, cacheKey = it.getQualifiedId())
        }
    }

    /**
     * A null result from resolveUrl means the URL is ignored. WEBVIEW_INTERNAL keeps the user in
     * this WebView and clears the title and emblem the page forced.
     */
    private suspend fun navigateTo(url: String, internalNavEnabled: Boolean) {
        val link = resolveInternalUrl.resolveUrl(
            url,
            internalNavEnabled
        ) ?: return
        when (link.type) {
            AirshipAction.WEBVIEW_INTERNAL.value -> {
                viewState.value = viewState.value.copy(
                    url = link.url,
                    overrideStyleModel = resolveWebViewStyleFromUrl.findStyleByUrl(link.url),
                    forcedTitle = null,
                    forcedEmblem = null
                )
            }

            TemplateType.START_LOGIN.value -> {
                navigator.navigateToAuth(
                    AuthStep.LoginProviderSelection,
                    Routes.Auth.LoginProviderSelection()
                )
            }

            else -> navigator.navigateToLink(link)
        }
    }

    /**
     * A null url keeps the current one but still re-resolves its style. Cancelling the previous
     * job stops an older lookup from overwriting a newer one.
     */
    private fun resolveStyle(url: String?) {
        styleJob?.cancel()
        styleJob = viewModelScope.launch {
            viewState.value = viewState.value.copy(
                url = url ?: viewState.value.url,
                overrideStyleModel = resolveWebViewStyleFromUrl.findStyleByUrl(url ?: viewState.value.url)
            )
        }
    }

    private fun loadAdv() {
        advJob?.cancel()
        advJob = viewModelScope.launch {
            // Waits for the first header map the page sends through sendData. When none arrives
            // within headersTimeout, the timeout error is logged by catch, firstOrNull yields null
            // and no ad is loaded.
            val headers = headersFlow
                .filterNotNull()
                .timeout(viewState.value.headersTimeout)
                .catch { Timber.e(it) }
                .firstOrNull() ?: return@launch
            Timber.d("WebViewAdv: loadAdv: $headers")
            // The adUnit key becomes the unit id and every other entry becomes targeting. For
            // example {"adUnit":"a","pos":"top"} gives keyValuePairs {"pos":"top"}.
            val adUnit = formatAdUnit(headers.getOrDefault("adUnit", ""))
            val keyValuePairs = headers.filterKeys { it != "adUnit" }
            val advUnit = AdContainerSection(
                layout = OlySectionLayout.AdvBannerSectionLayout,
                adUnit = adUnit,
                keyValuePairs = keyValuePairs
            )
            onAdvUnitReceived(advUnit)
        }
    }

    /** WebViewBridge methods start */
    @JavascriptInterface
    override fun callHandler(
        handlerName: String,
        data: String?,
        callbackId: String?
    ) = super.callHandler(handlerName, data, callbackId)

    /**
     * Null share data is ignored, and a null url is shared as an empty string.
     */
    override suspend fun shareData(shareData: WebViewShareEntity?) {
        shareData?.let {
            externalNavigator.shareContent(it.title, it.url ?: "")
        }
    }

    override suspend fun getFavorites(): FavouritesEntity {
        return getFavourites.getCurrentUserProfile()
    }

    /**
     * Each call replaces the pending map, but only the first map seen by loadAdv after it starts
     * is used.
     */
    override suspend fun sendData(data: String) {
        headersFlow.emit(data.parseJsonToMap())
    }

    override suspend fun getTrackingFlags(): Map<String, Boolean> =
        getTrackingConsents.getFeatureFlags()

    override suspend fun trackEvent(event: AnalyticsEvent4.StringPropertiesEvent) =
        analyticsManager.storeEvent(event)

    override suspend fun handleEvent(event: ScreenEvent) = analyticsManager.storeEvent(event)

    override suspend fun saveFavorites(favorites: FavouritesEntity) {
        setFavourites.updateFavorites(favorites)
    }

    override val scope: CoroutineScope
        get() = viewModelScope

    /**
     * Builds a new WeakReference on every read, all pointing to the same WebClient instance.
     */
    override val hostRef: WeakReference<WebClient>
        get() = WeakReference(webViewManager)

    /**
     * forcedTitle overrides the base title in statusTitle until navigateTo handles a
     * WEBVIEW_INTERNAL link.
     */
    override suspend fun updateTitle(title: String) {
        viewState.value = viewState.value.copy(forcedTitle = title)
    }

    /**
     * While an emblem is forced and no title is forced, statusTitle is null.
     */
    override suspend fun updateEmblem(emblem: String) {
        viewState.value = viewState.value.copy(forcedEmblem = emblem)
    }
    /** WebViewBridge methods end */

    fun cancelJobs() {
        // The navigation observer and the loadLinkModel coroutine are not job fields, so they keep
        // running until viewModelScope is cleared.
        Timber.d("WebViewViewModel: cancelJobs")
        timersJob?.cancel()
        advJob?.cancel()
        onboardingJob?.cancel()
        styleJob?.cancel()
    }

    fun setTitle(title: String) {
        // Sets only the base title, so a title forced by the page still takes precedence in
        // statusTitle.
        viewState.value = viewState.value.copy(title = title)
    }

    fun observeOnboarding() {
        // Does nothing when the navigator exposes no saved state handle. The StateFlow replays its
        // current value, so calling this after onboarding already completed resyncs cookies and
        // reloads at once. Later triggers need the flag to change back to true, and mapLatest
        // cancels an unfinished resync when a new one starts.
        val savedStateHandle = navigator.currentSavedStateHandle ?: return
        onboardingJob?.cancel()
        onboardingJob = savedStateHandle
            .getStateFlow("OnboardingCompleted", false)
            .filter { it }
            .mapLatest {
                // With no page loaded yet there is nothing to reload.
                val currentUrl = webViewManager.currentUrl ?: return@mapLatest
                refreshAuthCookie.syncCookies(currentUrl)

                webViewManager.reloadPage()
            }.launchIn(viewModelScope)
    }

    /**
     * Exposes the same WebClient that the bridge and the navigation callbacks use.
     */
    fun getWebViewManager() = webViewManager

    fun isAWebViewWithAdvEnabled(): Boolean = isAWebViewWithAdv

    /**
     * Supplies the per-screen arguments that Hilt cannot inject.
     */
    @AssistedFactory
    interface Factory{
        fun create(linkModel: LinkModel, nestingLevel: NestingLevel?, isAWebViewWithAdv: Boolean): WebViewViewModel
    }



    /**
     * Every update builds a new copy, so one assignment to viewState changes all the fields it
     * sets at once.
     */
    data class WebViewViewState(
        val url: String = "",
        val isDevModeEnabled: Boolean = false,
        val headers: Map<String, String> = emptyMap(),
        val loaderStatus: LoadStatus = LoadStatus.Loading,
        val message: String? = null,
        val title: String? = "",
        val userAgent: UserAgent = UserAgent(),
        val advIsVisible: Boolean = false,
        val advWebConfig: WebViewAdvEntity = WebViewAdvEntity(),
        val advModel: AdContainerSection? = null,
        val overrideStyleModel: OverrideStyleModel? = null,
        private val forcedTitle: String? = null,
        private val forcedEmblem: String? = null,
        val snackbarMessage: String? = null
    ) {
        /**
         * forcedTitle wins. Otherwise title is shown only when no emblem is forced and title is
         * non-empty. For example, title "News" with forcedEmblem set gives null.
         */
        val statusTitle: String? get() = forcedTitle ?: title.takeIf { forcedEmblem == null && it.isNullOrEmpty().not() }
        /**
         * The header wait used by loadAdv, taken from loadDurationTimeoutMs.
         * For example, 3000 gives a 3 second wait.
         */
        val headersTimeout: Duration get() = advWebConfig.loadDurationTimeoutMs.toDuration(DurationUnit.MILLISECONDS)
    }
}
