/*
 * Drives an email entry screen: it validates the typed address and shows an invalid-email error
 * only after a login press. On a login press with a valid address, it asks whether an account
 * exists and emits an event leading to authentication, registration or a generic error. The
 * accessMode flag gates the error: a login press sets it to NONE and any edit sets it back to
 * EMAIL. loadingFlow is raised before the existence check and lowered after its event is emitted.
 */
package org.belratro.app.onboarding.access

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.belratro.app.analytics.AnalyticsManager
import org.belratro.app.analytics.AnalyticsScreen
import org.belratro.app.base.BaseViewModel
import org.belratro.app.data.model.Result
import org.belratro.app.domain.onboarding.authentication.access.UserExistenceChecker
import org.belratro.app.onboarding.OnboardingResources2
import org.belratro.app.utilities.extensions.isValidEmail
import org.belratro.app.utilities.helpers.createEventFlow
import org.belratro.app.utilities.extensions.emitEvent

class EmailAccessViewModel(
    private val checkIfUserExists: UserExistenceChecker,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {
    /**
     * EMAIL hides the email error while the user types and NONE lets emailError show it. Starting
     * at EMAIL keeps the error hidden before the first login press.
     */
    private val accessMode = MutableStateFlow(AccessMode.EMAIL)

    val email = MutableLiveData("")
    var emailValid = MutableLiveData(false)
    /**
     * This mapping runs only while the flow is collected, that is while emailError has an active
     * observer, so emailValid is refreshed only then. Each edit resets accessMode to EMAIL, which
     * clears any shown error until the next login press.
     */
    private val emailValidity = email.map { emailValue ->
        this.accessMode.value = AccessMode.EMAIL
        val emailIsValid = emailValue.isValidEmail()
        this.emailValid.value = emailIsValid
        emailIsValid
    }.asFlow()

    // After the user has pressed "login", we display an error to explain why the email is wrong
    val emailError: LiveData<Int?> = emailValidity.combine(this.accessMode) { isValid, accessMode ->
        if (isValid || accessMode == AccessMode.EMAIL) null
        else OnboardingResources2.email_error_invalid
    }.asLiveData()

    private val loadingFlow = MutableStateFlow(false)
    val isLoading = loadingFlow.asLiveData()
    /**
     * This is null while a lookup runs and the email_access_login resource id otherwise. Because
     * it follows isLoading, it drops to null on each login with a valid address until the result
     * arrives.
     */
    val loginErrorMessage: LiveData<Int?> = isLoading.map { loading ->
        if (loading) null
        else OnboardingResources2.email_access_login
    }

    private val navigationEvents = createEventFlow<NavigationEvent>()
    /**
     * This is a read-only view of the event flow for the screen to collect.
     */
    val navigationEventsFlow = this.navigationEvents as Flow<NavigationEvent>
    override val analyticsTracker: AnalyticsManager?
        get() = this.analyticsManager

    /**
     * Used for the statistics
     */
    private val analyticsScreenName: String = "Onboarding_MailAccess"
    var homeScreenName: String = AnalyticsScreen.HOME.screenName
    override val screenName: String?
        get() = analyticsScreenName
    /**
     * The referrer always reports homeScreenName, and any assigned value is discarded.
     */
    override var referrer: String?
        get() = this.homeScreenName
        set(_) {}

    /**
     * References the on click on the login button
     */
    fun onLoginButtonPressed() {
        // Switching to NONE first lets emailError show the error for an invalid address. For
        // example, "abc" yields email_error_invalid on this press, and no lookup is made.
        this.accessMode.value = AccessMode.NONE
        this.navigationEvents.emitEvent(NavigationEvent.ResetError)
        // This reads the cached validity rather than re-checking the text, and a null value counts
        // as invalid.
        if (this.emailValid.value == true) {
            loadingFlow.value = true
            viewModelScope.launch {
                // A null email falls back to an empty string.
                val emailAddress = this@EmailAccessViewModel.email.value ?: ""
                val userExistsResult = checkIfUserExists(emailAddress)
                // Success(true) leads to authentication, Success(false) to registration, and any
                // Failure to a generic error; both navigation events carry the address that was
                // checked.
                val event = when (userExistsResult) {
                    is Result.Success ->
                        if (userExistsResult.data) NavigationEvent.NavigateToAuthentication(emailAddress)
                        else NavigationEvent.NavigateToRegistration(emailAddress)
                    is Result.Failure -> NavigationEvent.ShowGenericError
                }
                this@EmailAccessViewModel.navigationEvents.emitEvent(event)
                // Loading is cleared only after the event is emitted, so the loading state stays
                // on until the navigation event has gone out.
                loadingFlow.value = false
            }
        }
    }

    /**
     * access mode for handling the email error
     */
    enum class AccessMode {
        EMAIL, NONE
    }

    /**
     * Used for the navigation
     */
    sealed class NavigationEvent {
        object ResetError : NavigationEvent()
        data class NavigateToAuthentication(val emailAddress: String) : NavigationEvent()
        data class NavigateToRegistration(val emailAddress: String) : NavigationEvent()
        object ShowGenericError : NavigationEvent()
    }
}
