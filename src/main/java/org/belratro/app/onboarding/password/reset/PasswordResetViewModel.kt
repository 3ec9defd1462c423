/*
 * Drives the password reset form: it validates the typed email, sends a reset email in the device
 * language and reports the outcome through LiveData and one-shot events. emailInput feeds
 * canContinue, which combines with a request-failure flag into an error message id, while a
 * loading flag yields the button label id. A successful send emits
 * NavigateToPasswordResetConfirmation with the address; a failure sets the flag until the email is
 * edited again.
 */
package org.belratro.app.onboarding.password.reset

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.belratro.app.analytics.AnalyticsManager
import org.belratro.app.analytics.AnalyticsScreen
import org.belratro.app.base.BaseViewModel
import org.belratro.app.data.model.Result
import org.belratro.app.domain.onboarding.authentication.password.SendPasswordResetEmail
import org.belratro.app.onboarding.R
import org.belratro.app.utilities.extensions.combineLiveData
import org.belratro.app.utilities.extensions.emitEvent
import org.belratro.app.utilities.extensions.isValidEmail
import org.belratro.app.utilities.extensions.toLanguageCode
import org.belratro.app.utilities.helpers.createEventFlow

class PasswordResetViewModel @AssistedInject constructor(
    private val sendPasswordResetEmail: SendPasswordResetEmail,
    private val analyticsManager: AnalyticsManager,
    @Assisted private val initialEmail: String,
) : BaseViewModel() {
    override val analyticsTracker: AnalyticsManager?
        get() = analyticsManager


    override val screenName: String = "Onboarding_ResetPassword"
    private var currentScreenName: String = AnalyticsScreen.HOME.screenName

    override var referrer: String?
        get() = currentScreenName
        set(_) {}

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(
            initialEmail: String,
        ): PasswordResetViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: AssistedFactory,
            initialEmail: String,
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    assistedFactory.create(initialEmail) as T
            }
    }

    sealed class Event {
        object ContinueRequested : Event()
        data class NavigateToPasswordResetConfirmation(val emailAddress: String) : Event()
    }

    val emailInput = MutableLiveData(initialEmail)
    private val displayEmail = emailInput.map { it.isValidEmail() }
    val canContinue: LiveData<Boolean> = displayEmail
    private val requestFailed = MutableLiveData(false)
    private val isLoadingMutable = MutableLiveData(false)
    /**
     * A failed request takes priority over validation: failed with a valid email gives the generic
     * error id, valid without failure gives null, and invalid without failure gives the
     * invalid-email id.
     */
    private val _errorMessageId: LiveData<Int?> =
        canContinue.combineLiveData(requestFailed) { canContinue, hasRequestJustFailed ->
            when {
                hasRequestJustFailed -> R.string.olympic_something_went_wrong
                canContinue -> null
                else -> R.string.olympic_invalid_email
            }
        }
    /**
     * Null while a request runs, otherwise the continue label id.
     */
    private val _continueErrorMessageId: LiveData<Int?> =
        isLoadingMutable.map { if (it) null else R.string.olympic_common_continue }
    val isLoading: LiveData<Boolean> = isLoadingMutable
    /**
     * Backed by the loading-based label mapping, not by the validation error.
     */
    val errorMessageId: LiveData<Int?>
        get() = _continueErrorMessageId
    /**
     * Backed by the validation and failure error mapping above.
     */
    val continueErrorMessageId: LiveData<Int?>
        get() = _errorMessageId

    /**
     * Because emailInput already holds a value, the observer runs once immediately, leaving
     * requestFailed false at start.
     */
    init {
        // Editing the email clears a previous request failure.
        emailInput.observeForever { requestFailed.value = false }
    }

    private val eventFlow = createEventFlow<Event>()
    val events: Flow<Event> = eventFlow

    fun onContinueButtonPressed() {
        // ContinueRequested is emitted on every press, before validation, even when no request
        // follows.
        eventFlow.emitEvent(Event.ContinueRequested)

        // Stops when the email is not valid or canContinue has no value.
        if (canContinue.value != true) return

        // Set before launching so the label mapping hides the continue text right away; it is
        // reset after either outcome.
        isLoadingMutable.value = true
        viewModelScope.launch {
            val email = emailInput.value ?: ""
            val preferredLanguageTag = Locale.getDefault().language.toLanguageCode()
            when (sendPasswordResetEmail(email, preferredLanguageTag)) {
                is Result.Success -> eventFlow.emitEvent(Event.NavigateToPasswordResetConfirmation(email))
                is Result.Failure -> requestFailed.value = true
            }
            isLoadingMutable.value = false
        }
    }
}
