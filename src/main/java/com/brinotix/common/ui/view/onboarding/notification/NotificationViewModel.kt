/*
 * Drives the notification onboarding screen by holding its view state and turning user actions
 * into saved preferences, analytics events and navigation. The state holds two consent toggles, a
 * loading flag and an optional web view dialog. Toggles only flip flags. Continue and skip branch
 * on isSignedIn(): when it is false, continue saves the configurations selected by the toggles and
 * then moves on, while skip moves on without saving. When it is true, either action only sets the
 * loading flag. handleStepState offers the save path and the move-on path, plus finishing the
 * activity. Moving on resolves the next step, stores a configured event and navigates.
 */
package com.brinotix.common.ui.view.onboarding.notification

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.android.app.entity.AnalyticsEventType
import com.android.app.entity.ConsentCategory
import com.android.app.entity.NotificationConfigurationsEntity
import com.android.app.entity.AnalyticsEvent4.NotificationConfiguredEvent
import com.android.app.entity.NotificationFlow
import com.android.app.entity.OnBoardingStep
import com.android.app.entity.gigya.GigyaCustomException
import com.android.app.usecase.UpdateNotificationsUseCase
import com.android.app.usecase.UserAgentUseCase
import com.android.coreui.model.ComponentType
import com.android.coreui.model.DialogModel.WebViewDialogModel
import com.android.coreui.translations.TranslationsProvider
import com.android.coreui.translations.createTranslations
import com.android.coreui.usecase.GetConfigModelUseCase
import com.android.coreui.usecase.ResolveOnBoardingStepUseCase
import com.brinotix.common.framework.manager.analytics.AnalyticsManager
import com.brinotix.common.framework.manager.analytics.ext.trackScreenView
import com.brinotix.common.framework.manager.analytics.ext.withSubscriptionParams
import com.brinotix.common.ui.ext.isGeneralChannelDisabled
import com.brinotix.common.ui.ext.launchSafely
import com.brinotix.common.ui.navigation.ExternalNavigator
import com.brinotix.common.ui.navigation.RootNavigator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class NotificationViewModel @Inject constructor(
    private val application: Application,
    val nextStepUseCase: ResolveOnBoardingStepUseCase,
    val getConfigModel: GetConfigModelUseCase,
    private val updateNotificationOnBoardingPreferenceUseCase: UpdateNotificationsUseCase,
    private val getUserAgentUseCase: UserAgentUseCase,
    private val rootNavigator: RootNavigator,
    private val externalNavigator: ExternalNavigator,
    private val analyticsManager: AnalyticsManager,
) : AndroidViewModel(application) {
    private val translationsDelegate = createTranslations(
        getConfigModel,
    )
    private val translations: TranslationsProvider by translationsDelegate

    /**
     * This is the single mutable source of the screen state. Every update replaces it with a copy,
     * so observers of state see a new value. state is a read-only view of this same object.
     */
    private val viewState: MutableState<NotificationViewState> =
        mutableStateOf(
            NotificationViewState(),
        )
    val state: State<NotificationViewState> = viewState

    init {
        // Runs once per view model instance, at creation, so the screen view is tracked once
        // rather than on every recomposition.
        trackScreenView(
            OnBoardingStep.Notifications,
            analyticsManager,
            getConfigModel,
        )
    }

    /**
     * Reads the toggles at call time and keeps Default-category entries only when notifications
     * are on, and Commercial entries only when commercial is on. For example, notifications on and
     * commercial off keeps only Default entries. Both off yields an empty list.
     */
    private suspend fun fetchNotificationSteps(): List<NotificationConfigurationsEntity> =
        getConfigModel.fetchConfigModel().sportData.notificationConfiguration.filter {
            (state.value.isNotificationEnabled && it.matchesOnBoardingId(ConsentCategory.Default)) ||
                (
                    state.value.isOlympicCommercialEnabled &&
                        it.matchesOnBoardingId(
                            ConsentCategory.Commercial,
                        )
                    )
        }

    // Logs the failure and rethrows it.
    private fun handleError(error: Throwable) {
        // Wraps the error for logging, then rethrows the original so the failure still ends the
        // launched block.
        Timber.e(GigyaCustomException.GigyaFlowException(error))
        throw error
    }

    private fun trackNotificationConfigured() {
        // Runs in its own coroutine, so proceedToNextStep navigates without waiting for it. The
        // toggle values are read when this coroutine runs.
        viewModelScope.launch {
            val config = getConfigModel.fetchConfigModel()
            val event = config.mapEvent(
                AnalyticsEventType.NotificationConfigured,
            )
            analyticsManager.storeEvent(
                NotificationConfiguredEvent(
                    event.name,
                    event.properties.withSubscriptionParams(
                        state.value.isNotificationEnabled,
                        state.value.isOlympicCommercialEnabled,
                        OnBoardingStep.Notifications,
                    ),
                ),
            )
        }
    }

    /**
     * Returns isGeneralChannelDisabled() unchanged. onContinue and onSkip both branch on this
     * result.
     */
    private fun isSignedIn(): Boolean = application.isGeneralChannelDisabled()

    private fun updateNotificationPreference() {
        hideLoading()
        // Order matters here: the preferences are saved before proceedToNextStep. If fetching or
        // updating throws, handleError rethrows and navigation is never reached.
        launchSafely(viewState, onError = ::handleError) {
            Timber.d("update notification preference")
            val notifications = fetchNotificationSteps()
            updateNotificationOnBoardingPreferenceUseCase.updateNotifications(notifications)
            proceedToNextStep()
        }
    }

    private fun openLinkDialog(link: String) {
        // The dialog appears only after the config fetch completes. dismissDialog later sets it
        // back to null.
        viewModelScope.launch {
            val configModel = getConfigModel.fetchConfigModel()
            viewState.value = viewState.value.copy(
                webViewDialogModel =
                    WebViewDialogModel(
                        ComponentType.DIALOG_WEB_VIEW,
                        link,
                        configModel.dateRange,
                    ),
            )
        }
    }

    private fun showLoading() {
        viewState.value = viewState.value.copy(isLoading = true)
    }

    private fun hideLoading() {
        viewState.value = viewState.value.copy(isLoading = false)
    }

    fun proceedToNextStep() {
        hideLoading()
        // Unlike the save path, this passes no onError handler.
        launchSafely(viewState) {
            val step =
                nextStepUseCase.resolveOnBoardingStep(OnBoardingStep.Notifications)
            // Launched before navigating, but the navigation does not wait for it.
            trackNotificationConfigured()
            rootNavigator.navigateToOnBoarding(step)
        }
    }

    // region: User interactions
    fun updateNotificationState() {
        // Flips the flag from the current state and always clears loading. Toggling off then on
        // restores the original value.
        viewState.value = viewState.value.copy(
            isNotificationEnabled = !state.value.isNotificationEnabled,
            isLoading = false,
        )
    }

    fun updateOlympicCommercialState() {
        viewState.value = viewState.value.copy(
            isOlympicCommercialEnabled = !state.value.isOlympicCommercialEnabled,
            isLoading = false,
        )
    }

    fun dismissDialog() {
        viewState.value = viewState.value.copy(webViewDialogModel = null)
    }

    /**
     * When signed in, this only sets loading and saves nothing here. Otherwise it starts the
     * save-then-proceed path.
     */
    fun onContinue() {
        if (isSignedIn()) {
            showLoading()
        } else {
            updateNotificationPreference()
        }
    }

    fun onLinkClicked(link: String) {
        openLinkDialog(link)
    }

    /**
     * Unlike onContinue, the non-signed-in path moves on without saving any preferences.
     */
    fun onSkip() {
        if (isSignedIn()) {
            showLoading()
        } else {
            proceedToNextStep()
        }
    }
    // endregion

    fun handleStepState(state: NotificationFlow) {
        // Finish saves and then proceeds. Next proceeds without saving. Cancel finishes the
        // activity without touching the state.
        return when (state) {
            NotificationFlow.Finish -> updateNotificationPreference()
            NotificationFlow.Next -> proceedToNextStep()
            NotificationFlow.Cancel -> externalNavigator.finishActivity()
        }
    }
}
