/*
 * Backs the authenticated account settings screen. It loads the account through the account use
 * case, exposes the email, marketing opt-in, progress and error state as LiveData, and emits
 * one-shot UI events through a shared flow. Each network action sets actionInProgress first, and
 * the user entry points return early while it is true, so actions do not overlap. refreshData runs
 * from init and again after a successful opt-in change, which reseeds marketingOptInToggle. The
 * toggle observer ignores that reseed because it compares against the stored account and skips
 * while busy. Failures either revert state and emit a snackbar with a retry action, or sign out
 * and route to sign in when the user is not authenticated.
 */
package org.belratro.app.more.settings.account.authenticated

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.belratro.app.analytics.AnalyticsManager
import org.belratro.app.analytics.AnalyticsScreen
import org.belratro.app.analytics.events.settings.ButtonTappedEvent
import org.belratro.app.analytics.events.settings.ScreenViewedEvent
import org.belratro.app.base.BaseViewModel
import org.belratro.app.configs.remote.RemoteConfigManager
import org.belratro.app.data.model.Result
import org.belratro.app.data.model.onboarding.authentication.AccountResponse
import org.belratro.app.data.model.onboarding.authentication.exception.NotAuthenticatedException
import org.belratro.app.domain.more.GetSupportedLanguage
import org.belratro.app.domain.more.settings.GetAccountUseCase
import org.belratro.app.domain.more.settings.SetMarketingOptInEnabledUseCase
import org.belratro.app.domain.more.settings.SignOutUseCase
import org.belratro.app.utilities.extensions.emitEvent
import org.belratro.app.utilities.helpers.createEventFlow
import org.belratro.app.utilities.extensions.withLanguage

class AuthenticatedAccountSettingsViewModel(

    private val getAccount: GetAccountUseCase,
    private val setMarketingOptInEnabled: SetMarketingOptInEnabledUseCase,
    private val signOut: SignOutUseCase,
    analyticsManager: AnalyticsManager,
    remoteConfigManager: RemoteConfigManager,
    private val getSupportedLanguage: GetSupportedLanguage
) : BaseViewModel() {

    private val _events: MutableSharedFlow<Event> = createEventFlow()
    val events: Flow<Event> = _events

    /**
     * Holds the last successfully loaded account. It stays null until the first load succeeds, and
     * refreshData uses that to choose between the full error state and a snackbar.
     */
    private val accountState = MutableStateFlow<AccountResponse?>(null)
    /**
     * Reported to analytics as the referrer. The referrer setter ignores writes, so this stays the
     * MORE screen name.
     */
    private var screenTag: String? = AnalyticsScreen.MORE.screenName
    val accountEmail: LiveData<String> = accountState.map { it?.email ?: "" }.asLiveData()

    /**
     * Written both by the view and by refreshData. It starts false and is acted on only once an
     * account has loaded.
     */
    val marketingOptInToggle = MutableLiveData(false)

    override val screenName = "More_Settings_Account"
    override val analyticsTracker: AnalyticsManager = analyticsManager
    override var referrer: String?
        get() = screenTag
        set(_) {}
    override val remoteConfig: RemoteConfigManager = remoteConfigManager

    val remoteConfigUrl: String get() = remoteConfig.configUrl

    private val actionInProgress = MutableStateFlow(false)
    val actionInProgressLive = actionInProgress.asLiveData()

    private val errorState = MutableStateFlow(false)
    val errorLive = errorState.asLiveData()

    val marketingOptInLive = accountState.map { it?.marketingOptInEnabled == true }.asLiveData()

    init {
        refreshData()
        // Sends toggle changes to the backend unless they only mirror the loaded account state
        marketingOptInToggle.observeForever { isToggleChecked ->
            val account = accountState.value ?: return@observeForever
            // When opt-in is not enabled but is pending, the requested value reflects the user's
            // last choice, so it stands for the current state. For example, enabled=false,
            // pending=true and requested=true gives true.
            val currentAccountToggleState = if (!account.marketingOptInEnabled && account.marketingOptInPending) {
                account.marketingOptInRequested
            } else {
                account.marketingOptInEnabled
            }
            // While busy, writes are ignored. This covers the reseed in refreshData and the revert
            // on failure, because actionInProgress is still true when each of them sets the
            // toggle.
            if (actionInProgress.value) return@observeForever
            if (isToggleChecked == currentAccountToggleState) return@observeForever

            viewModelScope.launch {
                actionInProgress.value = true
                // In the pending case, the choice is sent as the second argument with the first
                // left null. Otherwise it is sent as the first argument.
                val result = if (!account.marketingOptInEnabled && account.marketingOptInPending) {
                    setMarketingOptInEnabled(null, isToggleChecked)
                } else {
                    setMarketingOptInEnabled(isToggleChecked, null)
                }
                if (result is Result.Success) {
                    analyticsTracker.track(ScreenViewedEvent(referrer ?: ""))
                    refreshData()
                } else if (result is Result.Failure) {
                    // Flips the switch back to its previous position. The retry action is given
                    // the value the user wanted.
                    marketingOptInToggle.value = !isToggleChecked
                    _events.emitEvent(Event.ShowErrorSnackbar(SetBooleanValueAction(this@AuthenticatedAccountSettingsViewModel, isToggleChecked))
                    )
                }

                actionInProgress.value = false
            }
        }
    }

    fun onChangePasswordClicked() {
        if (actionInProgress.value) return
        // Falls back to an empty email when no account has loaded yet.
        val email = accountState.value?.email ?: ""
        _events.emitEvent(Event.NavigateToChangePassword(email))
    }

    fun onDeleteAccountButtonPressed() {
        if (actionInProgress.value) return
        // Set before launching, so a second tap arriving before the coroutine starts is rejected
        // by the guard above.
        actionInProgress.value = true
        viewModelScope.launch {
            val result = signOut()
            val event = when (result) {
                is Result.Success -> {
                    analyticsTracker.track(ButtonTappedEvent(referrer ?: "", loggedIn))
                    Event.NavigateBack
                }
                is Result.Failure -> {
                    Event.ShowErrorSnackbar(SignOutConfirmedFunction(this@AuthenticatedAccountSettingsViewModel))
                }
            }
            _events.emitEvent(event)
            actionInProgress.value = false
        }
    }

    fun onOpenWebPage(tag: String) {
        // DismissError is emitted before the page event so a visible snackbar is cleared first.
        // The URL is the remote account web URL adapted to the supported language.
        _events.emitEvent(Event.DismissError)
        _events.emitEvent(Event.OpenWebPage(tag, remoteConfig.accountWebUrl.withLanguage(getSupportedLanguage())))
    }

    fun onSignOutActionConfirmed() {
        if (actionInProgress.value) return
        actionInProgress.value = true
        viewModelScope.launch {
            val result = signOut()
            val event = when (result) {
                is Result.Success -> {
                    analyticsTracker.track(ButtonTappedEvent(referrer ?: "", loggedIn))
                    Event.NavigateToSignIn
                }
                is Result.Failure -> {
                    Event.ShowErrorSnackbar(SignOutConfirmedCallback(this@AuthenticatedAccountSettingsViewModel))
                }
            }
            _events.emitEvent(event)
            actionInProgress.value = false
        }
    }

    fun onSignOutClicked() {
        if (actionInProgress.value) return
        _events.emitEvent(Event.ShowSignOutConfirmation)
    }

    fun refreshData() {
        viewModelScope.launch {
            actionInProgress.value = true
            // Clears the error flag for this attempt. It is set again only if a failure occurs
            // while no account is held.
            errorState.value = false
            when (val result = getAccount()) {
                is Result.Success -> {
                    accountState.value = result.data
                    marketingOptInToggle.value =
                        result.data.marketingOptInEnabled || result.data.marketingOptInRequested
                }
                is Result.Failure -> {
                    // A NotAuthenticatedException ends the session. The code signs out and sends
                    // the user to sign in without showing an error.
                    if (result.exception is NotAuthenticatedException) {
                        errorState.value = false
                        signOut()
                        _events.emitEvent(Event.NavigateToSignIn)
                    } else {
                        // With no account shown yet, the screen switches to the full error state.
                        // Otherwise the existing data stays visible and a snackbar offers a retry.
                        if (accountState.value == null) {
                            errorState.value = true
                        } else {
                            _events.emitEvent(Event.ShowErrorSnackbar(RefreshDataFunction(this@AuthenticatedAccountSettingsViewModel))
                            )
                        }
                    }
                }
            }
            // Cleared after either outcome so that later actions and toggle changes are accepted
            // again.
            actionInProgress.value = false
        }
    }

    /**
     * One-shot UI commands delivered through events. ShowErrorSnackbar carries the function to run
     * when the user retries.
     */
    sealed class Event {
        data class NavigateToChangePassword(val email: String) : Event()
        data class ShowErrorSnackbar(val retryAction: () -> Unit) : Event()
        data class OpenWebPage(val tag: String, val url: String) : Event()
        object NavigateToSignIn : Event()
        object NavigateBack : Event()
        object DismissError : Event()
        object ShowSignOutConfirmation : Event()
    }
}
