/*
 * Collects a password for the email carried by the EmailMergeWithProvider route and submits it
 * with that route's registration token. The route's email seeds a Compose state, and every UI
 * action replaces that state with a copy. When login succeeds, or when an OwnID login starts,
 * proceedToOnboarding records analytics and asks the navigator to resolve the next onboarding
 * step. Login failures, and OwnID errors that are GigyaExceptions once mapped, go through
 * handleError. That method flags the password field, shows a message, or navigates to the consent
 * or code-verification screens.
 */
package com.brinotix.common.ui.view.onboarding.loginwithemail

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
import com.android.app.usecase.RegisterUserUseCase
import com.android.coreui.usecase.GetConfigModelUseCase
import com.android.coreui.usecase.ResolveOnBoardingStepUseCase
import com.brinotix.common.framework.api.mapper.GigyaErrorMapper
import com.brinotix.common.framework.manager.analytics.AnalyticsManager
import com.brinotix.common.framework.manager.analytics.ext.trackScreenView
import com.brinotix.common.framework.manager.analytics.ext.trackSignInEvent
import com.brinotix.common.framework.manager.analytics.ext.trackSignUpEvent
import com.brinotix.common.framework.manager.analytics.ext.trackSignUpViaModalEvent
import com.brinotix.common.ui.ext.launchSafely
import com.brinotix.common.ui.navigation.Routes
import com.brinotix.common.ui.navigation.RootNavigator
import com.brinotix.common.ui.view.auth.resolveOnBoardingStep
import com.ownid.sdk.exception.GigyaException
import com.ownid.sdk.exception.OwnIdException
import com.ownid.sdk.viewmodel.OwnIdLoginViewModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel(assistedFactory = LoginWithEmailViewModel.LoginWithEmailViewModelFactory::class)
class LoginWithEmailViewModel @AssistedInject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    val loginWithEmail: RegisterUserUseCase,
    private val rootNavigator: RootNavigator,
    @Assisted val ownIdViewModel: OwnIdLoginViewModel,
    private val nextOnBoardingNextStep: ResolveOnBoardingStepUseCase,
    private val gigyaErrorMapper: GigyaErrorMapper,
    private val analyticsManager: AnalyticsManager,
    private val getConfigModel: GetConfigModelUseCase
) : AndroidViewModel(application) {

    /**
     * Decoded once at construction, so regToken stays fixed for the ViewModel's lifetime, while
     * email is also copied into the view state.
     */
    private val mergeRoute = savedStateHandle.toRoute<Routes.Auth.EmailMergeWithProvider>()
    private var email: String = mergeRoute.email
    private val regToken: String = mergeRoute.regToken

    /**
     * The single source of UI state; each change assigns a copied instance so Compose observes a
     * new value.
     */
    private val mutableState: MutableState<LoginWithEmailViewState> =
        mutableStateOf(LoginWithEmailViewState(email = email))

    val viewState: State<LoginWithEmailViewState>
        get() = mutableState

    /**
     * Runs once per ViewModel instance, so the screen-view and sign-up-via-modal events are not
     * re-sent on recomposition.
     */
    init {
        trackScreenView(AuthStep.MergeAccount, analyticsManager, getConfigModel)
        trackSignUpViaModalEvent(AuthStep.MergeAccount, analyticsManager, getConfigModel, AuthProvider.Email.serializedName)
    }

    /**
     * These Gigya cases are handled specifically; any other throwable is shown through the
     * error message.
     */
    private fun handleError(t: Throwable) {
        when (t) {
            is GigyaCustomException.InvalidLoginIdOrPassword -> {
                // Keeps the user on this screen and flags only the password field;
                // onPasswordChanged clears the flag again.
                mutableState.value = mutableState.value.copy(
                    showPasswordError = true
                )
            }

            is GigyaCustomException.MissingConsents -> {
                // Takes the regToken carried by the exception rather than the one from the route.
                rootNavigator.navigateToAuth(
                    step = AuthStep.CountryBasedPrivacyPolicy,
                    route = Routes.Auth.CountryBasedPrivacyPolicy(
                        email = email,
                        regToken = t.regToken
                    )
                )
            }

            is GigyaCustomException.OperationCanceled -> throw NotImplementedError()
            is GigyaCustomException.AccountPendingCodeVerification -> {
                rootNavigator.navigateToAuth(
                    AuthStep.EmailVerificationCode,
                    route = Routes.Auth.EmailVerificationCode(email, t.regToken)
                )
            }

            else -> {
                // A null message becomes an empty string, so errorMessage is non-null until
                // resetErrors sets it back to null.
                mutableState.value = mutableState.value.copy(
                    errorMessage = t.message.orEmpty()
                )
            }
        }
    }

    /**
     * Shared by the password and OwnID paths; isNewUser only feeds the sign-in event's
     * biometricOption, so password login reports false and OwnID start reports true.
     */
    private fun proceedToOnboarding(isNewUser: Boolean) {
        launchSafely(mutableState) {
            trackSignUpEvent(analyticsManager, getConfigModel, AuthStep.MergeAccount, AuthProvider.Email.serializedName)
            trackSignInEvent(analyticsManager, getConfigModel, biometricOption = isNewUser)
            rootNavigator.resolveOnBoardingStep {
                nextOnBoardingNextStep.resolveOnBoardingStep(OnBoardingStep.Auth)
            }
        }
    }

    /**
     * Clears only the message; showPasswordError stays set until the password is edited.
     */
    fun resetErrors() {
        mutableState.value = mutableState.value.copy(errorMessage = null)
    }

    fun navigateToForgotPassword() {
        // The state's email always equals the route email, because nothing in this class changes
        // that field after init.
        rootNavigator.navigateToAuth(
            AuthStep.ForgetPassword,
            route = Routes.Auth.ForgetPassword(email = mutableState.value.email)
        )
    }

    fun login() {
        // Reads email and password from the current state at call time; proceedToOnboarding runs
        // only if registerUser returns without throwing, otherwise handleError decides what
        // happens.
        launchSafely(mutableState, onError = ::handleError) {
            loginWithEmail.registerUser(
                email = mutableState.value.email,
                password = mutableState.value.password,
                regToken = regToken,
                anonymousId = analyticsManager.anonymousId
            )
            proceedToOnboarding(false)
        }
    }

    fun navigateBack() {
        rootNavigator.navigateBack()
    }

    fun onPasswordChanged(password: String) {
        // Editing the password also clears the inline error set for InvalidLoginIdOrPassword.
        mutableState.value = mutableState.value.copy(password = password, showPasswordError = false)
    }

    fun togglePasswordVisibility() {
        mutableState.value = mutableState.value.copy(showPassword = !mutableState.value.showPassword)
    }

    /**
     * Goes straight to onboarding without calling registerUser.
     */
    fun onOwnIdLoginStart() {
        proceedToOnboarding(true)
    }

    fun onOwnIdError(exception: OwnIdException) {
        // Other OwnIdException types are ignored; GigyaExceptions are mapped to the app's
        // exceptions so handleError can match them.
        if (exception is GigyaException) {
            handleError(gigyaErrorMapper.mapException(exception))
        }
    }

    /**
     * Lets the caller supply the OwnIdLoginViewModel at creation time, while Hilt injects the
     * other constructor arguments.
     */
    @AssistedFactory
    interface LoginWithEmailViewModelFactory {
        fun create(ownIdViewModel: OwnIdLoginViewModel): LoginWithEmailViewModel
    }
}
