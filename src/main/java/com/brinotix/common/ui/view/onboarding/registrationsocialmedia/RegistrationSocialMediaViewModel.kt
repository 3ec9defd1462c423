/*
 * Completes a social-login registration by linking the social provider account and then moving to
 * the next onboarding step. The email, platform name and registration token are read once from the
 * navigation route at construction and seed the Compose state. submitRegistration runs its work
 * through launchSafely with handleError as the error handler. A missing-consents error sends the
 * user to the country-based privacy policy step; any other error is logged and rethrown.
 */
package com.brinotix.common.ui.view.onboarding.registrationsocialmedia

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import com.android.app.entity.AuthStep
import com.android.app.entity.OnBoardingStep
import com.android.app.entity.gigya.GigyaCustomException
import com.android.app.entity.gigya.SocialPlatform
import com.android.app.usecase.LinkProviderUseCase
import com.android.coreui.usecase.ResolveOnBoardingStepUseCase
import com.brinotix.common.framework.manager.analytics.AnalyticsManager
import com.brinotix.common.ui.ext.launchSafely
import com.brinotix.common.ui.navigation.Routes
import com.brinotix.common.ui.navigation.RootNavigator
import com.brinotix.common.ui.view.auth.resolveOnBoardingStep
import dagger.hilt.android.lifecycle.HiltViewModel
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class RegistrationSocialMediaViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val rootNavigator: RootNavigator,
    private val nextOnBoardingNextStep: ResolveOnBoardingStepUseCase,
    val loginWithProvider: LinkProviderUseCase,
    private val analyticsManager: AnalyticsManager,
) : AndroidViewModel(application) {

    /**
     * Decoded once from SavedStateHandle, so the email, platform and token stay fixed for this
     * ViewModel's lifetime.
     */
    private val socialUserRegistrationRoute = savedStateHandle.toRoute<Routes.Auth.SocialUserRegistration>()

    val email = socialUserRegistrationRoute.email
    /**
     * The platform can be null, which the state type allows; submitRegistration checks for it
     * before linking.
     */
    val platform = SocialPlatform.lookupPlatform(socialUserRegistrationRoute.platform)
    val regToken = socialUserRegistrationRoute.regToken

    private val _state: MutableState<SocialUserRegistrationViewState> =
        mutableStateOf(SocialUserRegistrationViewState(email = email, platform = platform))
    val state: State<SocialUserRegistrationViewState> = _state

    fun submitRegistration() {
        launchSafely(_state, ::handleError) {
            // A missing platform raises a RuntimeException, which is not MissingConsents, so
            // handleError logs and rethrows it.
            val socialPlatform = state.value.platform ?: throw RuntimeException("missing platform")
            loginWithProvider.linkProvider(
                provider = socialPlatform,
                mergeToken = regToken,
                anonymousId = analyticsManager.anonymousId
            )

            // Runs only after linkProvider returns; the next screen is resolved from the Auth
            // onboarding stage.
            rootNavigator.resolveOnBoardingStep(function = { nextOnBoardingNextStep.resolveOnBoardingStep(OnBoardingStep.Auth) })
        }
    }

    private fun handleError(t: Throwable) {
        // Only missing consents can be recovered here; every other Throwable is wrapped for
        // logging, then rethrown unchanged.
        if (t !is GigyaCustomException.MissingConsents) {
            Timber.e(GigyaCustomException.GigyaFlowException(t))
            throw t
        } else {
            // Missing consents: continue with the privacy policy step, passing the registration token from the error
            rootNavigator.navigateToAuth(
                step = AuthStep.CountryBasedPrivacyPolicy,
                route = Routes.Auth.CountryBasedPrivacyPolicy(
                    email = email,
                    regToken = t.regToken,
                )
            )
        }
    }
}
