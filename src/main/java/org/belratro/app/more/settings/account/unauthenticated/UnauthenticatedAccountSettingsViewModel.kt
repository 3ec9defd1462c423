/*
 * Serves the signed-out settings screen: the sign-in click handler pushes its single event type
 * onto an event flow that the screen collects, while analytics sees a fixed screen name.
 */
package org.belratro.app.more.settings.account.unauthenticated

import kotlinx.coroutines.flow.Flow
import org.belratro.app.analytics.AnalyticsManager
import org.belratro.app.analytics.AnalyticsScreen
import org.belratro.app.base.BaseViewModel
import org.belratro.app.utilities.extensions.emitEvent
import org.belratro.app.utilities.helpers.createEventFlow

class UnauthenticatedAccountSettingsViewModel(
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    private val eventsFlow = createEventFlow<UiEvent>()
    val events: Flow<UiEvent> = eventsFlow

    /**
     * Always reports the More screen name; assignments are ignored.
     */
    override var referrer: String?
        get() = AnalyticsScreen.MORE.screenName
        set(_) {}

    override val analyticsTracker: AnalyticsManager?
        get() = analyticsManager

    fun onSignInClicked() {
        eventsFlow.emitEvent(UiEvent.SignInClickedEvent)
    }

    sealed class UiEvent {
        object SignInClickedEvent : UiEvent()
    }

}
