/*
 * Drives the onboarding sign-in screen by turning Facebook and Google sign-in results into
 * one-shot events that the screen reacts to. A click handler sets its provider's loading flag and
 * starts authentication. The result comes back through the authentication-state flow collected in
 * the second init block, which reads those flags to learn which provider was used, then clears
 * them. A success finishes onboarding, records analytics and syncs, then emits a navigation event;
 * a failure is mapped from its exception type to an event. The same collector stores
 * authSucceeded, which the skip handler later reports.
 */
package org.belratro.app.onboarding.landing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.belratro.app.analytics.AnalyticsEvent
import org.belratro.app.analytics.AnalyticsManager
import org.belratro.app.analytics.AnalyticsScreen
import org.belratro.app.base.BaseViewModel
import org.belratro.app.configs.remote.RemoteConfigManager
import org.belratro.app.data.model.Result
import org.belratro.app.data.model.onboarding.authentication.exception.AccountNotFoundException
import org.belratro.app.data.model.onboarding.authentication.exception.ConflictingAccountException
import org.belratro.app.data.model.onboarding.authentication.exception.SocialCancelledException
import org.belratro.app.domain.more.GetSupportedLanguage
import org.belratro.app.domain.more.LocationProvider
import org.belratro.app.domain.more.settings.SignOutUseCase
import org.belratro.app.domain.onboarding.FinishOnboardingUseCase
import org.belratro.app.domain.onboarding.authentication.landing.AuthenticateWithFacebookUseCase
import org.belratro.app.domain.onboarding.authentication.landing.AuthenticateWithGoogleUseCase
import org.belratro.app.domain.onboarding.authentication.landing.GetAuthenticationStateUseCase
import org.belratro.app.domain.onboarding.favourites.AthletesRepository
import org.belratro.app.domain.onboarding.favourites.GetOnboardingTeamsUseCase
import org.belratro.app.domain.onboarding.favourites.SportsUseCase
import org.belratro.app.domain.ShouldShowOnboardingUseCase
import org.belratro.app.domain.SyncOnLoginUseCase
import org.belratro.app.onboarding.OnboardingResources
import org.belratro.app.onboarding.access.merge.SocialProvider
import org.belratro.app.utilities.extensions.combineLiveData
import org.belratro.app.utilities.helpers.createEventFlow
import org.belratro.app.utilities.extensions.emitEvent
import org.belratro.app.utilities.extensions.withLanguage

class LandingViewModel(
    val remoteConfigManager: RemoteConfigManager,
    getAuthenticationState: GetAuthenticationStateUseCase,
    private val authenticateWithFacebook: AuthenticateWithFacebookUseCase,
    private val authenticateWithGoogle: AuthenticateWithGoogleUseCase,
    internal val finishOnboarding: FinishOnboardingUseCase,
    private val analyticsManager: AnalyticsManager,
    internal val syncOnLogin: SyncOnLoginUseCase,
    internal val signOut: SignOutUseCase,
     private val getSupportedLanguage: GetSupportedLanguage,
    internal val getLocation: LocationProvider,
    val shouldShowOnboarding: ShouldShowOnboardingUseCase,
    internal val getTeams : GetOnboardingTeamsUseCase,
    internal val getSports : SportsUseCase,
    internal val loadAthletes : AthletesRepository
) : BaseViewModel() {
    override val analyticsTracker: AnalyticsManager?
        get() = analyticsManager


    // region Public Properties

    internal var authSucceeded = false
    /**
     * Starts false, so social login reads as unavailable until the location lookup in the second
     * init block completes.
     */
    internal val socialLoginAvailableFlow = MutableStateFlow(false)

    val socialLoginAvailable = socialLoginAvailableFlow.asLiveData()

    /**
     * Kotlin runs initializers in declaration order, so this block runs before the loading flags,
     * the events flow and the second init block below are initialized.
     */
    init {
        viewModelScope.launch {
            // The three blocks run concurrently and this coroutine completes only when all have
            // finished; a failure in one cancels its siblings through the shared scope.
            listOf(
                async(block = FetchFavourites(this@LandingViewModel)),
                async(block = FetchFavouriteList(this@LandingViewModel)),
                async(block = RefreshFavourites(this@LandingViewModel))
            ).awaitAll()
        }
    }

    /**
     * Besides driving the spinner, each flag records which provider started the sign-in that is
     * still pending; the authentication collector reads it to name the provider.
     */
    val facebookLoading = MutableLiveData<Boolean>(false)
    val googleLoading = MutableLiveData<Boolean>(false)

    /**
     * True while either sign-in is pending; for example, Facebook false and Google true gives
     * true.
     */
    val isLoading = facebookLoading.combineLiveData(googleLoading) {
        facebookLoad, googleLoad -> facebookLoad || googleLoad
    }

    /**
     * The label and icon follow only the Facebook flag, while the title and subtitle follow only
     * the Google flag; each maps the Boolean to a nullable Int through its mapper's apply.
     */
    val loadingLabel: LiveData<Int?> =
        facebookLoading.map(LoadingIndicatorLabelMapper()::apply)

    val loadingIcon: LiveData<Int?> =
        facebookLoading.map(LoadingIndicatorIconMapper()::apply)

    val loadingTitle: LiveData<Int?> =
        googleLoading.map(LoadingIndicatorTitleMapper()::apply)

    val loadingSubtitle: LiveData<Int?> =
        googleLoading.map(LoadingIndicatorSubtitleMapper()::apply)

    // Event subject

    internal val _events = createEventFlow<Event>()
    /**
     * Collectors get a read-only view; only this class and others in its module emit through
     * _events.
     */
    val events: Flow<Event> get() = _events

    // endregion

    // region AnalyticsEnabled

    override val screenName = "Onboarding_SignIn"
    /**
     * When set to null, the tracking calls below send an empty string instead.
     */
    override var referrer: String? = AnalyticsScreen.ONBOARDING.screenName

    // endregion

    // region Constructors

    init {
        // Every emission of loginState emits Proceed, whatever the emitted value is.
        remoteConfigManager.loginState.onEach {
            _events.emitEvent(Event.Proceed)
        }.launchIn(viewModelScope)

        getAuthenticationState().onEach { result ->

            authSucceeded = result is Result.Success
            // Stays null when a result arrives with neither flag set, and the events below then
            // carry an empty provider string.
            var provider: String? = null

            if (facebookLoading.value == true) {
                provider = "Facebook"
                facebookLoading.value = false
            }
            // If both flags were set, Google wins because it is checked second, and both flags end
            // up cleared.
            if (googleLoading.value == true) {
                provider = "Google"
                googleLoading.value = false
            }

            when (result) {
                is Result.Success -> {

                    val response = result.data

                    // Runs before the sync, so onboarding is already marked finished even when the
                    // sync fails and the user is signed out.
                    finishOnboarding()

                    trackSignInDefault(response.isNewUser, sportsCount = response.sports, teamsCount = response.teams,
                        athletesCount = response.athletes, source = provider )

                    // Only success or failure of the sync is checked; the sync's result data is
                    // not read.
                    when (val summary = syncOnLogin()) {
                        is Result.Success -> {
                            _events.emitEvent(Event.NavigateToFavourites(response.uid, provider ?: ""))
                        }
                        is Result.Failure -> {
                            // On a failed sync the sign-in is undone and an error snackbar is
                            // shown; no navigation event is emitted.
                            signOut()
                            _events.emitEvent(Event.ShowSnackbar(OnboardingResources.errorMessage))
                        }
                    }

                }
                is Result.Failure -> result.exception.let {
                    val event = when (it) {
                        is ConflictingAccountException -> {
                            val providers = it.loginProviders
                            val firstLoginProvider = providers.firstOrNull()
                            // Only the first listed provider decides the mapping: ["googleplus",
                            // "facebook"] gives GOOGLEPLUS, while an empty list or an unknown name
                            // gives SITE.
                            val socialProvider = when (firstLoginProvider) {
                                "facebook" -> SocialProvider.FACEBOOK
                                "googleplus" -> SocialProvider.GOOGLEPLUS
                                else -> SocialProvider.SITE
                            }
                            Event.NavigateToConflictingAccount(it.email, providers, socialProvider)
                        }
                        is AccountNotFoundException -> {
                            // The email comes from the exception, so the registration screen can
                            // use it along with the provider.
                            Event.NavigateToRegistration(it.email, provider ?: "")
                        }
                        is SocialCancelledException -> Event.Proceed
                        else -> {
                            Event.ShowSnackbar(OnboardingResources.errorMessage)
                        }
                    }
                    _events.emitEvent(event)
                }
            }
        }.launchIn(viewModelScope)

        viewModelScope.launch {
            // Any non-success result gives a null country, and null differs from "CN", so social
            // login is then enabled.
            val country = when(val result = getLocation()) {
                is Result.Success -> result.data
                else -> null
            }
            // The comparison is exact and case-sensitive; only the string "CN" disables social
            // login.
            socialLoginAvailableFlow.value = country != "CN"
        }
    }

    // endregion

    // region Public Methods

    fun onDismissClicked() {
        _events.emitEvent(Event.Dismiss)
    }

    /**
     * Marks onboarding finished before telling the screen to close, so the state is saved before
     * any navigation happens.
     */
    fun onFinishClicked() {
        finishOnboarding()
        _events.emitEvent(Event.Finish)
    }

    fun onFacebookClicked() {
        // The flag must be set before authentication starts, so that the collector can attribute
        // the returned result to Facebook.
        facebookLoading.value = true
        authenticateWithFacebook()
        analyticsManager.track(
            AnalyticsEvent.Action(
            "Onboarding_LogInSocial",
            actionOrigin = LandingViewModel::class.java.simpleName,
            referrer = referrer ?: ""))
        // Both the dismissed and clicked modal events are tracked on each tap; unlike the Google
        // path, this one also passes a link name.
        trackSigningModalDismissed(trigger = "Facebook")
        trackSigningModalClicked(trigger = "Facebook", linkTag = OnboardingResources.facebookTermsOfPolicy.toString() , linkName = "m.facebook.com")
    }

    fun onGoogleClicked() {
        // Set before authentication starts so the collector attributes the result to Google, for
        // the same reason as in the Facebook handler.
        googleLoading.value = true
        authenticateWithGoogle()
        analyticsManager.track(
            AnalyticsEvent.Action(
            "Onboarding_LogInSocial",
            actionOrigin = LandingViewModel::class.java.simpleName,
            referrer = referrer ?: ""))
        trackSigningModalDismissed(trigger = "Google")
        trackSigningModalClicked(trigger = "Google", linkTag = OnboardingResources.googleTermsOfPolicy.toString())
    }

    fun onPrivacyPolicyClicked(tag: String) {
        val url = remoteConfigManager.privacyUrl
        // The remote privacy URL is localized with the supported language before it is opened, in
        // the same way as the terms URL below.
        val localizedUrl = url.withLanguage(getSupportedLanguage())
        _events.emitEvent(Event.OpenWebPage(tag, localizedUrl))
        analyticsManager.track(
            AnalyticsEvent.Action(
            "Onboarding_PrivacyPolicy",
            actionOrigin = LandingViewModel::class.java.simpleName,
            referrer = referrer ?: ""))
    }

    fun onSkipClicked() {
        _events.emitEvent(Event.Skip)
        analyticsManager.track(
            AnalyticsEvent.Action(
            "Onboarding_Skip",
            actionOrigin = LandingViewModel::class.java.simpleName,
            referrer = referrer ?: ""))
        // authSucceeded reflects the most recent authentication result and is false if none has
        // arrived yet.
        analyticsManager.track(AnalyticsEvent.Onboarding.Skip(referrer ?: "",authSucceeded))
    }

    fun onTermsOfServiceClicked(tag: String) {
        val url = remoteConfigManager.termsUrl
        val localizedUrl = url.withLanguage(getSupportedLanguage())
        _events.emitEvent(Event.OpenWebPage(tag, localizedUrl))
        analyticsManager.track(
            AnalyticsEvent.Action(
            "Onboarding_TermsOfService",
            actionOrigin = LandingViewModel::class.java.simpleName,
            referrer = referrer ?: ""))
    }

    // endregion

    // region Events
    sealed class Event {
        object Finish : Event()
        object Dismiss : Event()
        object Skip : Event()
        object Proceed : Event()
        data class NavigateToFavourites(val uid: String, val socialProvider: String) : Event()
        data class OpenWebPage(val tag: String, val url: String) : Event()
        data class OpenEmailApp(var address: String, var subject: String) : Event()
        data class NavigateToRegistration(val email: String, val socialProvider: String) : Event()
        data class NavigateToConflictingAccount(
            val email: String,
            val loginProviders: List<String>,
            val provider: SocialProvider
        ) : Event()

        /**
         * The emitters in this class fill this with OnboardingResources.errorMessage.
         */
        data class ShowSnackbar(val messageResourceId: Int) : Event()
    }

    companion object
}
