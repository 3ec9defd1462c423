/*
 * Runs the login provider selection screen. When it is created it loads the config, resets the
 * favorite-flow preference to false, and records the sign-up-modal and register-start analytics
 * events. It then handles the email, Facebook, Google and skip choices. Email goes straight to the
 * check-email step, while each social choice calls the link-provider use case inside launchSafely,
 * which passes failures to handleError. Provider success and skip both end in handleLoginSuccess,
 * which resolves the next onboarding step. The lateinit config model is set only by the init
 * coroutine, so later readers either check isInitialized or run after it in that same coroutine.
 */
package com.brinotix.common.ui.view.onboarding.loginprovider

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.android.app.entity.AnalyticsEvent4 as AnalyticsEvent
import com.android.app.entity.AnalyticsEventType
import com.android.app.entity.AuthProvider
import com.android.app.entity.AuthStep
import com.android.app.entity.OnBoardingStep
import com.android.app.entity.gigya.GigyaCustomException
import com.android.app.entity.gigya.SocialPlatform
import com.android.app.usecase.LinkProviderUseCase
import com.android.coreui.model.ConfigModel
import com.android.coreui.translations.createTranslations
import com.android.coreui.usecase.GetConfigModelUseCase
import com.android.coreui.usecase.ResolveOnBoardingStepUseCase
import com.android.coreui.usecase.SavePreferenceUseCase
import com.brinotix.common.framework.manager.analytics.AnalyticsManager
import com.brinotix.common.framework.manager.analytics.ext.applyConfigParams
import com.brinotix.common.framework.manager.analytics.ext.trackSignUpViaModalEvent
import com.brinotix.common.framework.manager.toast.ToastManager
import com.brinotix.common.framework.manager.toast.showPrimaryToast
import com.brinotix.common.framework.manager.toast.showSecondaryToast
import com.brinotix.common.ui.ext.launchSafely
import com.brinotix.common.ui.navigation.RootNavigator
import com.brinotix.common.ui.navigation.DeepLinkRegistry
import com.brinotix.common.ui.navigation.Routes
import com.brinotix.common.ui.view.auth.resolveOnBoardingStep
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class LoginProviderViewModel
@Inject
constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    val rootNavigator: RootNavigator,
    val nextOnBoardingNextStep: ResolveOnBoardingStepUseCase,
    val loginWithProvider: LinkProviderUseCase,
    private val getConfig: GetConfigModelUseCase,
    private val analyticsManager: AnalyticsManager,
    private val toastStateProvider: ToastManager,
    private val setShowCompleteFavoriteFlow: SavePreferenceUseCase,
) : AndroidViewModel(application) {

    // Stays false until the init coroutine copies isPlaybackEnabled from the loaded config.
    var completeFavoriteFlowVisible: Boolean = false
    // Only the init coroutine assigns this, so a click made before loading finishes finds it
    // uninitialized.
    private lateinit var configModel: ConfigModel

    // The type map supplies the custom navigation type needed to decode the link-model argument
    // from saved state.
    private val loginProviderSelectionRoute =
        savedStateHandle.toRoute<Routes.Auth.LoginProviderSelection>(
            typeMap = mapOf(DeepLinkRegistry.linkModelType())
        )

    private val translationsDelegate = createTranslations(getConfig)

    private val translations by translationsDelegate

    // Forwarded both to the check-email route and to the provider-linking call.
    private val regSourceSuffix = loginProviderSelectionRoute.regSource

    // Track which provider was selected for event tracking
    private var selectedPlatform: String = ""

    // isInsideOnboarding is read once, when the ViewModel is created, and never updated
    // afterwards.
    private val mutableViewState =
        mutableStateOf(
            LoginProviderViewState(
                isInsideOnboarding = rootNavigator.shouldShowMainTabs(),
            )
        )

    val viewState: State<LoginProviderViewState> = mutableViewState

    // Steps must run in this order: the config has to be assigned before the analytics calls below
    // can map their events.
    init {
        viewModelScope.launch {
            configModel = getConfig.fetchConfigModel()
            completeFavoriteFlowVisible = configModel.isPlaybackEnabled
            setShowCompleteFavoriteFlow.savePreference(false)
            // The explicit label makes the ViewModel, not the coroutine scope, the receiver of
            // this extension call.
            this@LoginProviderViewModel.trackSignUpViaModalEvent(
                AuthStep.LoginProviderSelection,
                analyticsManager,
                getConfig,
            )
            trackRegisterStart()
        }
    }

    fun clearError() {
        mutableViewState.value = mutableViewState.value.copy(errorMessage = null)
    }

    // Email needs no provider call, so it only records the click and navigates, with no
    // launchSafely wrapper.
    fun onEmailLoginClicked() {
        selectedPlatform = AuthProvider.Email.serializedName
        trackLoginAction(selectedPlatform, AnalyticsEventType.SigningModalClicked)
        rootNavigator.navigateToAuth(
            AuthStep.CheckEmail,
            Routes.Auth.CheckEmail(regSource = regSourceSuffix),
        )
    }

    fun onFacebookLoginClicked() {
        // Stored before the login attempt so handleError can tag a later SignUp event with this
        // provider.
        selectedPlatform = AuthProvider.Facebook.serializedName
        trackLoginAction(selectedPlatform, AnalyticsEventType.SigningModalClicked)
        performProviderLogin(SocialPlatform.FacebookPlatform)
    }

    fun onGoogleLoginClicked() {
        selectedPlatform = AuthProvider.Google.serializedName
        trackLoginAction(selectedPlatform, AnalyticsEventType.SigningModalClicked)
        performProviderLogin(SocialPlatform.GooglePlatform)
    }

    fun onSkipClicked() {
        handleLoginSuccess(true)
    }

    private fun performProviderLogin(platform: SocialPlatform) {
        // Errors thrown by linkProvider go to handleError; the SignIn event and success handling
        // run only when linking returns normally.
        launchSafely(mutableViewState, onError = ::handleError) {
            loginWithProvider.linkProvider(
                platform,
                fromRegSource = regSourceSuffix,
                anonymousId = analyticsManager.anonymousId,
            )
            trackLoginAction(platform.name, AnalyticsEventType.SignIn)
            handleLoginSuccess()
        }
    }

    // Only onSkipClicked passes true; a skip records OnboardingSkipped, while a successful login
    // shows the success toast instead, and both then resolve the step after Auth.
    private fun handleLoginSuccess(isSkipped: Boolean = false) {
        launchSafely(mutableViewState) {
            rootNavigator.resolveOnBoardingStep(isSkipped) {
                if (isSkipped) {
                    // Skip can be tapped before the init coroutine loads the config, so in that
                    // case the skipped event is dropped.
                    if (::configModel.isInitialized) analyticsManager.storeEvent(
                        event = configModel.mapEvent(AnalyticsEventType.OnboardingSkipped)
                    )
                } else {
                    toastStateProvider.showSecondaryToast(title = translations["toast_message_login_success"])
                }
                nextOnBoardingNextStep.resolveOnBoardingStep(OnBoardingStep.Auth)
            }
        }
    }

    // A known primary account sends the user to social registration under that account's name;
    // when it is null, the user goes to email merge instead.
    private fun handleConflictingAccounts(error: GigyaCustomException.ConflictingAccounts) {
        error.primaryAccount?.let {
            rootNavigator.navigateToSocialUserRegister(
                email = error.email,
                regToken = error.regToken,
                platform = it.name,
            )
        } ?: run {
            rootNavigator.navigateToEmailMerge(
                email = error.email,
                regToken = error.regToken,
            )
        }
    }

    // Maps each provider-flow failure to a navigation step; a cancelled operation does nothing,
    // and any unrecognized error is logged and shown as a toast.
    private fun handleError(error: Throwable) {
        when (error) {
            is GigyaCustomException.MissingEmail ->
                rootNavigator.navigateToAuth(
                    step = AuthStep.CompleteRegistrationWithEmail,
                    route = Routes.Auth.CompleteRegistrationWithEmail(regToken = error.regToken),
                )

            is GigyaCustomException.MissingConsents -> {
                // No SignUp event is sent when the last recorded choice was email.
                if (selectedPlatform != AuthProvider.Email.serializedName) {
                    trackLoginAction(selectedPlatform, AnalyticsEventType.SignUp)
                }
                // This reverses the false written during init; it runs in its own coroutine, so
                // navigation does not wait for the write.
                viewModelScope.launch {
                    setShowCompleteFavoriteFlow.savePreference(true)
                }
                rootNavigator.navigateToAuth(
                    step = AuthStep.CountryBasedPrivacyPolicy,
                    route =
                        Routes.Auth.CountryBasedPrivacyPolicy(
                            email = "",
                            regToken = error.regToken
                        ),
                )
            }

            is GigyaCustomException.ConflictingAccounts -> handleConflictingAccounts(error)

            is GigyaCustomException.PendingRegistration ->
                rootNavigator.navigateToAuth(
                    step = AuthStep.CompleteRegistrationWithEmail,
                    route = Routes.Auth.CompleteRegistrationWithEmail(regToken = error.regToken),
                )

            is GigyaCustomException.OperationCanceled -> Unit // No-op
            else -> {
                // The original error is wrapped before logging, and the user sees only the generic
                // translated error toast.
                Timber.e(GigyaCustomException.GigyaFlowException(error))
                toastStateProvider.showPrimaryToast(
                    title = translations["toast_message_login_error"]
                )
            }
        }
    }

    // -- Analytics Tracking --
    private fun trackRegisterStart() {
        // Needs no isInitialized check because it is called only from init, after configModel has
        // been assigned.
        val event = configModel.mapEvent(AnalyticsEventType.UserRegisterStart)

        analyticsManager.storeEvent(
            AnalyticsEvent.UserRegisterStartEvent(
                event.name,
                event.properties.applyConfigParams(configModel),
            )
        )
    }

    private fun trackLoginAction(platform: String, actionId: AnalyticsEventType) {
        // Returns silently before the config loads, so clicks made that early produce no analytics
        // event.
        if (!::configModel.isInitialized) return
        val event = configModel.mapEvent(actionId)

        analyticsManager.storeEvent(
            AnalyticsEvent.SignInAndUpEvents(
                event.name,
                event.properties.applyConfigParams(
                    configModel,
                    AuthStep.LoginProviderSelection,
                    platform,
                ),
            )
        )
    }
}
