/*
 * Drives the onboarding log-in screen by holding the email and password text as LiveData and
 * turning each into a Boolean validity flow. Each validity flow is combined with the current
 * AuthStep to decide which error resource to expose. The same validity flows feed canLogIn, which
 * gates the authentication request started from onLogInButtonPressed. Each request outcome becomes
 * one NavigationEvent on a shared event flow, and loadingState is raised for the duration of the
 * request. Instances are built through an assisted factory that supplies the initial email and
 * password.
 */
package org.belratro.app.onboarding.authentication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import org.belratro.app.analytics.AnalyticsManager
import org.belratro.app.analytics.AnalyticsScreen
import org.belratro.app.base.BaseViewModel
import org.belratro.app.data.model.Result.Failure
import org.belratro.app.data.model.Result.Success
import org.belratro.app.data.model.onboarding.authentication.exception.AccountExistsException
import org.belratro.app.data.model.onboarding.authentication.exception.AuthenticationException
import org.belratro.app.data.model.onboarding.authentication.exception.InvalidCredentialsException
import org.belratro.app.domain.more.settings.SignOutUseCase
import org.belratro.app.domain.onboarding.FinishOnboardingUseCase
import org.belratro.app.domain.onboarding.authentication.authentication.AuthenticationUseCase
import org.belratro.app.domain.onboarding.authentication.verification.EmailVerificationUseCase
import org.belratro.app.onboarding.OnboardingResources
import org.belratro.app.utilities.extensions.isValidEmail
import org.belratro.app.utilities.extensions.emitEvent
import org.belratro.app.utilities.helpers.createEventFlow

/**
 * The initial email and password are assisted values, passed in through
 * AuthenticationViewModelFactory when the view model is created rather than taken from the
 * dependency graph; they seed emailInput and passwordInput.
 */
class AuthenticationViewModel @AssistedInject constructor(
    private val authenticateUseCase: AuthenticationUseCase,
    private val finishOnboardingUseCase: FinishOnboardingUseCase,
    private val verifyEmailUseCase: EmailVerificationUseCase,
    private val analyticsManager: AnalyticsManager,
    private val signOutUseCase: SignOutUseCase,
    @Assisted private val initialEmail: String,
    @Assisted private val initialPassword: String
) : BaseViewModel() {

    /**
     * These two members are overrides of BaseViewModel.
     */
    override val screenName: String = "Onboarding_LogIn"
    override val analyticsTracker = analyticsManager
    var currentScreenName: String = AnalyticsScreen.HOME.screenName

    /**
     * These are one-shot outcomes for the screen to act on, all pushed through mutableEvents. A
     * log-in attempt always emits Dismiss before the event that reports its result.
     */
    sealed class NavigationEvent {
        object Dismiss : NavigationEvent()
        data class ShowSnackbar(val messageResourceId: Int) : NavigationEvent()
        data class NavigateToFavourites(val uid: String) : NavigationEvent()
        data class NavigateToForgotPassword(val emailAddress: String) : NavigationEvent()
        data class NavigateToEmailVerification(val emailAddress: String,
                                               val regToken: String,
                                               val vToken: String
        ) : NavigationEvent()
    }

    /**
     * EMAIL and PASSWORD each hide the error of their own field. NONE, set when log-in is pressed,
     * hides neither, so every invalid field shows its error.
     */
    enum class AuthStep {
        EMAIL,
        PASSWORD,
        NONE,
    }

    // Step of the authentication flow currently shown
    private val currentStep = MutableStateFlow(AuthStep.PASSWORD)

    ////
    // Email Flow
    ////
    val emailInput = MutableLiveData(initialEmail)
    /**
     * The typed email is deduplicated before it is wrapped, so repeated identical values from the
     * LiveData do not reach the validity check.
     */
    private val emailFlow: Flow<Boolean> = MappedLoginFlow(emailInput.asFlow().distinctUntilChanged())
    /**
     * Example: with an invalid email and step PASSWORD, shouldShowEmailError returns false and
     * Error_Authentication is exposed. Switching to EMAIL turns the value into null. Because the
     * step starts at PASSWORD, an invalid initial email shows its error at once.
     */
    val emailError: LiveData<Int?> = combine(emailFlow.distinctUntilChanged(), currentStep) { emailValid: Boolean, authStep: AuthStep ->
        if (shouldShowEmailError(emailValid, authStep)) null else OnboardingResources.Error_Authentication
    }.asLiveData()

    ////
    // Password Flow
    ////
    val passwordInput = MutableLiveData(initialPassword)
    /**
     * Any non-empty text counts as filled, including whitespace. The function is internal, and
     * this view model is handed to PasswordValidationFlow below.
     */
    internal fun isEmailFilled(email: String) = email.isNotEmpty()
    private val passwordFlow: Flow<Boolean> = PasswordValidationFlow(
        passwordInput.asFlow().distinctUntilChanged(),
        this
    )
    /**
     * This mirrors emailError. An invalid password stays hidden while the step is PASSWORD, which
     * is the initial step, and is shown under EMAIL or NONE.
     */
    val passwordError: LiveData<Int?> = combine(passwordFlow.distinctUntilChanged(), currentStep) { passwordValid: Boolean, authStep: AuthStep ->
        if (shouldShowPasswordError(passwordValid, authStep)) null else OnboardingResources.Error_Password
    }.asLiveData()

    /**
     * This is true only while an authentication request started by onLogInButtonPressed is
     * running.
     */
    private val loadingState = MutableStateFlow(false)
    val isLoading = loadingState.asLiveData()

    /**
     * It uses the validity flows without deduplication, so it emits whenever either of them emits.
     * Its current value is read synchronously by onLogInButtonPressed.
     */
    val canLogIn: LiveData<Boolean> = combine(
        emailFlow,
        passwordFlow,
        LogInEnabledCombiner()
    ).asLiveData()

    /**
     * This is derived from isLoading, so it updates each time loadingState changes.
     */
    val progressVisibility: LiveData<Int?> = isLoading.map(PasswordErrorMapper()::apply)

    private val mutableEvents: MutableSharedFlow<NavigationEvent> = createEventFlow()
    val events: Flow<NavigationEvent> = mutableEvents

    ////
    // Show / Hide
    ////

    fun showEmailStep() {
        currentStep.value = AuthStep.EMAIL
    }

    fun showPasswordStep() {
        currentStep.value = AuthStep.PASSWORD
    }

    /**
     * Whether the email error stays hidden. Returns true if either the email step is present or the email is valid
     */
    private fun shouldShowEmailError(emailValid: Boolean, authStep: AuthStep) = emailValid || authStep == AuthStep.EMAIL

    /**
     * Whether the password error stays hidden. Returns true if either the password step is present or the password is valid
     */
    private fun shouldShowPasswordError(passwordValid: Boolean, authStep: AuthStep) = passwordValid || authStep == AuthStep.PASSWORD

    ////
    // Events
    ////

    fun onEmailNextPressed() {
        // A null input is treated as empty. Only an address passing isValidEmail is forwarded;
        // anything else is sent as an empty string.
        val currentEmail = emailInput.value ?: ""
        val email = if (currentEmail.isValidEmail()) currentEmail else ""
        mutableEvents.emitEvent(NavigationEvent.NavigateToForgotPassword(email))
    }

    /**
     * Setting the step to NONE first makes every invalid field show its error, even when the
     * attempt does not start. The request starts only if canLogIn currently holds true. Because
     * asLiveData collects only while the LiveData has an active observer, an unobserved canLogIn
     * has a null value and nothing is sent.
     */
    fun onLogInButtonPressed() {
        currentStep.value = AuthStep.NONE
        mutableEvents.emitEvent(NavigationEvent.Dismiss)

        if (canLogIn.value == true) {
            loadingState.value = true
            viewModelScope.launch {
                val email = emailInput.value ?: ""
                val password = passwordInput.value ?: ""
                val response = authenticateUseCase(email, password)

                // Every branch of this when expression yields a NavigationEvent, and also emits
                // it, so each completed request produces one result event after Dismiss.
                when (response) {
                    is Success -> {
                        // Onboarding is marked finished only on successful authentication, and
                        // this happens before tracking and navigation.
                        finishOnboardingUseCase()
                        val account = response.data
                        trackSignInDefault(
                            account.isNewUser,
                            sportsCount = account.sports,
                            teamsCount = account.teams,
                            athletesCount = account.athletes,
                            referrer = null
                        )
                        NavigationEvent.NavigateToFavourites(account.uid)
                    }
                    is Failure -> {
                        // InvalidCredentialsException carries the registration token needed to
                        // request a verification email. Any failure other than the two known ones
                        // also signs the user out before the general error is shown.
                        when (val exception = response.exception) {
                            is AccountExistsException -> NavigationEvent.ShowSnackbar(OnboardingResources.Error_Account)
                            is InvalidCredentialsException -> sendVerifyEmail(email, exception.regToken)
                            else -> {
                                signOutUseCase()
                                NavigationEvent.ShowSnackbar(OnboardingResources.Error_General)
                            }
                        }
                    }
                }.also { mutableEvents.emitEvent(it) }
                // Loading is cleared on the same coroutine, after the result event has been
                // emitted.
                loadingState.value = false
            }
        }
    }

    /**
     * Requests a verification email in the device's language code, for example "en", and turns the
     * result into the next event. On success it forwards the email, the registration token and the
     * returned data as vToken. An AuthenticationException yields the unconfirmed-email message,
     * and any other failure yields the general one.
     */
    private suspend fun sendVerifyEmail(
        emailAddress: String,
        regToken: String
    ): NavigationEvent {
        return when (val emailResponse =
            verifyEmailUseCase(emailAddress, regToken, Locale.getDefault().language)) {
            is Success -> NavigationEvent.NavigateToEmailVerification(
                emailAddress,
                regToken,
                emailResponse.data
            )
            is Failure -> NavigationEvent.ShowSnackbar(
                if (emailResponse.exception is AuthenticationException) OnboardingResources.Unconfirmed_Email else OnboardingResources.Error_General
            )
        }
    }

    companion object {
        /**
         * Captures the initial email and password so the ViewModelProvider can create the view
         * model without any further arguments.
         */
        fun createFactory(
            assistedFactory: AuthenticationViewModelFactory,
            initialEmail: String,
            initialPassword: String
        ): ViewModelProvider.Factory {
            return AssistedViewModelFactory(
                assistedFactory,
                initialEmail,
                initialPassword
            )
        }

        private class AssistedViewModelFactory(
            private val assistedFactory: AuthenticationViewModelFactory,
            private val initialEmail: String,
            private val initialPassword: String
        ) : ViewModelProvider.Factory {
            /**
             * modelClass is ignored and an AuthenticationViewModel is always built from the stored
             * values. The unchecked cast therefore holds only when the requested class is
             * AuthenticationViewModel or a supertype of it.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return assistedFactory.create(initialEmail, initialPassword) as T
            }
        }
    }

    /**
     * Dagger implements this interface; create supplies the two assisted constructor arguments.
     */
    @AssistedFactory
    interface AuthenticationViewModelFactory {
        fun create(initialEmail: String, initialPassword: String): AuthenticationViewModel
    }
}
