/*
 * Drives the email verification code screen: on creation it requests a code for the routed email
 * and registration token, and keeps the returned token for verification. Typed input is stored in
 * Compose state and submitted automatically once CODE_LENGTH characters are present, or on demand
 * through verifyCode. Both the send and the verify paths run through launchSafely with
 * handleError, which turns failures into toasts or an inline invalid-code message. A successful
 * verification records analytics and then hands off to the navigator's onboarding resolution.
 */
package com.brinotix.common.ui.view.onboarding.verification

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
import com.android.app.usecase.GetAuthTokenUseCase
import com.android.app.usecase.VerifyRegistrationCodeUseCase
import com.android.coreui.model.ToastType
import com.android.coreui.modelnew.items.ToastItemModel
import com.android.coreui.translations.createTranslations
import com.android.coreui.usecase.GetConfigModelUseCase
import com.android.coreui.usecase.ResolveOnBoardingStepUseCase
import com.android.coreui.usecase.SavePreferenceUseCase
import com.brinotix.common.framework.manager.analytics.AnalyticsManager
import com.brinotix.common.framework.manager.analytics.ext.trackScreenView
import com.brinotix.common.framework.manager.analytics.ext.trackSignInEvent
import com.brinotix.common.framework.manager.analytics.ext.trackSignUpEvent
import com.brinotix.common.framework.manager.analytics.ext.trackSignUpViaModalEvent
import com.brinotix.common.framework.manager.toast.ToastManager
import com.brinotix.common.framework.manager.toast.showPrimaryToast
import com.brinotix.common.framework.manager.toast.showSecondaryToast
import com.brinotix.common.ui.ext.launchSafely
import com.brinotix.common.ui.navigation.RootNavigator
import com.brinotix.common.ui.navigation.Routes
import com.brinotix.common.ui.view.auth.resolveOnBoardingStep
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EmailVerificationCodeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    application: Application,
    private val sendEmailVerificationCode: GetAuthTokenUseCase,
    private val verifyEmailCode: VerifyRegistrationCodeUseCase,
    private val onBoardingNextStep: ResolveOnBoardingStepUseCase,
    private val navigator: RootNavigator,
    private val analyticsManager: AnalyticsManager,
    private val getConfigModel: GetConfigModelUseCase,
    private val toastStateProvider: ToastManager,
    private val setShowCompleteFavoriteFlow: SavePreferenceUseCase
): AndroidViewModel(application) {

    /**
     * Email and regToken come from the navigation arguments of the EmailVerificationCode route;
     * both are sent with every code request, and regToken is also passed when verifying.
     */
    private val route = savedStateHandle.toRoute<Routes.Auth.EmailVerificationCode>()
    private val email = route.email
    private val regToken = route.regToken

    companion object {
        /**
         * Shared by onCodeChanged for the auto-submit check and by the view state's default
         * codeLength, so the input field and the trigger agree.
         */
        const val CODE_LENGTH = 6
    }

    /**
     * Set only after a successful send in resendVerificationCode; verifyCode reads it as vToken,
     * so reading it before the first send completes throws UninitializedPropertyAccessException.
     */
    private lateinit var verificationToken: String

    private val translations by createTranslations(
        getConfigModel= getConfigModel
    )

    /**
     * The mutable holder stays private; the screen reads it through uiState, and every update
     * replaces the whole value via copy.
     */
    private val _uiState = mutableStateOf(EmailVerificationCodeViewState())
    val uiState: State<EmailVerificationCodeViewState> = _uiState

    /**
     * Requests the first code immediately without a success toast, since showSuccessFeedback
     * defaults to false, then records the screen view and the email sign-up-via-modal event.
     */
    init {
        resendVerificationCode()
        trackScreenView(
            step = AuthStep.EmailVerificationCode,
            analyticsManager = analyticsManager,
            getConfigModelUseCase = getConfigModel
        )
        trackSignUpViaModalEvent(
            step = AuthStep.EmailVerificationCode,
            analyticsManager = analyticsManager,
            getConfigModelUseCase = getConfigModel,
            platform = AuthProvider.Email.serializedName
        )
    }

    /**
     * Invalid parameters are split by message: any mention of token, ignoring case, shows the
     * resend error toast, while anything else counts as a wrong code, clearing the input and
     * setting invalidCodeMessage so showError becomes true. Resend limits and temporary blocks
     * show their own toasts, and every other throwable falls back to the generic login error
     * toast.
     */
    private fun handleError(t: Throwable) {
        when (t) {
            is GigyaCustomException.InvalidParameter -> {
                if (t.message.contains("token", ignoreCase = true)) {
                    toastStateProvider.showToast(
                        ToastItemModel(
                            title = translations.get("verify_email_resend_error"),
                            type = ToastType.ErrorToastStyle
                        )
                    )
                } else {
                    _uiState.value = _uiState.value.copy(
                        code = "",
                        invalidCodeMessage = translations.get("verify_email_code_error_message")
                    )
                }
            }

            is GigyaCustomException.TooManyResendAttempts -> {
                toastStateProvider.showToast(
                    ToastItemModel(
                        title = translations.get("verify_email_too_many_resend_attempts"),
                        type = ToastType.ErrorToastStyle
                    )
                )
            }

            is GigyaCustomException.ApiTemporaryBlocked -> {
                toastStateProvider.showToast(
                    ToastItemModel(
                        title = translations.get("verify_email_resend_error"),
                        type = ToastType.ErrorToastStyle
                    )
                )
            }

            else -> {
                toastStateProvider.showPrimaryToast(translations.get("toast_message_login_error"))
            }
        }
    }

    /**
     * Shared by init and the resend button; the flag only controls whether the success toast
     * appears.
     */
    private fun resendVerificationCode(showSuccessFeedback: Boolean = false) {
        launchSafely(_uiState, ::handleError) {
            val result = sendEmailVerificationCode.getAuthToken(
                email = email,
                regToken = regToken
            )

            if (showSuccessFeedback) {
                toastStateProvider.showToast(
                    ToastItemModel(
                        title = translations.get("verify_email_resend_success"),
                        type = ToastType.InfoType
                    )
                )
            }

            // Runs only after the request returns, so a failed send leaves the typed code and any
            // inline error untouched, while a successful one starts the user on an empty field.
            _uiState.value = _uiState.value.copy(code = "", invalidCodeMessage = null)
            verificationToken = result
        }
    }

    fun onCodeChanged(code: String) {
        _uiState.value = _uiState.value.copy(code = code)

        // Verify automatically once the full code has been entered
        if (code.length == CODE_LENGTH) {
            // The comparison is exact: "12345" only updates state, "123456" verifies, and a
            // seven-character paste does not auto-submit.
            verifyCode()
        }
    }

    /**
     * Passes true so a successful resend confirms itself with an info toast.
     */
    fun onResendClick() {
        resendVerificationCode(true)
    }

    fun verifyCode() {
        launchSafely(_uiState, ::handleError) {
            // Clears any previous inline error before the request so showError drops during this
            // attempt; the code sent is read from state at this point.
            _uiState.value = _uiState.value.copy(invalidCodeMessage = null)

            verifyEmailCode.verifyRegistrationCode(
                regToken = regToken,
                vToken = verificationToken,
                code = _uiState.value.code
            )

            // Reached only when verifyRegistrationCode returns without throwing, so the sign-up
            // and sign-in events are logged only for a verified code.
            trackSignUpEvent(
                step = AuthStep.EmailVerificationCode,
                analyticsManager = analyticsManager,
                getConfigModelUseCase = getConfigModel,
                platform = AuthProvider.Email.serializedName
            )
            trackSignInEvent(
                screenId = AuthStep.EmailVerificationCode.screenId,
                analyticsManager = analyticsManager,
                getConfigModelUseCase = getConfigModel,
                biometricOption = false,
            )

            // Inside the block given to the navigator, the success toast is shown, the
            // complete-favorite preference is saved as true, and the next step is resolved from
            // OnBoardingStep.Auth.
            navigator.resolveOnBoardingStep {
                toastStateProvider.showSecondaryToast(translations.get("toast_message_login_success"))
                setShowCompleteFavoriteFlow.savePreference(true)
                onBoardingNextStep.resolveOnBoardingStep(OnBoardingStep.Auth)
            }
        }
    }
}
