/*
 * Drives the create-password registration screen: it holds the password and rule state, runs
 * email-and-password registration, and routes the user to the next onboarding step. Rule flags are
 * recomputed on each password change and gate submission. Registration failures and OwnId Gigya
 * errors share one handler that redirects to the consent or verification-code steps, or else logs
 * and rethrows. setLoginId replaces the email and starts a separate OwnId registration. Analytics
 * events are sent when the view model is created and again before each onboarding navigation.
 */
package com.brinotix.common.ui.view.onboarding.registerwithpassword

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import com.android.app.entity.AuthProvider
import com.android.app.entity.AuthStep
import com.android.app.entity.OnBoardingStep
import com.android.app.entity.gigya.GigyaCustomException
import com.android.app.usecase.RegSourceUseCase
import com.android.app.usecase.RegisterUseCase
import com.android.coreui.usecase.GetConfigModelUseCase
import com.android.coreui.usecase.ResolveOnBoardingStepUseCase
import com.brinotix.common.framework.api.mapper.GigyaErrorMapper
import com.brinotix.common.framework.manager.analytics.AnalyticsManager
import com.brinotix.common.framework.manager.analytics.ext.trackScreenView
import com.brinotix.common.framework.manager.analytics.ext.trackSignInEvent
import com.brinotix.common.framework.manager.analytics.ext.trackSignUpEvent
import com.brinotix.common.framework.manager.analytics.ext.trackSignUpViaModalEvent
import com.brinotix.common.ui.ext.launchSafely
import com.brinotix.common.ui.model.PasswordRequirement
import com.brinotix.common.ui.navigation.RootNavigator
import com.brinotix.common.ui.navigation.Routes
import com.brinotix.common.ui.view.auth.resolveOnBoardingStep
import com.ownid.sdk.GigyaRegistrationParameters
import com.ownid.sdk.exception.GigyaException
import com.ownid.sdk.exception.OwnIdException
import com.ownid.sdk.viewmodel.OwnIdRegisterViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import timber.log.Timber

@HiltViewModel(assistedFactory = RegisterWithPasswordViewModel.RegisterWithPasswordViewModelFactory::class)
class RegisterWithPasswordViewModel @AssistedInject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    @Assisted val ownIdViewModel: OwnIdRegisterViewModel,
    private val gigyaErrorMapper: GigyaErrorMapper,
    private val registerWithEmailAndPassword: RegisterUseCase,
    private val navigator: RootNavigator,
    private val analyticsManager: AnalyticsManager,
    private val getConfigModel: GetConfigModelUseCase,
    private val getGigyaParamsForRegistration: RegSourceUseCase,
    private val onBoardingNextStep: ResolveOnBoardingStepUseCase,
) : AndroidViewModel(application) {

    /**
     * Decodes the typed navigation route from the saved state, supplying the initial email and
     * registration source suffix.
     */
    private val registerRoute: Routes.Auth.RegisterWithPassword = savedStateHandle.toRoute()
    /**
     * Mutable because setLoginId replaces it, and submitRegistration then uses the new value.
     */
    private var email: String = registerRoute.email
    private var regSourceSuffix = registerRoute.regSource

    /**
     * The initial state carries only the email; the password and rule flags are filled in by
     * onPasswordChanged.
     */
    private val uiStateHolder: MutableState<RegisterWithPasswordViewState> =
        mutableStateOf(RegisterWithPasswordViewState(email))

    val uiState: State<RegisterWithPasswordViewState> = uiStateHolder

    init {
        // Runs once per view model instance, so these screen events are not repeated on
        // recomposition.
        trackScreenView(AuthStep.CreatePassword, analyticsManager, getConfigModel)
        trackSignUpViaModalEvent(
            AuthStep.CreatePassword,
            analyticsManager,
            getConfigModel,
            AuthProvider.Email.serializedName
        )
    }

    // Updates each requirement in place and returns them as a new list
    private fun applyPasswordToItems(password: String): List<PasswordRequirement> =
        uiStateHolder.value.rules.map { item ->
            item.isRequired = item.matches(password)
            // The same mutated instance is returned, so the previous state's list also shows the
            // updated flags.
            item
        }

    private fun registerWithGigya() {
        launchSafely(uiStateHolder) {
            // Builds the Gigya registration parameters from the route's suffix and the analytics
            // anonymous id, then passes them to the OwnId registration for the current email.
            val registrationParameters = getGigyaParamsForRegistration.loadRegistrationSource(
                regSourceSuffix,
                analyticsManager.anonymousId
            )
            ownIdViewModel.register(email, GigyaRegistrationParameters(registrationParameters))
        }
    }

    fun submitRegistration() {
        // The onboarding navigation runs only after register returns; failures go to handleError
        // instead.
        launchSafely(uiStateHolder, ::handleError) {
            registerWithEmailAndPassword.register(
                email,
                uiStateHolder.value.password,
                regSourceSuffix,
                analyticsManager.anonymousId
            )
            navigateToOnboardingStep(false)
        }
    }

    private fun handleError(throwable: Throwable) {
        // Missing consents and pending code verification each carry a regToken, which the next
        // auth route needs to continue the same registration.
        when (throwable) {
            is GigyaCustomException.MissingConsents -> navigator.navigateToAuth(
                AuthStep.CountryBasedPrivacyPolicy,
                Routes.Auth.CountryBasedPrivacyPolicy(email, throwable.regToken)
            )
            is GigyaCustomException.AccountPendingCodeVerification -> navigator.navigateToAuth(
                AuthStep.EmailVerificationCode,
                Routes.Auth.EmailVerificationCode(email, throwable.regToken)
            )
            else -> {
                Timber.e(GigyaCustomException.GigyaFlowException(throwable))
                // Any other failure is logged inside a flow exception wrapper, and the original
                // throwable is rethrown from the handler.
                throw throwable
            }
        }
    }

    fun clearError() {
        // Only the error is reset; the password and rule flags stay as they are.
        uiStateHolder.value = uiStateHolder.value.copy(errorMessage = null)
    }

    fun onScreenEntered() {
        // Passes true to the sign-in event, while the submission path passes false.
        navigateToOnboardingStep(true)
    }

    fun onSubmitClicked() {
        // Clicks are ignored until every rule's isRequired flag is set.
        if (uiStateHolder.value.buttonEnabled) {
            submitRegistration()
        }
    }

    fun setLoginId(loginId: String) {
        email = loginId
        registerWithGigya()
    }

    fun onPasswordChanged(password: String) {
        val updatedRequirements = applyPasswordToItems(password)
        // The rules are computed from the same password that is stored, so the button state
        // matches the stored password.
        uiStateHolder.value = uiStateHolder.value.copy(
            password = password,
            rules = updatedRequirements
        )
    }


    private fun navigateToOnboardingStep(isLoading: Boolean) {
        // Both analytics events are sent before the next step is resolved, because navigation can
        // leave the screen.
        launchSafely(uiStateHolder) {
            // Send analytics right before navigation starts
            trackSignInEvent(analyticsManager, getConfigModel, isLoading)
            trackSignUpEvent(
                analyticsManager,
                getConfigModel,
                AuthStep.CreatePassword,
                AuthProvider.Email.serializedName
            )
            navigator.resolveOnBoardingStep {
                onBoardingNextStep.resolveOnBoardingStep(OnBoardingStep.Auth)
            }
        }
    }

    /**
     * Only GigyaException is handled: it is mapped and then thrown inside launchSafely, so it goes
     * through the same handleError routing as submission. Other OwnId exceptions are ignored.
     */
    fun onOwnIdError(exception: OwnIdException) {
        when (exception) {
            is GigyaException -> {
                val gigyaCustomException = gigyaErrorMapper.mapException(exception)
                launchSafely(uiStateHolder, ::handleError) { throw gigyaCustomException }
            }
            else -> Unit
        }
    }


    /**
     * The OwnId register view model is passed in at creation time instead of coming from the
     * dependency graph.
     */
    @AssistedFactory
    interface RegisterWithPasswordViewModelFactory {
        fun create(ownIdViewModel: OwnIdRegisterViewModel): RegisterWithPasswordViewModel
    }
}
