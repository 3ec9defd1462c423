/*
 * Drives the check-email step. Screen state lives in Compose state, and the screen and sign-up
 * analytics are recorded once when the view model is created. On continue, the account use case
 * reports which platform owns the email, and that answer picks the next screen: email login for a
 * site account, social registration for Facebook or Google, or password registration when no
 * account exists. Text edits and clear actions replace the state with copies, so the screen
 * recomposes from viewState.
 */
package com.brinotix.common.ui.view.onboarding.checkemail

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import com.android.app.entity.AuthProvider
import com.android.app.entity.AuthStep
import com.android.app.entity.gigya.RegSourceSuffix
import com.android.app.entity.gigya.SocialPlatform
import com.android.app.usecase.EmailAccountUseCase
import com.android.coreui.usecase.GetConfigModelUseCase
import com.brinotix.common.framework.manager.analytics.AnalyticsManager
import com.brinotix.common.framework.manager.analytics.ext.trackScreenView
import com.brinotix.common.framework.manager.analytics.ext.trackSignUpViaModalEvent
import com.brinotix.common.ui.ext.launchSafely
import com.brinotix.common.ui.navigation.Routes
import com.brinotix.common.ui.navigation.RootNavigator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CheckEmailViewModel @Inject constructor(
    application: Application,
    val navigator: RootNavigator,
    savedStateHandle: SavedStateHandle,
    private val getUserPlatform: EmailAccountUseCase,
    analyticsManager: AnalyticsManager,
    getConfigModelUseCase: GetConfigModelUseCase,
) : AndroidViewModel(application) {

    /**
     * Only this class writes the state; viewState exposes the same object read-only.
     */
    private val mutableViewState: MutableState<CheckEmailViewStateF2F> = mutableStateOf(
        CheckEmailViewStateF2F()
    )

    val viewState: State<CheckEmailViewStateF2F> = mutableViewState
    /**
     * Typed route arguments are read once from the saved state, so regSource carries over into the
     * login and registration routes built below.
     */
    private val route = savedStateHandle.toRoute<Routes.Auth.CheckEmail>()
    private var regSource: RegSourceSuffix = route.regSource

    init {
        // Both events fire once per view model instance, and both are tagged as the email login
        // step.
        trackScreenView(
            AuthStep.EmailLogin,
            analyticsManager,
            getConfigModelUseCase
        )
        trackSignUpViaModalEvent(
            AuthStep.EmailLogin,
            analyticsManager,
            getConfigModelUseCase,
            AuthProvider.Email.serializedName
        )
    }

    // Failures of the launched work are not swallowed; they propagate to the caller.
    private fun handleException(e: Throwable) {
        throw e
    }

    private fun submitEmail(email: String) {
        // The lookup runs inside launchSafely, which receives the mutable state and uses
        // handleException as its failure handler.
        launchSafely(
            mutableViewState,
            ::handleException,
        ) {
            when (val platform = getUserPlatform.resolveAccount(email)) {
                SocialPlatform.SitePlatform -> {
                    navigator.navigateToAuth(
                        AuthStep.EmailLogin, Routes.Auth.EmailLogin(
                            email = email,
                            regSource = regSource
                        )
                    )
                }

                // Both social platforms share this branch, and the platform name is passed on as a
                // string.
                SocialPlatform.FacebookPlatform,
                SocialPlatform.GooglePlatform -> {
                    navigator.navigateToSocialUserRegister(
                        email = email,
                        platform = platform.name
                    )
                }

                SocialPlatform.NoPlatform -> {
                    navigator.navigateToAuth(
                        AuthStep.RegisterWithPassword, Routes.Auth.RegisterWithPassword(
                            email = email,
                            regSource = regSource
                        )
                    )
                }
            }
        }
    }

    /**
     * Does nothing for an invalid email, so no lookup or navigation happens.
     */
    fun onContinueClicked() {
        if (mutableViewState.value.isEmailValid()) {
            // The null check stays because validity is tested on the state, which does not narrow
            // email to non-null here.
            mutableViewState.value.email?.let(::submitEmail)
        }
    }

    fun onEmailChanged(email: String) {
        mutableViewState.value = mutableViewState.value.copy(email = email)
    }

    fun clearError() {
        mutableViewState.value = mutableViewState.value.copy(errorMessage = null)
    }

    fun clearEmail() {
        // Sets email back to null, its default, while keeping the error and loading fields.
        mutableViewState.value = mutableViewState.value.copy(email = null)
    }
}
