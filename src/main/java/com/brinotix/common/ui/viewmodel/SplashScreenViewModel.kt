/*
 * Runs the splash-screen startup sequence and exposes its progress as a Loading, Ready or Error
 * view state. On creation it loads a config pair, updates user info from it, then collects the
 * config model flow into a ModelCollector built with this view model. initializeApp works through
 * language, SDK, analytics, ads, version and deep-link setup in a fixed order, then either
 * navigates onward or publishes a force-update dialog. retryInitialization restarts the whole
 * load, first refreshing remote config when the last error came from config.
 */
package com.brinotix.common.ui.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.app.entity.AnalyticsEventType
import com.android.app.entity.InstallationState
import com.android.app.entity.OlympicException
import com.android.app.entity.TemplateType
import com.android.app.repository.DeepLinkManager
import com.android.app.usecase.FetchConfigUseCase
import com.android.app.usecase.UserLanguageResolver
import com.android.app.usecase.VersionStatusUseCase
import com.android.coreui.model.ConfigModel
import com.android.coreui.model.LinkModel
import com.android.coreui.modelnew.items.DialogItemModel
import com.android.coreui.usecase.DeepLinkUseCase
import com.android.coreui.usecase.DeepLinkUseCase2
import com.android.coreui.usecase.GetConfigModelUseCase
import com.android.coreui.usecase.GetConfigPairUseCase
import com.android.coreui.usecase.ResolveOnBoardingStepUseCase
import com.android.coreui.usecase.UpdateUserUseCase
import com.brinotix.common.framework.manager.adv.AdViewLoader
import com.brinotix.common.framework.manager.analytics.AnalyticsManager
import com.brinotix.common.framework.manager.deeplink.CurrentActivityDeepLinkProvider
import com.brinotix.common.framework.manager.deeplink.CurrentActivityDeepLinkResolver
import com.brinotix.common.framework.manager.sdk.SdkManager
import com.brinotix.common.ui.navigation.RootNavigator
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SplashScreenViewModel @Inject constructor(
    private val getConfigModel: GetConfigModelUseCase,
    private val forceRefreshRemoteConfig: FetchConfigUseCase,
    private val initGigya: UpdateUserUseCase,
    private val sdkManager: SdkManager,
    private val advManager: AdViewLoader,
    private val analyticsManager: AnalyticsManager,
    private val navigator: RootNavigator,
    private val initConfigInfo: GetConfigPairUseCase,
    private val onBoardingNextStep: ResolveOnBoardingStepUseCase,
    private val checkLanguageUpdate: UserLanguageResolver,
    private val getAppInitStatusAndUpdateVersion: VersionStatusUseCase,
    private val deeplinkRetriever: CurrentActivityDeepLinkResolver,
    private val blazeDeepLinkRetriever: CurrentActivityDeepLinkProvider,
    private val deepLinkRepository: DeepLinkManager,
    private val registerDeepLink: DeepLinkUseCase2,
    private val registerBlazeDeepLink: DeepLinkUseCase
) : ViewModel() {
    /**
     * Internal so other code in the module can publish states here; it starts as Loading, so the
     * first frame shows loading before any config arrives.
     */
    internal val _viewState: MutableStateFlow<SplashScreenViewState> = MutableStateFlow(SplashScreenViewState.Loading)
    val viewState: StateFlow<SplashScreenViewState> = _viewState

    /**
     * Passed to the launches in init and retryInitialization, so an exception in those coroutines
     * goes to this handler instead of the default one; loadOnBoardingStep launches without it.
     */
    private val scope: CoroutineExceptionHandler = CoroutineErrorHandler(CoroutineExceptionHandler, this)

    /**
     * Compose state where null means no force-update dialog; only showForceUpdate sets it.
     */
    private val forceUpdateState: MutableState<DialogItemModel?> = mutableStateOf(null)

    init {
        viewModelScope.launch(scope) {
            loadConfigAndCollect()
        }
    }

    /**
     * The config pair must load before the user update because that update reads both halves of
     * the pair. collect suspends for as long as the flow keeps emitting.
     */
    private suspend fun loadConfigAndCollect() {
        val configPair = initConfigInfo.loadConfigPair()
        initGigya.updateUserInfo(configPair.first.remoteData, configPair.second)
        getConfigModel.getConfigFlow(false).collect(ModelCollector(this))
    }

    /**
     * retryInitialization calls this to decide whether remote config needs a forced fetch before
     * reloading.
     */
    private fun isConfigRelatedException(throwable: Throwable?): Boolean {
        return throwable is OlympicException.MissingConfigException || throwable is FirebaseRemoteConfigClientException
    }

    /**
     * Legacy and Updated both log ApplicationUpdated, FirstInstallation logs ApplicationInstalled,
     * and any other state logs nothing.
     */
    private suspend fun checkAppVersion(model: ConfigModel) {
        with(model) {
            val newValue = getAppInitStatusAndUpdateVersion.checkVersionStatus(appInfo.versionName, sportData.forceGamesMode)
            when (newValue) {
                InstallationState.Legacy,
                InstallationState.Updated -> analyticsManager.storeEvent(model.mapEvent(AnalyticsEventType.ApplicationUpdated))
                InstallationState.FirstInstallation -> analyticsManager.storeEvent(model.mapEvent(AnalyticsEventType.ApplicationInstalled))
                else -> {}
            }
        }
    }

    internal suspend fun initializeApp(model: ConfigModel) {
        with(model) {
            checkLanguageUpdate(this)
            sdkManager.initializeSdks(this)
            with(analyticsManager) {
                init(model)
            }
            advManager.initializeMobileAds()
            checkAppVersion(this@with)
            // The deep-link repository is reset before this run reads any deep links.
            deepLinkRepository.reset()
            with(analyticsManager) {
                storeEvent(mapEvent(AnalyticsEventType.ApplicationOpened))
            }
            // True for debug builds or supported versions. For example, a release build with
            // isVersionSupported false takes the else branch: it shows the dialog and never
            // navigates.
            val updateRequired: Boolean = appInfo.isDebug || isVersionSupported
            if (updateRequired) {
                // Both deep links are optional. The second-named provider's link is registered
                // first, and the other is resolved with false as its second argument.
                val blazeDeepLink = blazeDeepLinkRetriever.readDeepLink()
                if (blazeDeepLink != null) {
                    registerBlazeDeepLink.sendDeepLinkTemplate(blazeDeepLink.key)
                }

                val deeplinkTemplate = deeplinkRetriever.readDeepLink()
                if (deeplinkTemplate != null) {
                    registerDeepLink.resolveDeepLink(
                        deeplinkTemplate.key,
                        false
                    )
                }

                // Passes the cached user from the config, while loadOnBoardingStep resolves the
                // step with no arguments.
                val nextStep = onBoardingNextStep.resolveOnBoardingStep(cachedUser = userEntity)
                navigator.navigateToMainOrOnboarding(nextStep)
            } else {
                showForceUpdate(model)
            }
        }
    }

    /**
     * The resolver returns null when there is nothing to apply, so analytics only receives a
     * non-null language.
     */
    private suspend fun checkLanguageUpdate(config: ConfigModel) {
        val languageUpdated = checkLanguageUpdate.resolveSelectedLanguage(config.entity, config.userEntity, config.appPreferences)
        if (languageUpdated != null) {
            analyticsManager.setAppLanguage(languageUpdated)
        }
    }

    private fun setForceUpdateState(item: DialogItemModel?) {
        forceUpdateState.value = item
    }

    /**
     * The texts come from gameData by translation key. The button opens the Android store URL
     * through the browser template, and the URL falls back to orEmpty when no store entry exists.
     */
    private fun showForceUpdate(model: ConfigModel) {
        with(model) {
            val language = gameData
            val storeConfig = sportData.findStoreAndroidEntry()
            val buttonUrl = storeConfig?.url.orEmpty()
            val legacyTitle = language.translate("force_update_title")
            val message = language.translate("force_update_description")
            val primaryActionTitle = language.translate("force_update_button")
            val onPrimaryAction = LinkModel(
                template = TemplateType.BROWSER.value,
                href = buttonUrl
            )
            val dialogData = DialogItemModel(legacyTitle, onPrimaryAction, message, buttonConfirmLabel = primaryActionTitle)
            setForceUpdateState(dialogData)
        }
    }

    /**
     * Launched without the error handler, so a failure here is not routed through the handler.
     */
    fun loadOnBoardingStep() {
        viewModelScope.launch {
            val nextStep = onBoardingNextStep.resolveOnBoardingStep()
            navigator.navigateToMainOrOnboarding(nextStep)
        }
    }

    /**
     * Reading the Compose state value inside a composable subscribes it, so the dialog appears
     * once showForceUpdate sets the value.
     */
    fun getForceUpdateState() = forceUpdateState.value

    /**
     * A null link is ignored.
     */
    fun onLinkClicked(link: LinkModel?) {
        if (link != null) {
            navigator.navigateToLink(link = link)
        }
    }

    fun retryInitialization() {
        viewModelScope.launch(scope) {
            // The exception must be read before the state is overwritten; it is null unless the
            // current state is Error.
            val throwable = (viewState.value as? SplashScreenViewState.Error)?.exception
            _viewState.value = SplashScreenViewState.Ready
            // The state stays Ready for 500 ms before switching back to Loading. For example,
            // after Error(MissingConfigException) the sequence is Ready, wait, fetchConfig,
            // Loading, reload; after a non-config error the fetch is skipped.
            delay(500)
            if (isConfigRelatedException(throwable)) {
                forceRefreshRemoteConfig.fetchConfig()
            }
            _viewState.value = SplashScreenViewState.Loading
            loadConfigAndCollect()
        }
    }
}
