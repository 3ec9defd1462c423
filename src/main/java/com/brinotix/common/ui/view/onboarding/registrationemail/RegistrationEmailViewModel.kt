/*
 * Drives the email sign-up screen that asks for a password. It reads the email and the
 * registration source from the navigation route and keeps the form in Compose state. On submit it
 * registers the user and then resolves the next onboarding step. Failures from registration or
 * from the OwnId SDK go through handleError, which either flags the password, shows a toast, or
 * opens the consent or code verification screen.
 */
package com.brinotix.common.ui.view.onboarding.registrationemail

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.android.app.entity.AnalyticsEvent4
import com.android.app.entity.AnalyticsEventType
import com.android.app.entity.AuthProvider
import com.android.app.entity.AuthStep
import com.android.app.entity.OnBoardingStep
import com.android.app.entity.gigya.GigyaCustomException
import com.android.app.entity.gigya.RegSourceSuffix
import com.android.app.usecase.RegisterUserUseCase
import com.android.coreui.translations.createTranslations
import com.android.coreui.usecase.GetConfigModelUseCase
import com.android.coreui.usecase.ResolveOnBoardingStepUseCase
import com.brinotix.common.framework.api.mapper.GigyaErrorMapper
import com.brinotix.common.framework.manager.analytics.AnalyticsManager
import com.brinotix.common.framework.manager.analytics.ext.applyConfigParams
import com.brinotix.common.framework.manager.analytics.ext.trackScreenView
import com.brinotix.common.framework.manager.analytics.ext.trackSignInEvent
import com.brinotix.common.framework.manager.analytics.ext.trackSignUpViaModalEvent
import com.brinotix.common.framework.manager.toast.ToastManager
import com.brinotix.common.framework.manager.toast.showPrimaryToast
import com.brinotix.common.framework.manager.toast.showSecondaryToast
import com.brinotix.common.ui.ext.launchSafely
import com.brinotix.common.ui.navigation.RootNavigator
import com.brinotix.common.ui.navigation.Routes
import com.brinotix.common.ui.view.auth.resolveOnBoardingStep
import com.ownid.sdk.exception.GigyaException
import com.ownid.sdk.exception.OwnIdException
import com.ownid.sdk.viewmodel.OwnIdLoginViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch

/**
 * Built through the assisted Factory because the OwnId login view model is passed in at creation
 * time rather than taken from the Hilt graph.
 */
@HiltViewModel(assistedFactory = RegistrationEmailViewModel.Factory::class)
class RegistrationEmailViewModel @AssistedInject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    @Assisted val ownIdViewModel: OwnIdLoginViewModel,
    private val rootNavigator: RootNavigator,
    private val loginWithEmail: RegisterUserUseCase,
    private val nextOnBoardingNextStep: ResolveOnBoardingStepUseCase,
    private val gigyaErrorMapper: GigyaErrorMapper,
    private val analyticsManager: AnalyticsManager,
    private val getConfigModel: GetConfigModelUseCase,
    private val toastStateProvider: ToastManager
) : AndroidViewModel(application) {

    @AssistedFactory
    interface Factory {
        fun create(ownIdViewModel: OwnIdLoginViewModel): RegistrationEmailViewModel
    }

    /**
     * The typed EmailLogin route arguments, read once from the SavedStateHandle at construction.
     */
    private val emailLoginRoute = savedStateHandle.toRoute<Routes.Auth.EmailLogin>()

    /**
     * Copied from the route at construction and used by handleError to build its navigation
     * routes. Nothing in this class reassigns it, so it can differ from the email held in the view
     * state.
     */
    private var email: String = emailLoginRoute.email
    /**
     * Passed unchanged to registerUser on every submit.
     */
    private var regSourceSuffix: RegSourceSuffix = emailLoginRoute.regSource

    /**
     * Looked up by key for the login success and error toast texts, and resolved through the
     * config model use case.
     */
    private val translations by createTranslations(
        getConfigModel = getConfigModel
    )
    /**
     * Starts with only the route email filled in; every other field takes the EmailLoginViewState
     * defaults.
     */
    private val mutableViewState = mutableStateOf(
        EmailLoginViewState(
            email = email
        )
    )
    /**
     * A read-only view of the same state object, so the UI sees each new value assigned to
     * mutableViewState.value.
     */
    val viewState: State<EmailLoginViewState> = mutableViewState

    /**
     * Three analytics calls run on construction. The first two are tagged RegisterWithPassword,
     * and the sign-up event also names Email as its platform.
     */
    init {
        trackScreenView(
            step = AuthStep.RegisterWithPassword,
            analyticsManager = analyticsManager,
            getConfigModelUseCase = getConfigModel
        )
        trackSignUpViaModalEvent(
            step = AuthStep.RegisterWithPassword,
            platform = AuthProvider.Email.serializedName,
            analyticsManager = analyticsManager,
            getConfigModelUseCase = getConfigModel
        )
        // Fetches the config inside viewModelScope, so its event may be stored after init has
        // returned.
        trackLoginStart()
    }

    /**
     * Turns typed registration failures into UI reactions. Any other throwable, including
     * ConflictingAccounts, leaves the state and navigation unchanged here.
     */
    private fun handleError(throwable: Throwable) {
        when (throwable) {
            is GigyaCustomException.InvalidLoginIdOrPassword -> {
                // Only sets the flag; onPasswordChanged clears it on the next edit.
                mutableViewState.value = mutableViewState.value.copy(showPasswordError = true)
            }

            is GigyaCustomException.MissingConsents -> {
                // Uses the route email, not the view-state email, together with the regToken
                // carried by the exception.
                rootNavigator.navigateToAuth(
                    step = AuthStep.CountryBasedPrivacyPolicy,
                    route = Routes.Auth.CountryBasedPrivacyPolicy(email, throwable.regToken)
                )
            }

            is GigyaCustomException.OperationCanceled -> {
                // No state flag changes for a canceled operation; only the toast appears.
                toastStateProvider.showPrimaryToast(translations.get("toast_message_login_error"))
            }

            is GigyaCustomException.ConflictingAccounts -> {}
            is GigyaCustomException.AccountPendingCodeVerification -> {
                // Opens code entry with the same pairing of route email and exception regToken as
                // the consent case.
                rootNavigator.navigateToAuth(
                    step = AuthStep.EmailVerificationCode,
                    route = Routes.Auth.EmailVerificationCode(email, throwable.regToken)
                )
            }
        }
    }

    /**
     * quietLogin is reported to analytics as the biometric option. A password submit therefore
     * records false, and showLoading records true.
     */
    private fun launchLoginFlow(quietLogin: Boolean) {
        // No error callback is passed here, unlike in submitLogin, so failures in this block are
        // not routed to handleError.
        launchSafely(mutableViewState) {
            trackSignInEvent(analyticsManager, getConfigModel, biometricOption = quietLogin)
            // The success toast is shown inside the step-resolving function, just before the
            // onboarding step following Auth is resolved.
            rootNavigator.resolveOnBoardingStep(
                function = {
                    toastStateProvider.showSecondaryToast(translations.get("toast_message_login_success"))
                    nextOnBoardingNextStep.resolveOnBoardingStep(OnBoardingStep.Auth)
                }
            )
        }
    }

    private fun trackLoginStart() {
        viewModelScope.launch {
            // The config is fetched first because both the event name and its stored properties
            // are derived from it.
            val config = getConfigModel.fetchConfigModel()
            val event = config.mapEvent(AnalyticsEventType.UserLoginStart)
            analyticsManager.storeEvent(
                AnalyticsEvent4.UserLoginStartEvent(
                    name = event.name,
                    properties = event.properties.applyConfigParams(config)
                )
            )
        }
    }

    /**
     * Clears only errorMessage; showPasswordError keeps its value.
     */
    fun clearError() {
        mutableViewState.value = mutableViewState.value.copy(errorMessage = null)
    }

    /**
     * Takes the email from the view state, which starts as the route email.
     */
    fun navigateToForgetPassword() {
        rootNavigator.navigateToAuth(
            step = AuthStep.ForgetPassword,
            route = Routes.Auth.ForgetPassword(
                email = mutableViewState.value.email
            )
        )
    }

    /**
     * Registers with the current form values. If registerUser throws, launchLoginFlow is not
     * reached and the error goes to handleError.
     */
    fun submitLogin() {
        launchSafely(mutableViewState, ::handleError) {
            loginWithEmail.registerUser(
                email = mutableViewState.value.email,
                password = mutableViewState.value.password,
                regSourceSuffix = regSourceSuffix,
                anonymousId = analyticsManager.anonymousId
            )
            launchLoginFlow(quietLogin = false)
        }
    }

    /**
     * Every keystroke also hides the password error, so the flag from a rejected attempt does not
     * stay visible while the user edits.
     */
    fun onPasswordChanged(password: String) {
        mutableViewState.value = mutableViewState.value.copy(
            password = password,
            showPasswordError = false
        )
    }

    /**
     * Starts the login flow with quietLogin set to true.
     */
    fun showLoading() {
        launchLoginFlow(quietLogin = true)
    }

    /**
     * Only a GigyaException is mapped into the typed exceptions that handleError understands. Any
     * other OwnIdException is ignored.
     */
    fun onOwnIdError(exception: OwnIdException) {
        when (exception) {
            is GigyaException -> handleError(gigyaErrorMapper.mapException(exception))
            else -> return
        }
    }
}
