/*
 * Drives the onboarding welcome screen: on creation it starts loading a link feed into Compose
 * state, starts the OneTrust consent flow and records a Welcome screen view. The route's isUpdate
 * flag picks which feed loads, and each result replaces viewState as Loaded or Error. Moving
 * forward goes through loadNextStep, reached from the consent flow's callback or from an item
 * click when granular consent state is false. When that state is true, the GranularConsent step is
 * tracked and appearance settings open instead.
 */
package com.brinotix.common.ui.view.onboarding.welcome

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.android.app.entity.AnalyticsEventType
import com.android.app.entity.AuthStep
import com.android.app.entity.OnBoardingStep
import com.android.app.entity.RemoteConfigKey
import com.android.app.usecase.SaveOtPreferencesUseCase
import com.android.coreui.model.LinkModel
import com.android.coreui.modelnew.items.BaseItem
import com.android.coreui.usecase.GetConfigModelUseCase
import com.android.coreui.usecase.LinkFeedUseCase
import com.android.coreui.usecase.ResolveOnBoardingStepUseCase
import com.brinotix.common.framework.manager.analytics.AnalyticsManager
import com.brinotix.common.framework.manager.analytics.ext.trackScreenView
import com.brinotix.common.framework.manager.sdk.OneTrustSdk
import com.brinotix.common.framework.manager.sdk.launchOneTrustConsent
import com.brinotix.common.ui.navigation.RootNavigator
import com.brinotix.common.ui.navigation.Routes
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

@HiltViewModel
class WelcomeViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val rootNavigator: RootNavigator,
    private val oneTrustSdk: OneTrustSdk,
    updateOneTrustConsentUseCase: SaveOtPreferencesUseCase,
    private val getConfigModelUseCase: GetConfigModelUseCase,
    private val nextStepUseCase: ResolveOnBoardingStepUseCase,
    private val getFeedModel: LinkFeedUseCase,
    private val analyticsManager: AnalyticsManager,
) : AndroidViewModel(application) {
    /**
     * Starts as Idle until the feed emits or fails; the UI reads it only through the read-only
     * viewState.
     */
    private val mutableViewState = mutableStateOf<WelcomeUiState>(WelcomeUiState.Idle)
    val viewState: State<WelcomeUiState> = mutableViewState

    /**
     * Decodes the typed Welcome route from the navigation arguments held in the handle.
     */
    private val welcomeScreen = savedStateHandle.toRoute<Routes.Onboarding.Welcome>()
    private val onUpdate = welcomeScreen.isUpdate

    init {
        loadFeed()
        // onOneTrustUpdated is passed as the callback, so each time the consent flow calls it the
        // user moves on to the next onboarding step.
        launchOneTrustConsent(
            oneTrustSdk = oneTrustSdk,
            updateOneTrustConsentUseCase = updateOneTrustConsentUseCase,
            getConfigModelUseCase = getConfigModelUseCase,
            analyticsManager = analyticsManager,
            onUpdate = ::onOneTrustUpdated,
        )
        trackScreenView(
            step = OnBoardingStep.Welcome,
            analyticsManager = analyticsManager,
            getConfigModelUseCase = getConfigModelUseCase,
        )
    }

    private fun onOneTrustUpdated() {
        loadNextStep()
    }

    private fun loadFeed() {
        viewModelScope.launch {
            // For example, a route with isUpdate = true loads UPDATE_WELCOME_SCREEN, while false
            // loads WELCOME_SCREEN.
            val configKey = if (!onUpdate) {
                RemoteConfigKey.WELCOME_SCREEN
            } else {
                RemoteConfigKey.UPDATE_WELCOME_SCREEN
            }

            getFeedModel
                .observeLinkFeed(endpoint = configKey)
                .catch { error ->
                    mutableViewState.value = WelcomeUiState.Error(error = error)
                }
                .shareIn(scope = viewModelScope, started = SharingStarted.WhileSubscribed(), replay = 0)
                .collect { feedEntity ->
                    mutableViewState.value = WelcomeUiState.Loaded(feed = feedEntity)
                }
        }
    }

    private fun loadNextStep() {
        viewModelScope.launch {
            // Resolution and navigation run in one coroutine, so navigation waits until the step
            // relative to Welcome is resolved.
            val onBoardingStep = nextStepUseCase.resolveOnBoardingStep(
                currentStep = OnBoardingStep.Welcome,
            )
            rootNavigator.navigateToOnBoarding(
                step = onBoardingStep,
            )
        }
    }

    private fun processItem(item: BaseItem? = null) {
        viewModelScope.launch {
            // Click analytics are stored before the consent check, so the event is kept whichever
            // branch follows.
            if (item != null) {
                applyLinkClick(item = item)
            }

            // The consent state is read once here; later changes to it do not re-run this branch.
            if (oneTrustSdk.getGranularConsentState().value) {
                // Granular consent still pending: log that step before navigating
                this@WelcomeViewModel.trackScreenView(
                    step = AuthStep.GranularConsent,
                    analyticsManager = analyticsManager,
                    getConfigModelUseCase = getConfigModelUseCase,
                )

                rootNavigator.openAppearanceSettings()
            } else {
                loadNextStep()
            }
        }
    }

    private fun applyLinkClick(item: BaseItem?) {
        // Only an entry keyed by the LinkClicked serialized name is stored; a null item, missing
        // analytics map or missing key stores nothing.
        item?.analytics?.get(AnalyticsEventType.LinkClicked.serializedName)?.let { event ->
            analyticsManager.storeEvent(event)
        }
    }

    fun onItemClicked(model: BaseItem, linkEntity: LinkModel) {
        // Only the item is forwarded; the link model plays no part in handling the click.
        processItem(item = model)
    }

    fun onNavigateBack() {
        rootNavigator.handleBackPress()
    }
}
