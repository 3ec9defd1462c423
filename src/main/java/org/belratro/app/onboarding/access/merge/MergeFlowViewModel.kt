/*
 * Drives the account-merge screen, where the user links an existing account either by typing into
 * a field for the site provider or by signing in with a social provider. Both click handlers only
 * start a request and set loadingState; the outcome arrives through the authentication-state flow
 * collected in init, which clears loading and turns the result into one-shot UiEvents.
 * loadingState combined with showPasswordField, which follows socialProvider, decides which
 * spinner shows and whether the title and subtitle are hidden. email must be assigned before
 * either click handler runs.
 */
package org.belratro.app.onboarding.access.merge

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import java.util.Locale
import org.belratro.app.analytics.AnalyticsManager
import org.belratro.app.analytics.AnalyticsScreen
import org.belratro.app.base.BaseViewModel
import org.belratro.app.data.model.Result
import org.belratro.app.data.model.onboarding.authentication.exception.AccountExistsException
import org.belratro.app.domain.SyncOnLoginUseCase
import org.belratro.app.domain.more.settings.SignOutUseCase
import org.belratro.app.domain.onboarding.authentication.landing.GetAuthenticationStateUseCase
import org.belratro.app.domain.onboarding.authentication.landing.LinkAccountBySite
import org.belratro.app.domain.onboarding.authentication.landing.LinkAccountBySocialProvider
import org.belratro.app.onboarding.OnboardingResources
import org.belratro.app.utilities.extensions.emitEvent
import org.belratro.app.utilities.helpers.createEventFlow

/**
 * The view model for the account merge flow.
 */
class MergeFlowViewModel(
    getAuthenticationState: GetAuthenticationStateUseCase,
    private val linkAccountBySite: LinkAccountBySite,
    private val linkAccountBySocialProvider: LinkAccountBySocialProvider,
    private val analyticsManager: AnalyticsManager,
    private val syncOnLogin: SyncOnLoginUseCase,
    private val signOut: SignOutUseCase
) : BaseViewModel() {

    /**
     * lateinit, so reading it before assignment throws; both onForgotPasswordClicked and
     * onContinueClicked read it.
     */
    lateinit var email: String
    lateinit var socialProviderNames: List<String>

    val showPasswordField = MutableLiveData(true)
    /**
     * The setter keeps showPasswordField in step: true only for SITE, matching the initial value
     * of true for the default SITE.
     */
    var socialProvider: SocialProvider = SocialProvider.SITE
        set(value) {
            field = value
            showPasswordField.value = value == SocialProvider.SITE
        }

    val emailInput = MutableLiveData("")
    val errorMessageResourceId: MutableLiveData<Int?> = MutableLiveData(null)
    private val loadingState = MutableStateFlow(false)
    /**
     * True only while loading with the password field hidden, for example a social provider
     * request in flight.
     */
    val shouldShowLoadingIndicator: LiveData<Boolean> =
        loadingState.combine(showPasswordField.asFlow()) { loadingState, showPasswordField ->
                loadingState && !showPasswordField
            }.asLiveData()
    /**
     * The opposite case: the spinner shown while a SITE request is loading.
     */
    val shouldShowPasswordLoadingIndicator: LiveData<Boolean> =
        loadingState.combine(showPasswordField.asFlow()) { loadingState, shouldShowPassword ->
                loadingState && shouldShowPassword
            }.asLiveData()
    /**
     * socialProvider is read only when loadingState emits, so changing the provider alone does not
     * refresh this value; null while loading hides the title.
     */
    val providerTitleResourceId: LiveData<Int?> = loadingState.map {
        when {
            it -> null
            else -> when (socialProvider) {
                SocialProvider.FACEBOOK -> OnboardingResources.mergeTitleFacebook
                SocialProvider.GOOGLEPLUS -> OnboardingResources.mergeTitleGoogle
                SocialProvider.SITE -> OnboardingResources.mergeTitleSite
            }
        }
    }.asLiveData()
    val providerSubtitleResourceId: LiveData<Int?> = loadingState.map {
        when {
            it -> null
            else -> when (socialProvider) {
                SocialProvider.FACEBOOK -> OnboardingResources.mergeSubtitleFacebook
                SocialProvider.GOOGLEPLUS -> OnboardingResources.mergeSubtitleGoogle
                SocialProvider.SITE -> OnboardingResources.mergeSubtitleSite
            }
        }
    }.asLiveData()
    val providerHintResourceId: LiveData<Int?> = ProviderIconFlow(loadingState, this).asLiveData()

    /**
     * Private event flow; events exposes the same flow read-only for the UI to collect.
     */
    private val eventChannel = createEventFlow<UiEvent>()
    val events: Flow<UiEvent> = eventChannel

    override val analyticsTracker: AnalyticsManager
        get() = analyticsManager

    override val screenName: String = "Onboarding_LogInSocial2"

    override var referrer: String? = AnalyticsScreen.HOME.screenName

    init {
        // Every result clears loading first, so both spinners stop whatever the outcome.
        getAuthenticationState()
            .onEach { result ->
                loadingState.value = false
                when (result) {
                    is Result.Success -> {
                        // source uses socialProvider as it is when the result arrives, not when
                        // the request started.
                        trackSignInDefault(
                            isNewUser = result.data.isNewUser,
                            sportsCount = result.data.sports,
                            teamsCount = result.data.teams,
                            athletesCount = result.data.athletes,
                            source = socialProvider.value
                        )

                        // Navigation happens only after sync succeeds; on sync failure the session
                        // is signed out and a generic error is shown instead.
                        when (syncOnLogin()) {
                            is Result.Success -> {
                                eventChannel.emitEvent(UiEvent.NavigateToFavourites(result.data.uid))
                            }
                            is Result.Failure -> {
                                signOut()

                                eventChannel.emitEvent(UiEvent.ShowSnackbar(OnboardingResources.genericError))
                            }
                        }
                    }
                    is Result.Failure -> {
                        // Only AccountExistsException gets its own message; any other failure maps
                        // to the generic error.
                        val errorResourceId = when (result.exception) {
                            is AccountExistsException -> {
                                OnboardingResources.accountExistsError
                            }
                            else -> {
                                OnboardingResources.genericError
                            }
                        }
                        eventChannel.emitEvent(UiEvent.ShowSnackbar(errorResourceId))
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Emits an UiEvent.NavigateToForgotPassword when user clicked the forgot password button.
     */
    fun onForgotPasswordClicked() {
        eventChannel.emitEvent(UiEvent.NavigateToForgotPassword(email))
    }

    fun onContinueClicked() {
        // Idle is emitted on every click, before validation, even when the input turns out empty.
        eventChannel.emitEvent(UiEvent.Idle)
        when (val emailValue = this.emailInput.value) {
            // Empty or null input only sets the error; no request is made and loading stays
            // unchanged.
            null, "" -> {
                this.errorMessageResourceId.value = OnboardingResources.emptyInputError
            }
            else -> {
                // Clears any earlier error and sets loading before the request, whose result comes
                // back through the flow in init; emailInput's text goes as the second argument
                // after email.
                this.errorMessageResourceId.value = null
                this.loadingState.value = true
                this.linkAccountBySite.execute(this.email, emailValue)
            }
        }
    }

    fun onSocialLoginClicked() {
        this.loadingState.value = true
        // The enum name is lowercased with the default locale, for example GOOGLEPLUS becomes
        // "googleplus".
        this.linkAccountBySocialProvider.execute(this.socialProvider.name.lowercase(Locale.getDefault()))
    }

    /**
     * One-shot events for the screen; only NavigateToFavourites and ShowSnackbar are produced by
     * the result handling in init.
     */
    sealed class UiEvent {
        data class NavigateToFavourites(
            val uid: String
        ) : UiEvent()

        data class NavigateToForgotPassword(
            val email: String
        ) : UiEvent()

        data class ShowSnackbar(
            val messageResourceId: Int
        ) : UiEvent()

        /**
         * Carries no data; emitted at the start of each continue click.
         */
        object Idle : UiEvent()
    }
}
