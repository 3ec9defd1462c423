/*
 * Runs the forgot-password screen: it holds the email-entry state, prefilled from the navigation
 * route, and sends screen and login-step analytics when created. On submit it sends a reset email
 * in the configured language, then moves to the resend-confirmation step. State lives in a Compose
 * MutableState exposed read-only as `state`, and the UI changes it only through updateEmail,
 * clearEmail and clearError. The submit work runs through launchSafely, which receives the state
 * holder and handleError.
 */
package com.brinotix.common.ui.view.onboarding.resetpassword

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.android.app.entity.AnalyticsEvent4 as AnalyticsEvent
import com.android.app.entity.AnalyticsEventType
import com.android.app.entity.AuthProvider
import com.android.app.entity.AuthStep
import com.android.app.entity.gigya.GigyaCustomException
import com.android.app.usecase.EmailLanguageUseCase
import com.android.coreui.usecase.GetConfigModelUseCase
import com.brinotix.common.framework.manager.analytics.AnalyticsManager
import com.brinotix.common.framework.manager.analytics.ext.applyConfigParams
import com.brinotix.common.framework.manager.analytics.ext.trackScreenView
import com.brinotix.common.framework.manager.analytics.ext.trackSignUpViaModalEvent
import com.brinotix.common.ui.ext.launchSafely
import com.brinotix.common.ui.navigation.RootNavigator
import com.brinotix.common.ui.navigation.Routes
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
internal class ForgetPasswordViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val sendPasswordReset: EmailLanguageUseCase,
    private val getConfigModel: GetConfigModelUseCase,
    private val rootNavigator: RootNavigator,
    private val analyticsManager: AnalyticsManager,
) : AndroidViewModel(application) {

    /**
     * Route arguments decoded from the saved state; its email seeds the initial view state.
     */
    private val forgetPasswordRoute = savedStateHandle.toRoute<Routes.Auth.ForgetPassword>()

    private val stateHolder = mutableStateOf(ForgetPasswordViewState(email = forgetPasswordRoute.email))
    val state: State<ForgetPasswordViewState> = stateHolder

    /**
     * Runs once per ViewModel instance, so a configuration change does not send these analytics
     * again.
     */
    init {
        trackScreenView(AuthStep.ForgetPassword, analyticsManager, getConfigModel)
        trackSignUpViaModalEvent(AuthStep.ForgetPassword, analyticsManager, getConfigModel, AuthProvider.Email.serializedName)
        sendLoginStepAnalytics()
    }

    // Logs the failure and rethrows it
    private fun handleError(t: Throwable) {
        // The error is wrapped before logging, and the original throwable is what gets rethrown.
        Timber.e(GigyaCustomException.GigyaFlowException(t))
        throw t
    }

    /**
     * Fetches the config inside viewModelScope, maps the LoginStep type through it and stores the
     * event with config parameters applied. The coroutine is cancelled if the ViewModel is cleared
     * first.
     */
    private fun sendLoginStepAnalytics() {
        viewModelScope.launch {
            val configModel = getConfigModel.fetchConfigModel()
            val event = configModel.mapEvent(AnalyticsEventType.LoginStep)
            analyticsManager.storeEvent(
                AnalyticsEvent.LoginStepEvent(
                    event.name,
                    event.properties.applyConfigParams(configModel)
                )
            )
        }
    }

    fun resendPasswordConfirmation() {
        // An invalid email is silently ignored: no errorMessage is set and nothing is launched.
        if (!stateHolder.value.isEmailValid()) return
        launchSafely(stateHolder, this::handleError) {
            val config = getConfigModel.fetchConfigModel()
            // Reads the email from the current state at send time, so the latest edit before
            // submit is the one used.
            sendPasswordReset.sendPasswordReset(stateHolder.value.email, config.language)
            // Reached only after sendPasswordReset returns; if it throws, navigation is skipped
            // and handleError runs.
            rootNavigator.navigateToAuth(AuthStep.ResendPasswordConfirmation, Routes.Auth.ResendPasswordConfirmation(stateHolder.value.email))
            Timber.d("Is sent successful ${this@ForgetPasswordViewModel}")
        }
    }

    fun updateEmail(updatedEmail: String) {
        // The data-class copy keeps errorMessage and isLoading unchanged.
        stateHolder.value = stateHolder.value.copy(email = updatedEmail)
    }

    fun clearEmail() {
        stateHolder.value = stateHolder.value.copy(email = "")
    }

    /**
     * Only the error is reset; the email and loading flag are kept.
     */
    fun clearError() {
        stateHolder.value = stateHolder.value.copy(errorMessage = null)
    }

}
