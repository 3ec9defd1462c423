/*
 * Backs the screen shown after a reset email was sent, keeping an editable email and reporting
 * back presses and resend outcomes as one-shot events. Dagger assisted injection supplies
 * initialEmail at creation through AssistedFactory, which provideFactory wraps in a
 * ViewModelProvider.Factory. A resend reads the current emailInput, sends it with the device
 * language code and turns Success or Failure into ResendSucceeded or ResendFailed.
 */
package org.belratro.app.onboarding.password.confirmation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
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
import org.belratro.app.utilities.extensions.emitEvent
import org.belratro.app.utilities.extensions.toLanguageCode
import org.belratro.app.utilities.helpers.createEventFlow

class PasswordResetConfirmationViewModel @AssistedInject constructor(
    private val sendPasswordResetEmail: SendPasswordResetEmail,
    private val analyticsManager: AnalyticsManager,
    @Assisted private val initialEmail: String,
) : BaseViewModel() {
    override val analyticsTracker: AnalyticsManager?
        get() = analyticsManager


    override val screenName: String = "Onboarding_ResetPasswordMailWaiting"
    private var currentScreenName: String = AnalyticsScreen.HOME.screenName

    override var referrer: String?
        get() = currentScreenName
        set(_) {}

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(
            initialEmail: String,
        ): PasswordResetConfirmationViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: AssistedFactory,
            initialEmail: String,
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                // The cast is unchecked because create ignores modelClass and always builds this
                // view model, so the factory must only be asked for
                // PasswordResetConfirmationViewModel.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    assistedFactory.create(initialEmail) as T
            }
    }

    sealed class Event {
        object BackRequested : Event()
        object ResendSucceeded : Event()
        object ResendFailed : Event()
    }

    /**
     * Starts with the assisted initialEmail and is read at send time, so edits made on this screen
     * change where a resend goes.
     */
    val emailInput = MutableLiveData(initialEmail)

    private val eventFlow = createEventFlow<Event>()
    val events: Flow<Event> = eventFlow

    fun onBackPressed() {
        eventFlow.emitEvent(Event.BackRequested)
    }

    /**
     * Each call launches its own request and emits one result event when that request ends.
     */
    fun onResendEmailTextPressed() {
        viewModelScope.launch {
            // A null value is sent as an empty string.
            val email = emailInput.value ?: ""
            val preferredLanguageTag = Locale.getDefault().language.toLanguageCode()
            eventFlow.emitEvent(
                when (sendPasswordResetEmail(email, preferredLanguageTag)) {
                    is Result.Success -> Event.ResendSucceeded
                    is Result.Failure -> Event.ResendFailed
                }
            )
        }
    }
}
