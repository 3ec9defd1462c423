/*
 * Backs the screen shown after a password-reset request, for the email address carried in the
 * navigation route. It reads the route once when built, exposes Compose state whose back-to-login
 * flag comes from the root navigator, and records analytics on creation. User actions then resend
 * the reset email and show a toast, open a support URL in the config's language, return to login
 * provider selection, or clear a shown error.
 */
package com.brinotix.common.ui.view.onboarding.resetpassword

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.android.app.entity.AuthProvider
import com.android.app.entity.AuthStep
import com.android.app.usecase.EmailLanguageUseCase
import com.android.coreui.model.ToastType
import com.android.coreui.modelnew.items.ToastItemModel
import com.android.coreui.translations.createTranslations
import com.android.coreui.usecase.GetConfigModelUseCase
import com.brinotix.common.framework.manager.analytics.AnalyticsManager
import com.brinotix.common.framework.manager.analytics.ext.trackScreenView
import com.brinotix.common.framework.manager.analytics.ext.trackSignUpViaModalEvent
import com.brinotix.common.framework.manager.toast.ToastManager
import com.brinotix.common.ui.ext.launchSafely
import com.brinotix.common.ui.navigation.ExternalNavigator
import com.brinotix.common.ui.navigation.RootNavigator
import com.brinotix.common.ui.navigation.Routes
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
internal class ResendPasswordConfirmationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    application: Application,
    private val sendPasswordReset: EmailLanguageUseCase,
    private val getConfigModel: GetConfigModelUseCase,
    private val rootNavigator: RootNavigator,
    private val toastStateProvider: ToastManager,
    private val externalNavigator: ExternalNavigator,
    analyticsManager: AnalyticsManager,
) : AndroidViewModel(application) {

    /**
     * The route is decoded once, so the email used by sendResetEmail stays fixed for this
     * ViewModel's whole life.
     */
    private val args = savedStateHandle.toRoute<Routes.Auth.ResendPasswordConfirmation>()
    private val email = args.email

    /**
     * Only showBackToLoginButton is set here; it is read from the navigator once and not refreshed
     * later.
     */
    private val mutableUiState = mutableStateOf(
        ResetPasswordConfirmationState(
            showBackToLoginButton = rootNavigator.shouldShowMainTabs(),
        ),
    )
    private val translations by createTranslations(getConfigModel)
    /**
     * Read-only view of the state, so only this class can replace it.
     */
    val uiState: State<ResetPasswordConfirmationState> = mutableUiState

    init {
        // Both events run once per ViewModel instance, not on each recomposition.
        trackScreenView(AuthStep.ResendPasswordConfirmation, analyticsManager, getConfigModel)
        trackSignUpViaModalEvent(AuthStep.ResendPasswordConfirmation, analyticsManager, getConfigModel, AuthProvider.Email.serializedName)
    }

    fun loadResetEmailText() {
        viewModelScope.launch {
            val config = getConfigModel.fetchConfigModel()

            // With no contact support entry the URL falls back to empty; otherwise each
            // {p.language} is swapped for the language code, e.g. code en puts en in its place.
            val url = config.sportData.findContactSupportEntry()?.url ?: ""
            val finalUrl = url.replace("{p.language}", getConfigModel.fetchConfigModel().language.code)

            externalNavigator.openUrl(finalUrl)
        }
    }

    fun navigateBack() {
        rootNavigator.popToLoginProviderSelection()
    }

    fun clearError() {
        // Copying keeps every other field and assigns a new value, which Compose observes.
        mutableUiState.value = mutableUiState.value.copy(errorMessage = null)
    }

    fun sendResetEmail() {
        launchSafely(mutableUiState) {
            val config = getConfigModel.fetchConfigModel()
            sendPasswordReset.sendPasswordReset(email, config.language)
            // Reached only if the send call returns without throwing.
            toastStateProvider.showToast(
                ToastItemModel(
                    title = translations.get("email_sent_success_toast_title"),
                    type = ToastType.InfoType,
                ),
            )
            Timber.d("Is sent successful " + this@ResendPasswordConfirmationViewModel)
        }
    }
}
