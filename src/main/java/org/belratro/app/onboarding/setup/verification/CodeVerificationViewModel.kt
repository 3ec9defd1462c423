/*
 * Drives the onboarding screen where the user types an emailed verification code, either resending
 * the email or submitting the code. Mutable LiveData flags for input, loading and failure are
 * combined into button-enabled states and error-message resource ids that the screen observes.
 * One-shot outcomes such as snackbars and navigation go out through the `events` flow. Resending
 * replaces `vToken`, and verifying sends `regToken`, the current `vToken` and the typed code. A
 * successful verify then finalizes registration, stores any account metadata and emits a
 * navigation event.
 */
package org.belratro.app.onboarding.setup.verification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.util.Locale
import org.belratro.app.analytics.AnalyticsManager
import org.belratro.app.analytics.AnalyticsScreen
import org.belratro.app.base.BaseViewModel
import org.belratro.app.base.navigation.metadata.AccountRegistrationMetadata
import org.belratro.app.consent.ConsentManager
import org.belratro.app.data.model.Result
import org.belratro.app.data.model.onboarding.authentication.exception.AuthenticationException
import org.belratro.app.domain.onboarding.authentication.registration.AccountInfoUseCase
import org.belratro.app.domain.onboarding.authentication.registration.FinalizeRegistrationUseCase
import org.belratro.app.domain.onboarding.authentication.verification.EmailVerificationUseCase
import org.belratro.app.domain.onboarding.authentication.verification.VerifyCodeUseCase
import org.belratro.app.onboarding.OnboardingResources2
import org.belratro.app.utilities.extensions.combineLiveData
import org.belratro.app.utilities.extensions.emitEvent
import org.belratro.app.utilities.helpers.createEventFlow
import org.belratro.app.utilities.extensions.toLanguageCode

class CodeVerificationViewModel(
    private val verifyCode: VerifyCodeUseCase,
    private val sendVerificationEmail: EmailVerificationUseCase,
    private val finalizeRegistrationUseCase: FinalizeRegistrationUseCase,
    private val addAccountInfo: AccountInfoUseCase,
    private val consentManager: ConsentManager,
    private val analyticsManager: AnalyticsManager,
    private val emailAddress: String,
    val regToken: String,
    var vToken: String,
    private val accountInfo: AccountRegistrationMetadata?
) : BaseViewModel() {
    override val analyticsTracker: AnalyticsManager?
        get() = analyticsManager


    val codeInput: MutableLiveData<String> = MutableLiveData("")
    private val requestFailed = MutableLiveData(false)
    /**
     * True only while the code is non-blank and no request has failed since the last edit; for
     * example, "4821" with `requestFailed` true gives false.
     */
    private val isCodeValid: LiveData<Boolean> = codeInput.combineLiveData(requestFailed) { code, hasRequestJustFailed ->
        !hasRequestJustFailed && !code.isBlank()
    }

    // Only shown when a non-empty code was rejected by the last request
    val codeErrorMessage: LiveData<Int?> = isCodeValid.map {
        // Reads `codeInput.value` directly, so a blank input yields null even though `isCodeValid`
        // is false for it too.
        if (it.not() && !codeInput.value.isNullOrBlank()) {
            OnboardingResources2.codeRejectedError
        } else {
            null
        }
    }

    init {
        // Every change to `codeInput` clears the failure flag, so editing the code hides the
        // rejection error and lets verify become enabled again.
        codeInput.observeForever {
            requestFailed.value = false
        }
    }

    override val screenName: String = "Onboarding_VerificationCode"
    override var referrer: String? = AnalyticsScreen.HOME.screenName

    private val resendLoading = MutableLiveData(false)
    val resendLoadingLive: LiveData<Boolean> = resendLoading
    private val resendFailed = MutableLiveData(false)

    private val verifyLoading = MutableLiveData(false)
    val verifyLoadingLive: LiveData<Boolean> = verifyLoading
    private val verifyFailed = MutableLiveData(false)

    /**
     * Both buttons stay blocked while either request is in flight, so resend and verify never
     * overlap through this gate.
     */
    val resendEnabled: LiveData<Boolean> = resendLoadingLive.combineLiveData(verifyLoadingLive) { resendLoading, verifyLoading ->
        !resendLoading && !verifyLoading
    }

    val resendErrorMessage: LiveData<Int?> = resendFailed.map {
        if (it) {
            OnboardingResources2.resendFailedError
        } else {
            null
        }
    }

    /**
     * For example, with code "4821", nothing loading and no failure this is true; it turns false
     * as soon as `verifyLoading` is set.
     */
    val verifyEnabled: LiveData<Boolean> = verifyLoadingLive.combineLiveData(resendLoadingLive, isCodeValid) { verifyLoading, resendLoading, isCodeValid ->
        !resendLoading && !verifyLoading && isCodeValid
    }

    val verifyErrorMessage: LiveData<Int?> = verifyFailed.map {
        if (it) {
            OnboardingResources2.verifyFailedError
        } else {
            null
        }
    }

    /**
     * One-shot signals for the screen; `ClearMessage` precedes every button action so stale
     * messages are dismissed first.
     */
    sealed class Event2 {
        object ClearMessage : Event2()
        data class ShowSnackbar(val messageResourceId: Int) : Event2()
        object ShowVerificationError : Event2()
        data class NavigationToFavoriteSection(val newsletter: Boolean, val socialProvider: String?) : Event2()
    }

    private val mutableEvents = createEventFlow<Event2>()
    val events: Flow<Event2> = mutableEvents

    fun onResendButtonPressed() {
        // Emitted before the enabled check, so a tap that is ignored still clears the current
        // message.
        mutableEvents.emitEvent(Event2.ClearMessage)
        if (resendEnabled.value != true) return
        viewModelScope.launch {
            resendLoading.value = true
            resendFailed.value = false
            val language = Locale.getDefault().language.toLanguageCode()
            val event = when (val result = sendVerificationEmail(emailAddress, regToken, language)) {
                is Result.Success -> {
                    // Later verify calls use this new token, because `onVerifyButtonPressed` reads
                    // `vToken` when it runs.
                    vToken = result.data
                    Event2.ShowSnackbar(OnboardingResources2.resendSuccessMessage)
                }
                is Result.Failure -> {
                    resendFailed.value = true
                    // Authentication failures get their own snackbar text, and any other failure
                    // falls back to the generic message.
                    if (result.exception is AuthenticationException) {
                        Event2.ShowSnackbar(OnboardingResources2.invalidCodeError)
                    } else {
                        Event2.ShowSnackbar(OnboardingResources2.genericError)
                    }
                }
            }
            mutableEvents.emitEvent(event)
            // Cleared only after the event is emitted, and this re-enables both buttons.
            resendLoading.value = false
        }
    }

    fun onVerifyButtonPressed() {
        mutableEvents.emitEvent(Event2.ClearMessage)
        if (verifyEnabled.value != true) return
        // Set before launching, so the flags change before the coroutine starts its request.
        verifyLoading.value = true
        verifyFailed.value = false
        viewModelScope.launch {
            val code = codeInput.value ?: ""
            // Verify the registration code entered by the user
            when (verifyCode(regToken, vToken, code)) {
                is Result.Success -> {
                    // Runs only after the code is accepted, and the flow continues to the
                    // account-info step whatever this call returns.
                    finalizeRegistrationUseCase(regToken)
                }
                is Result.Failure -> {
                    // Marks the current code as rejected, which disables verify and shows
                    // `codeErrorMessage` until the user edits the input.
                    requestFailed.value = true
                    verifyFailed.value = true
                    mutableEvents.emitEvent(Event2.ShowVerificationError)
                    verifyLoading.value = false
                    return@launch
                }
            }

            // If we have account information, store it.
            var newsletterOptIn = false
            accountInfo?.let {
                addAccountInfo(it.countryCode, it.language, it.marketingOptIn, it.koreanConsent, it.germanyMarketingOptIn)
                // `marketingOptIn` wins when non-null, then `germanyMarketingOptIn`, then false;
                // for example, null with true gives true.
                newsletterOptIn = it.marketingOptIn ?: it.germanyMarketingOptIn ?: false
            }

            // `socialProvider` is passed as an empty string, and the opt-in is false when there is
            // no account metadata.
            mutableEvents.emitEvent(Event2.NavigationToFavoriteSection(newsletterOptIn, ""))
            verifyLoading.value = false
        }
    }

    /**
     * Builds the view model from runtime arguments, and `verificationToken` becomes the initial
     * `vToken`.
     */
    interface AssistedFactory {
        fun create(
            emailAddress: String,
            regToken: String,
            verificationToken: String,
            accountInfo: AccountRegistrationMetadata?,
        ): CodeVerificationViewModel
    }

    companion object {
        fun createViewModelFactory(
            assistedFactory: AssistedFactory,
            emailAddress: String,
            regToken: String,
            vToken: String,
            metadata: AccountRegistrationMetadata?
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // `modelClass` is ignored and the result is cast to `T`, so this factory must
                    // only be asked for `CodeVerificationViewModel`.
                    return assistedFactory.create(emailAddress, regToken, vToken, metadata) as T
                }
            }
        }
    }
}
