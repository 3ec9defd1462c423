/*
 * Drives the registration wall screen. On creation it reads the route from saved state and fetches
 * config, then either builds a Talvodor-backed Loaded state or collects a link feed into Loaded or
 * Error states. After each Loaded state it reloads an analytics map from the feed section use case
 * and records the shown events, so trackAction emits nothing until that map is filled. User
 * actions come in through handleLink and dismiss, and handleError swaps in the configured slug
 * when the current one is reported missing.
 */
package com.brinotix.common.ui.view.regwall

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.android.app.entity.AnalyticsEvent4 as AnalyticsEvent
import com.android.app.entity.AnalyticsEventType
import com.android.app.entity.RemoteConfigKey
import com.android.app.entity.TemplateType
import com.android.coreui.ext.emptyToNull
import com.android.coreui.model.AirshipAction
import com.android.coreui.model.LinkModel
import com.android.coreui.usecase.DeepLinkUseCase2
import com.android.coreui.usecase.FeedSectionUseCase
import com.android.coreui.usecase.GetConfigModelUseCase
import com.android.coreui.usecase.LinkFeedUseCase
import com.brinotix.common.framework.manager.analytics.AnalyticsManager
import com.brinotix.common.ui.navigation.DeepLinkRegistry
import com.brinotix.common.ui.navigation.RootNavigator
import com.brinotix.common.ui.navigation.Routes
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Shows the registration wall either through Talvodor or through a remote link feed, and records its
 * analytics events.
 */
@HiltViewModel
class RegWallViewModel
    @Inject
    constructor(
        application: Application,
        private val navigator: RootNavigator,
        private val analyticsManager: AnalyticsManager,
        private val getFeedModel: LinkFeedUseCase,
        private val getConfigModel: GetConfigModelUseCase,
        private val registerDeepLinkUseCase: DeepLinkUseCase2,
        private val getAnalyticsFromItemFeed: FeedSectionUseCase,
        savedStateHandle: SavedStateHandle,
    ) :
    AndroidViewModel(application) {
        // The type map from DeepLinkRegistry is passed so the route's LinkModel field can be
        // decoded from saved state.
        private val regWallRoute: Routes.RegWall = savedStateHandle.toRoute(mapOf(DeepLinkRegistry.linkModelType()))
        private val linkModel: LinkModel = regWallRoute.linkModel
        private val _poooolSlug: String = regWallRoute.talvodorSlug

        private val _viewState = mutableStateOf<RegwallState>(RegwallState.IdleState)
        val viewState: State<RegwallState> = _viewState

        // Keyed by serialized event name. It stays empty until reloadAnalytics runs, and
        // trackAction silently drops any event whose name is not a key here.
        private var actionEntities = emptyMap<String, AnalyticsEvent>()

        init {
            viewModelScope.launch {
                val configModel = getConfigModel.fetchConfigModel(false)
                // The route's slug wins; otherwise fall back to the configured one
                val slug =
                    _poooolSlug.emptyToNull() ?: configModel.sportData.getTalvodorIntegrationData()
                        ?.androidSlug
                // Talvodor is used only when the sport flag is true and a non-empty slug exists, from
                // the route or from config.
                val isTalvodorEnabled =
                    configModel.sportData.isTalvodorEnabled()?.let { it } == true &&
                        slug?.emptyToNull() != null

                // For example, a true flag with an empty route slug and a configured android slug
                // takes this branch using the configured slug; a true flag with both slugs null or
                // empty falls through to the link feed.
                if (isTalvodorEnabled) {
                    val translations = configModel.talvodorTranslations
                    _viewState.value =
                        RegwallState.Loaded(
                            feed = null,
                            talvodorAppId = configModel.appInfo.talvodorAppId,
                            locale = configModel.language.code,
                            talvodorSlug = slug,
                            isTalvodorEnabled = true,
                            talvodorTranslations = translations,
                        )
                    // Analytics must be reloaded before tracking, otherwise actionEntities is
                    // still empty and both shown events are dropped.
                    reloadAnalytics()
                    trackAction(AnalyticsEventType.RegWallShown)
                    trackAction(AnalyticsEventType.RegWallVideoPage)
                } else {
                    val feedFlow = getFeedModel.observeLinkFeed(endpoint = RemoteConfigKey.REGWALL_SCREEN)

                    // collect runs for every feed emission, so each new feed replaces the state,
                    // reloads analytics and records the shown events again; catch turns an
                    // upstream failure into Error and ends collection.
                    feedFlow.catch { throwable ->
                        _viewState.value = RegwallState.Error(throwable)
                    }.collect { feed ->
                        _viewState.value =
                            RegwallState.Loaded(
                                feed = feed,
                                talvodorAppId = "",
                                locale = configModel.language.code,
                                talvodorSlug = null,
                            )
                        reloadAnalytics()
                        trackAction(AnalyticsEventType.RegWallShown)
                        trackAction(AnalyticsEventType.RegWallVideoPage)
                    }
                }
            }
        }

        private suspend fun reloadAnalytics() {
            val requiredTags = listOf("VideoPlayerModule", "VideoChannelPlaylistModule")
            actionEntities = getAnalyticsFromItemFeed.loadSectionMap(linkModel, requiredTags)
        }

        private fun openDeepLink(linkEntity: LinkModel) {
            viewModelScope.launch {
                // A null result does nothing; a resolved LinkModel is fed back into handleLink, so
                // it can trigger login, dismissal or another deep link.
                val intent = registerDeepLinkUseCase.resolveDeepLink(linkEntity.url, true)
                intent?.let { handleLink(it) }
            }
        }

        fun handleLink(linkEntity: LinkModel) {
            // Link types other than these three are ignored.
            when (linkEntity.type) {
                AirshipAction.LOGIN.value -> onLoginClicked()
                TemplateType.DEEPLINK_TEMPLATE.value -> openDeepLink(linkEntity)
                TemplateType.DISMISS_CURRENT.value -> dismiss()
            }
        }

        fun dismiss() {
            trackAction(AnalyticsEventType.RegWallClosed)
            navigator.navigateBack()
        }

        fun handleError(errorMessage: String) {
            // Acts only in the Loaded state, and only when the message names the current slug as
            // "slug: <slug>" and contains "not found" in any case.
            val currentState = _viewState.value as? RegwallState.Loaded ?: return
            if (errorMessage.contains("slug: ${currentState.talvodorSlug}") && errorMessage.contains("not found", ignoreCase = true)) {
                viewModelScope.launch {
                    val configModel = getConfigModel.fetchConfigModel(false)
                    val newSlug =
                        configModel.sportData.getTalvodorIntegrationData()
                            ?.androidSlug
                    // The state is replaced only when the configured slug differs, and the new
                    // slug may be null if config has no integration data.
                    if (currentState.talvodorSlug != newSlug) {
                        _viewState.value = currentState.copy(talvodorSlug = newSlug)
                    }
                }
            }
        }

        private fun onLoginClicked() {
            trackAction(AnalyticsEventType.RegWallClicked)
            navigator.navigateToLoginForRegWall(linkModel)
        }

        private fun trackAction(actionId: AnalyticsEventType) {
            // Before any Loaded state, or in the Error state, this is false, so applyPopupType
            // reports the popup type as regwall; it also drops properties whose value is an empty
            // string.
            val loadedState = viewState.value as? RegwallState.Loaded
            val isEnabled = loadedState?.isTalvodorEnabled ?: false
            val actionEntity = actionEntities[actionId.serializedName] ?: return

            analyticsManager.storeEvent(
                AnalyticsEvent.RegWallEvent(
                    actionEntity.name,
                    actionEntity.properties.applyPopupType(isEnabled),
                ),
            )
        }
    }
