/*
 * Drives one link-backed feed screen. It turns a LinkModel into a stream of FeedState, routes taps
 * on feed items to settings, login, sharing, edition switches or other screens, and records
 * analytics for scrolls, section views and screen views. All screen state lives in uiState, which
 * stateFlow exposes. launchLoadingFlow fills uiState from the link feed, and the snackbar helpers
 * copy a Loaded state with a new or null message. loadJob makes only the first online subscription
 * load the feed; later ones refresh it instead.
 */
package com.brinotix.common.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.android.app.entity.AnalyticsEvent2
import com.android.app.entity.AnalyticsEvent4 as AnalyticsEvent
import com.android.app.entity.AnalyticsEventType
import com.android.app.entity.AuthStep
import com.android.app.entity.GamesMode
import com.android.app.entity.OnBoardingStep
import com.android.app.entity.TemplateType
import com.android.app.entity.gigya.RegSourceSuffix
import com.android.app.entity.gigya.asResourceSuffix
import com.android.app.usecase.ResetBookmarksUseCase
import com.android.app.usecase.SaveNotificationUseCase
import com.android.app.usecase.SaveOtPreferencesUseCase
import com.android.app.usecase.UserVerificationUseCase
import com.android.coreui.model.AirshipAction
import com.android.coreui.model.BaseDialogModel
import com.android.coreui.model.FeedModel
import com.android.coreui.model.LinkModel
import com.android.coreui.model.ScrollEventState
import com.android.coreui.modelnew.items.BaseItem
import com.android.coreui.modelnew.sections.SectionModel
import com.android.coreui.translations.createTranslations
import com.android.coreui.usecase.DeepLinkUseCase2
import com.android.coreui.usecase.GetConfigModelUseCase
import com.android.coreui.usecase.LinkFeedUseCase
import com.android.coreui.usecase.OnBoardingStepUseCase
import com.android.coreui.usecase.ResolveUrlUseCase
import com.android.coreui.usecase.SaveGamesModeUseCase
import com.brinotix.common.R
import com.brinotix.common.framework.manager.analytics.AnalyticsManager
import com.brinotix.common.framework.manager.analytics.ext.withConfigParams
import com.brinotix.common.framework.manager.analytics.ext.withScrollDepthParams
import com.brinotix.common.framework.manager.analytics.ext.withScrollParams
import com.brinotix.common.framework.manager.analytics.heartbeat.PageHeartbeat
import com.brinotix.common.framework.manager.sdk.OneTrustSdk
import com.brinotix.common.framework.manager.sdk.launchOneTrustConsent
import com.brinotix.common.framework.manager.toast.ToastManager
import com.brinotix.common.framework.manager.toast.showSecondaryToast
import com.brinotix.common.ui.ext.getFormattedString
import com.brinotix.common.ui.navigation.ExternalNavigator
import com.brinotix.common.ui.navigation.Routes
import com.brinotix.common.ui.navigation.RootNavigator
import com.brinotix.common.ui.utils.ClipboardManager
import com.brinotix.common.ui.utils.PipController
import com.brinotix.common.ui.view.connection.isNetworkConnected
import com.brinotix.common.ui.view.settings.SettingsStep
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Created through LinkHandlerViewModelFactory. The LinkModel is passed in per screen at creation,
 * and every other dependency comes from the Hilt graph.
 */
@HiltViewModel(assistedFactory = LinkHandlerViewModel.LinkHandlerViewModelFactory::class)
class LinkHandlerViewModel @AssistedInject constructor(
    application: Application,
    @Assisted internal val linkModel: LinkModel,
    internal val rootNavigator: RootNavigator,
    private val oneTrustSdk: OneTrustSdk,
    private val updateOneTrustConsentUseCase: SaveOtPreferencesUseCase,
    internal val analyticsManager: AnalyticsManager,
    internal val externalNavigator: ExternalNavigator,
    internal val getFeedModel: LinkFeedUseCase,
    internal val clipboardManager: ClipboardManager,
    internal val getConfigModel: GetConfigModelUseCase,
    internal val setGamesMode: SaveGamesModeUseCase,
    internal val resolveInternalUrl: ResolveUrlUseCase,
    internal val isUserLogged: UserVerificationUseCase,
    internal val registerDeepLinkUseCase: DeepLinkUseCase2,
    internal val trackAirshipEvent: SaveNotificationUseCase,
    internal val logout: ResetBookmarksUseCase,
    internal val getFavouriteNextStep: OnBoardingStepUseCase,
    internal val toastStateProvider: ToastManager,
    internal val pictureInPictureManager: PipController,
    private val heartbeatManager: PageHeartbeat,
) : AndroidViewModel(application) {

    /**
     * Translation lookups are delegated to createTranslations over the config use case;
     * performLogout reads its toast text from here.
     */
    internal val translations by createTranslations(getConfigModel)

    /**
     * Starts as Loading, and launchLoadingFlow resets it to Loading. The snackbar helpers only
     * change it while it holds a Loaded state.
     */
    internal val uiState = MutableStateFlow<FeedState>(FeedState.Loading)

    // On each new subscription: loads the feed on first start, refreshes it afterwards,
    // or opens the no-network screen when offline.
    val stateFlow: StateFlow<FeedState> = uiState.onStart {
        val template = linkModel.template
        // applyEnabled gets true for every template except the two video-player templates. For
        // example, VIDEOPLAYER gives false and a web template gives true.
        val isWebView = template != TemplateType.VIDEOPLAYER.value &&
                template != TemplateType.REGWALL_VIDEOPLAYER.value
        pictureInPictureManager.applyEnabled(isWebView)

        // When offline, neither a load nor a refresh starts; this link is handed to the no-network
        // route instead.
        if (this@LinkHandlerViewModel.isNetworkConnected()) {
            // loadJob is assigned only here, so only the first online start runs the full load. A
            // later start, such as a resubscription after the 100 ms WhileSubscribed grace period
            // has expired, takes the refresh branch.
            if (loadJob == null) {
                loadJob = launchLoadingFlow()
            } else {
                refreshFeed()
            }
        } else {
            rootNavigator.navigateToNoNetwork(linkModel)
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(100), FeedState.Loading)

    /**
     * Declared after stateFlow, but onStart runs only once a collector arrives, which is after
     * construction, so it sees this field already initialised.
     */
    internal var loadJob: Job? = null
    /**
     * Stays null until something assigns it. Until then, section-less scroll analytics, screen
     * analytics and exitPictureInPictureMode all do nothing.
     */
    internal var screenModel: FeedModel? = null
    /**
     * Kept so that the consent flow's completion callback can cancel the job that started it.
     */
    private var consentJob: Job? = null

    /**
     * A non-null section reports a GalleryScroll using the section's event plus scroll params. A
     * null section falls back to the screen's Scroll event with scroll-depth params. If the event
     * is missing from either map, nothing is stored.
     */
    fun onGalleryScroll(scrollData: ScrollEventState, sectionModel: SectionModel?) {
        if (sectionModel != null) {
            val analyticsEvent = sectionModel.analytics[AnalyticsEventType.GalleryScroll.serializedName]
            analyticsEvent?.let {
                analyticsManager.storeEvent(AnalyticsEvent.GalleryScroll(it.name, it.properties.withScrollParams(scrollData)))
            }
        } else {
            screenModel?.let { feedModel ->
                val analyticsEvent = feedModel.analyticsActionEvents[AnalyticsEventType.Scroll.serializedName]
                analyticsEvent?.let {
                    analyticsManager.storeEvent(AnalyticsEvent.ScrollEvent(it.name, it.properties.withScrollDepthParams(scrollData)))
                }
            }
        }
    }

    /**
     * Called from onStart on later subscriptions, from refresh(), and for the REFRESH link
     * template.
     */
    internal fun refreshFeed(): Job {
        return viewModelScope.launch {
            getFeedModel.observeLinkFeed(linkModel, anonymousId = analyticsManager.anonymousId)
        }
    }

    fun refresh() {
        refreshFeed()
    }

    /**
     * The section's stored event is forwarded unchanged, unlike scroll events, which get extra
     * params added first.
     */
    fun onSectionViewed(section: SectionModel?) {
        section?.let { sectionModel ->
            sectionModel.analytics[AnalyticsEventType.SectionViewed.serializedName]?.let {
                analyticsManager.storeEvent(it)
            }
        }
    }

    /**
     * The two lookups are independent, so one screen may store a Screen event, start a heartbeat,
     * both or neither.
     */
    fun onScreenViewed() {
        screenModel?.let {
            it.analyticsActionEvents[AnalyticsEventType.Screen.serializedName]?.let { event -> analyticsManager.storeEvent(event) }
            it.analyticsActionEvents[AnalyticsEventType.ScreenHeartbeat.serializedName]?.let { screenHeartbeat ->
                trackScreenHeartbeat(screenHeartbeat as AnalyticsEvent.ScreenHeartbeat)
            }
        }
    }

    /**
     * Start and stop call onVisibilityChange with false and true respectively, both keyed by this
     * link's url. endHeartbeat stops the manager outright.
     */
    fun startHeartbeat() { heartbeatManager.onVisibilityChange(false, linkModel.url) }
    fun stopHeartbeat() { heartbeatManager.onVisibilityChange(true, linkModel.url) }
    fun endHeartbeat() { heartbeatManager.stop() }
    private fun trackScreenHeartbeat(screenHeartbeat: AnalyticsEvent.ScreenHeartbeat) {
        heartbeatManager.start(screenHeartbeat, linkModel.url)
    }

    fun navigateBack() {
        rootNavigator.navigateBack()
    }

    /**
     * Closes the hosting activity, whereas navigateBack only pops the navigator.
     */
    fun triggerActivityBackPress() {
        externalNavigator.finishActivity()
    }

    /**
     * The dialog title becomes the snackbar text, with the suffix added by appendStatusMessage,
     * and is cleared 2750 ms later.
     */
    private fun copyLinkToClipboard(dialogModel: BaseDialogModel) {
        viewModelScope.launch {
            clipboardManager.copyText(linkModel.url)
            appendStatusMessage(dialogModel.title)
            clearSnackbarAfterDelay(2750L)
        }
    }

    /**
     * Clears the message only if the state is still Loaded after the wait; if a reload switched it
     * to Loading, nothing changes. A newer message set during the wait is cleared as well.
     */
    internal suspend fun clearSnackbarAfterDelay(afterDelay: Long) {
        delay(afterDelay)
        val loadedState = uiState.value as? FeedState.Loaded
        if (loadedState != null) {
            uiState.value = loadedState.copy(snackbarMessage = null)
        }
    }

    internal fun exitPictureInPictureMode() {
        screenModel?.let { feedModel ->
            pictureInPictureManager.clear()
            // The reg wall replaces this page: it protects the page's link, under the first video's
            // reg wall id as its slug. Nothing happens before screenModel is set.
            rootNavigator.navigateToRegWall(feedModel.sourceLink, feedModel.firstMediaUrl)
        }
    }

    /**
     * A message another screen left under ShowSnackbarMessage is shown once. The key is reset to
     * null even when the state is not Loaded, so in that case the message is dropped rather than
     * kept for later.
     */
    internal fun consumePendingSnackbar() {
        val message = rootNavigator.getCurrentSavedValue<String>("ShowSnackbarMessage")
        if (message != null) {
            val loadedState = uiState.value as? FeedState.Loaded
            if (loadedState != null) {
                uiState.value = loadedState.copy(snackbarMessage = message)
            }
            rootNavigator.setCurrentSavedValue("ShowSnackbarMessage", null)
        }
    }

    /**
     * Opens parsed web url.
     */
    private fun openWebLink(url: String?) {
        // A null url returns before any coroutine starts. A url that resolveUrl maps to null
        // causes no navigation.
        url ?: return
        viewModelScope.launch {
            val data = resolveInternalUrl.resolveUrl(url) ?: return@launch
            rootNavigator.navigateToLink(data)
        }
    }

    private fun shareLink(item: BaseItem?) {
        viewModelScope.launch {
            // The share text is the config's mobile_twitter_share_text entry, or an empty string
            // when that key is absent. The item title may be null.
            val model = getConfigModel.fetchConfigModel(false)
            externalNavigator.shareContent(item?.title, model.gameData.map["mobile_twitter_share_text"] ?: "")
        }
    }

    /**
     * Saves the MoreTab and UserParalympicsSwitch notifications, stores Paralympic as the edition,
     * requests the settings event and restarts the app. switchToOlympic does the same without the
     * notifications.
     */
    private fun switchToParalympic() {
        viewModelScope.launch {
            val events = arrayListOf(
                AnalyticsEvent2.BottomNavEvent.MoreTab,
                AnalyticsEvent2.UserParalympicsSwitch
            )
            events.forEach { trackAirshipEvent.saveNotification(it) }
            setGamesMode.setEdition(GamesMode.Paralympic)
            trackSettingsToggle(true)
            externalNavigator.restartApp()
        }
    }

    private fun switchToOlympic() {
        viewModelScope.launch {
            setGamesMode.setEdition(GamesMode.Olympic)
            trackSettingsToggle(false)
            externalNavigator.restartApp()
        }
    }

    /**
     * The flag is inverted for withConfigParams: switching to Paralympic passes false, and
     * switching to Olympic passes true.
     */
    internal fun trackSettingsToggle(isParalympic: Boolean) {
        viewModelScope.launch {
            val model = getConfigModel.fetchConfigModel()
            val event = model.entity.getAnalyticsEvent(AnalyticsEventType.SettingsConfigured)
            analyticsManager.storeEvent(
                AnalyticsEvent.SettingConfiguredEvent(event.name, event.properties.withConfigParams(!isParalympic))
            )
        }
    }

    private fun trackLinkClicked(item: BaseItem?) {
        item?.let {
            val event = it.analytics[AnalyticsEventType.LinkClicked.serializedName]
            event?.let { analyticsManager.storeEvent(it) }
        }
    }

    /**
     * Handles 'startLogin' core link.
     */
    private fun handleStartLogin(linkModel: LinkModel) {
        val regSource = linkModel.extras
        val regSourceSuffix = regSource?.get("regSource")?.asResourceSuffix()
        // Only a regSource extra that maps to FAVOURITES_CTA carries an onboarding-favourites link
        // on to auth. Any other or missing value passes null, and a missing suffix falls back to
        // FLEXIBLE_CTA as the login source.
        val linkModelForNav = when (regSourceSuffix) {
            RegSourceSuffix.FAVOURITES_CTA -> LinkModel(TemplateType.ONBOARDING_FAVORITES.value)
            else -> null
        }

        rootNavigator.navigateToAuth(
            AuthStep.LoginProviderSelection,
            Routes.Auth.LoginProviderSelection(
                regSourceSuffix ?: RegSourceSuffix.FLEXIBLE_CTA
            ),
            linkModelForNav
        )
    }

    /**
     * Handles link navigation checking destination
     */
    fun handleLink(
        model: BaseItem?,
        link: LinkModel,
    ) {
        // The click is tracked before routing, for every template including REFRESH and BACK.
        trackLinkClicked(model)
        // Branches are matched top to bottom, so the first matching template value wins. Any
        // unknown template opens as a plain link titled with the item title, or with an empty
        // string when there is no item.
        when (link.template) {
            AirshipAction.LANGUAGES_TEMPLATE.value -> rootNavigator.navigateToSettings(SettingsStep.Languages)
            AirshipAction.SETTINGS_APP_THEME_MODE.value -> rootNavigator.navigateToSettings(SettingsStep.AppTheme)
            AirshipAction.SETTINGS_PRIVACY.value -> openPrivacySettings()
            TemplateType.WEB.value -> openWebLink(link.url)
            // Never reached: SETTINGS_PRIVACY is already matched above.
            AirshipAction.SETTINGS_PRIVACY.value -> rootNavigator.openAppearanceSettings()
            AirshipAction.MESSAGE_CENTER_LINK.value -> rootNavigator.openMessageCenter()
            TemplateType.PARALYMPIC_SWITCH.value -> switchToParalympic()
            TemplateType.OLYMPIC_SWITCH.value -> switchToOlympic()
            // Profile links go through startLoginFlow with PROFILE_BUTTON as the registration
            // source.
            TemplateType.PROFILE_OVERVIEW.value,
            AirshipAction.PROFILE_FAVORITES.value,
            -> startLoginFlow(
                link,
                RegSourceSuffix.PROFILE_BUTTON,
            )
            TemplateType.DEEPLINK_TEMPLATE.value -> handleDeeplinkTemplate(link)
            AirshipAction.PROFILE_LOGOUT.value -> performLogout()
            AirshipAction.REFRESH.value -> refreshFeed()
            TemplateType.START_LOGIN.value -> handleStartLogin(link)
            // The next onboarding step is fetched in a coroutine, so navigation happens only after
            // that suspend call returns.
            TemplateType.ONBOARDING_FAVORITES.value -> viewModelScope.launch {
                rootNavigator.navigateToOnBoarding(
                    getFavouriteNextStep.getNextOnBoardingStep()
                )
            }
            TemplateType.ONBOARDING.value -> rootNavigator.navigateToOnBoarding(OnBoardingStep.Welcome)
            TemplateType.PROFILE_CONFIRM_LOGOUT.value,
            TemplateType.BACK.value,
            -> rootNavigator.navigateBack()
            AirshipAction.SHARE_TEMPLATE.value -> shareLink(model)
            // The reel receives both the tapped link and this screen's own link.
            TemplateType.VIDEO_VERTICAL.value -> rootNavigator.navigateToReel(link, this.linkModel)
            else -> rootNavigator.navigateToLink(link, model?.title ?: "")
        }
    }

    /**
     * The url is resolved with true as the second argument, and a resolved link is fed back into
     * handleLink with no item. So no click is tracked, and an unknown template opens untitled. A
     * nested deep-link template recurses again; an unresolved url does nothing.
     */
    private fun handleDeeplinkTemplate(linkModel: LinkModel) {
        Timber.d("handle deeplink template: $linkModel")
        viewModelScope.launch {
            val nestedLinkModel = registerDeepLinkUseCase.resolveDeepLink(linkModel.url, true)
            if (nestedLinkModel != null) {
                Timber.d("navigate to first deeplink: $linkModel")
                handleLink(null, nestedLinkModel)
            }
        }
    }

    /**
     * Handles [Routes.Auth.LoginProviderSelection] logic and navigation.
     */
    private fun startLoginFlow(
        linkModel: LinkModel,
        regSourceSuffix: RegSourceSuffix,
    ) {
        // Verification is checked at tap time. A verified user goes straight to the link;
        // otherwise login opens, carrying the link and the given source.
        viewModelScope.launch {
            val isLoggedIn = isUserLogged.isUserVerified()
            if (isLoggedIn) {
                rootNavigator.navigateToLink(linkModel)
            } else {
                rootNavigator.navigateToAuth(
                    AuthStep.LoginProviderSelection,
                    Routes.Auth.LoginProviderSelection(
                        regSourceSuffix,
                    ),
                    linkModel,
                )
            }
        }
    }

    /**
     * The consent flow is started and appearance settings open straight away, without waiting for
     * it. When the flow's callback runs, it cancels the stored consentJob.
     */
    private fun openPrivacySettings() {
        consentJob = launchOneTrustConsent(
            oneTrustSdk,
            updateOneTrustConsentUseCase,
            getConfigModel,
            analyticsManager,
        ) {
            consentJob?.cancel()
        }
        rootNavigator.openAppearanceSettings()
    }

    /**
     * Sets Loading, then reads the login status once and passes it to ItemCollector, so a later
     * login change is not seen until another launchLoadingFlow. Feed errors go to
     * ErrorHandlerLambda through catch, and shareIn keeps no replay.
     */
    internal fun launchLoadingFlow(): Job {
        return viewModelScope.launch {
            uiState.value = FeedState.Loading
            val isLoggedIn = isUserLogged.isUserVerified()
            getFeedModel.observeLinkFeed(linkModel, anonymousId = analyticsManager.anonymousId)
                .catch(ErrorHandlerLambda(this@LinkHandlerViewModel))
                .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)
                .collect(ItemCollector(this@LinkHandlerViewModel, isLoggedIn))
        }
    }

    /**
     * Runs in order: reset bookmarks, store the logout event, show the translated success toast,
     * then navigate back.
     */
    private fun performLogout() {
        viewModelScope.launch {
            logout.resetBookmarks()
            analyticsManager.storeEvent(AnalyticsEvent.OidLogoutEvent)
            toastStateProvider.showSecondaryToast(translations.get("toast_message_logout_success"))
            rootNavigator.navigateBack()
        }
    }

    /**
     * Does nothing unless the state is Loaded. The suffix depends on whether the link url is
     * empty; for example, "Copied" with a non-empty url becomes "Copied" followed by the
     * link_status_suffix text.
     */
    internal fun appendStatusMessage(message: String) {
        val loadedState = uiState.value as? FeedState.Loaded ?: return
        val defaultMessage = if (linkModel.url.isNotEmpty()) {
            getFormattedString(R.string.link_status_suffix)
        } else {
            getFormattedString(R.string.empty_link_status_suffix)
        }
        uiState.value = loadedState.copy(snackbarMessage = "$message$defaultMessage")
    }

    /**
     * Hilt uses this to build the view model with the per-screen LinkModel as the assisted
     * argument.
     */
    @AssistedFactory
    interface LinkHandlerViewModelFactory {
        fun create(linkModel: LinkModel): LinkHandlerViewModel
    }
}
