/*
 * Holds the account setup step and turns each change of it into a navigation event for the
 * fragment. The step lives in LiveData set through setCurrentStep. A collector started in init
 * emits NavigateTo for every value, and skipAvailable is derived from the same data. Skipping
 * emits Dismiss and a confirmation request and records analytics; confirming finishes onboarding
 * and emits Completed.
 */
package org.belratro.app.onboarding.setup

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.belratro.app.analytics.AnalyticsManager
import org.belratro.app.analytics.AnalyticsScreen
import org.belratro.app.analytics.AnalyticsEvent
import org.belratro.app.analytics.events.TrackingEvent
import org.belratro.app.base.BaseViewModel
import org.belratro.app.base.navigation.metadata.accountSetup.AccountSetupStep
import org.belratro.app.domain.onboarding.FinishOnboardingUseCase
import org.belratro.app.onboarding.R
import org.belratro.app.utilities.extensions.emitEvent
import org.belratro.app.utilities.helpers.createEventFlow

/**
 * The ViewModel for AccountSetupFragment.
 *
 * @property currentStep A LiveData containing the current step data.
 */
internal class AccountSetupViewModel(
    private val finishOnboarding: FinishOnboardingUseCase,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {
    override val analyticsTracker: AnalyticsManager?
        get() = analyticsManager


    override val screenName: String = "Onboarding"

    /**
     * Reads currentScreenName and ignores assignments. That private field is never reassigned
     * here, so the referrer is always the home screen name.
     */
    override var referrer: String?
        get() = currentScreenName
        set(_) {}

    private var currentScreenName: String = AnalyticsScreen.HOME.screenName

    private val currentStepMutable = MutableLiveData<AccountSetupStep>()
    val currentStep: LiveData<AccountSetupStep> = currentStepMutable

    private val eventFlow = createEventFlow<Event>()
    val events: Flow<Event> = eventFlow

    init {
        // Every new step is passed on to the fragment as a navigation event.
        currentStep.asFlow()
            .onEach { eventFlow.emitEvent(Event.NavigateTo(it)) }
            .launchIn(viewModelScope)
    }

    /**
     * True only on FavouritesSetup. For example, CodeVerification maps to false and the fragment
     * hides the skip item.
     */
    val skipAvailable =
        currentStep.map { step ->
            step is AccountSetupStep.FavouritesSetup
        }

    /**
     * Dismiss is emitted before the confirmation request. FavouritesSetup gets its own title and
     * message, and every other step gets the generic pair. Both analytics events use an empty
     * referrer when it is null.
     */
    fun onSkipClicked() {
        eventFlow.emitEvent(Event.Dismiss)

        val isFavourites = currentStep.value is AccountSetupStep.FavouritesSetup

        eventFlow.emitEvent(Event.ShowSkipConfirmation(
            if (isFavourites) R.string.onboarding_skip_favourites_title else R.string.onboarding_skip_title,
            if (isFavourites) R.string.onboarding_skip_favourites_message else R.string.onboarding_skip_message))
        analyticsManager.track(AnalyticsEvent.Action(
            "Onboarding_Skip",
            AccountSetupViewModel::class.java.simpleName,
            referrer = referrer ?: ""))
        analyticsManager.track(TrackingEvent.NavigationEvent(referrer ?: "", loggedIn))
    }

    /**
     * Runs the finish use case before emitting Completed, which the fragment answers by leaving
     * the flow.
     */
    fun onSkipConfirmed() {
        finishOnboarding()
        eventFlow.emitEvent(Event.Completed)
    }

    /**
     * A step equal to the current value is ignored, so reapplying the same step, for example after
     * recreation with the same view model, emits no second NavigateTo.
     */
    fun setCurrentStep(step: AccountSetupStep) {
        if (currentStepMutable.value != step) {
            currentStepMutable.value = step
        }
    }

    /**
     * Events reach the fragment through events, and handleEvent covers all four kinds.
     */
    sealed class Event {
        data class NavigateTo(val step: AccountSetupStep) : Event()
        data class ShowSkipConfirmation(
            @StringRes val titleResourceId: Int,
            @StringRes val messageResourceId: Int) : Event()
        object Dismiss : Event()

        object Completed : Event()
    }
}
