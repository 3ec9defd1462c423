/*
 * Drives the screen that completes a social registration by email. It reads the registration token
 * from the navigation route and keeps the screen state in Compose State, which only this class
 * writes. The screen calls onEmailChanged while the user types and submitEmail to continue.
 * submitEmail looks up which platform the email already belongs to, then navigates to merge or
 * social registration, or registers the user and moves to the next onboarding step. handleError
 * turns the known registration exceptions into navigation.
 */
package com.brinotix.common.ui.view.onboarding.completeregistrationfacebook

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import com.android.app.entity.AuthProvider
import com.android.app.entity.AuthStep
import com.android.app.entity.OnBoardingStep
import com.android.app.entity.gigya.GigyaCustomException
import com.android.app.entity.gigya.SocialPlatform
import com.android.app.usecase.EmailAccountUseCase
import com.android.app.usecase.RegisterGigyaUserUseCase
import com.android.coreui.usecase.GetConfigModelUseCase
import com.android.coreui.usecase.ResolveOnBoardingStepUseCase
import com.brinotix.common.framework.manager.analytics.AnalyticsManager
import com.brinotix.common.framework.manager.analytics.ext.trackScreenView
import com.brinotix.common.framework.manager.analytics.ext.trackSignUpViaModalEvent
import com.brinotix.common.ui.ext.launchSafely
import com.brinotix.common.ui.navigation.RootNavigator
import com.brinotix.common.ui.navigation.Routes
import com.brinotix.common.ui.view.auth.resolveOnBoardingStep
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CompleteRegistrationWithEmailViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val rootNavigator: RootNavigator,
    private val nextOnBoardingNextStep: ResolveOnBoardingStepUseCase,
    private val completeSocialWithEmail: RegisterGigyaUserUseCase,
    private val getUserPlatform: EmailAccountUseCase,
    private val analyticsManager: AnalyticsManager,
    getConfigModelUseCase: GetConfigModelUseCase
) : AndroidViewModel(application) {
    /**
     * The route is parsed once, and its regToken is passed on to every later auth route and to
     * registration.
     */
    private val route = savedStateHandle.toRoute<Routes.Auth.CompleteRegistrationWithEmail>()
    private val regToken = route.regToken

    private val _state = mutableStateOf(CompleteRegistrationWithEmailState())
    val state = _state as State<CompleteRegistrationWithEmailState>

    init {
        // Both analytics events fire once, when the ViewModel is constructed, not on each
        // recomposition.
        trackScreenView(AuthStep.EmailLogin, analyticsManager, getConfigModelUseCase)
        trackSignUpViaModalEvent(AuthStep.EmailLogin, analyticsManager, getConfigModelUseCase, AuthProvider.Email.serializedName)
    }

    /**
     * Missing email and missing consents both lead to the country-based privacy policy, and
     * pending verification leads to code entry. Each uses the current email, or an empty string
     * when it is null. Any other exception is rethrown.
     */
    private fun handleError(e: Throwable) = when (e) {
        is GigyaCustomException.MissingEmail,
        is GigyaCustomException.MissingConsents -> {
            rootNavigator.navigateToAuth(
                AuthStep.CountryBasedPrivacyPolicy,
                Routes.Auth.CountryBasedPrivacyPolicy(state.value.email.orEmpty(), regToken)
            )
        }
        is GigyaCustomException.AccountPendingCodeVerification -> {
            rootNavigator.navigateToAuth(
                AuthStep.EmailVerificationCode,
                Routes.Auth.EmailVerificationCode(state.value.email.orEmpty(), regToken)
            )
        }
        else -> throw e
    }

    fun onRetry() {
        // Setting the email to null rather than an empty string makes showEmailError false, so the
        // field returns to its untouched look.
        _state.value = state.value.copyWith(email = null)
    }

    fun submitEmail() {
        val email = state.value.email.orEmpty()
        // For an invalid email, nothing is launched and the state does not change.
        if (!state.value.isEmailValid()) return

        // handleError is handed to launchSafely together with the state holder.
        launchSafely(_state, ::handleError) {
            // An existing account on another platform is routed to merge or social registration instead
            val onPlatform = getUserPlatform.resolveAccount(state.value.email.orEmpty())
            // SitePlatform goes to the merge route. The return skips registration.
            if (onPlatform == SocialPlatform.SitePlatform) {
                rootNavigator.navigateToAuth(
                    AuthStep.EmailMergeWithProvider,
                    Routes.Auth.EmailMergeWithProvider(email, regToken)
                )
                return@launchSafely
            }

            // Facebook and Google accounts go to social registration, with the platform passed as
            // its enum name.
            if (onPlatform == SocialPlatform.FacebookPlatform || onPlatform == SocialPlatform.GooglePlatform) {
                rootNavigator.navigateToAuth(
                    AuthStep.SocialUserRegistration,
                    Routes.Auth.SocialUserRegistration(email, regToken, onPlatform.name)
                )
                return@launchSafely
            }

            // This runs only when neither platform branch matched. Registration uses the route
            // token and the analytics anonymous id. After it, the step following Auth is resolved.
            completeSocialWithEmail.registerGigyaUser(email, regToken, analyticsManager.anonymousId)
            rootNavigator.resolveOnBoardingStep {
                nextOnBoardingNextStep.resolveOnBoardingStep(currentStep = OnBoardingStep.Auth)
            }
        }
    }

    fun onEmailChanged(email: String) {
        // Each keystroke replaces only the email and keeps the error and loading values.
        _state.value = state.value.copyWith(email = email)
    }

    fun onErrorDismissed() {
        // Only the error is cleared. The email and loading flag stay as they are.
        _state.value = state.value.copyWith(errorMessage = null)
    }

}
