/*
 * Turns the TveManager state into a screen state plus a one-off navigation event. Collection
 * starts at construction in viewModelScope and lasts as long as the view model. viewStateFlow
 * begins at LoadingState, and Closed becomes a NavigateBack event rather than a state.
 */
package org.belratro.app.watch.shared.media

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.belratro.app.analytics.AnalyticsScreen
import org.belratro.app.base.BaseViewModel
import org.belratro.app.tve.TveManager
import org.belratro.app.utilities.helpers.createEventFlow
import org.belratro.app.utilities.extensions.emitEvent

class MediaAuthenticationWrapperViewModel (private val tveManager: TveManager) : BaseViewModel()
{
    //region View State

    sealed class ViewState {
        object LoadingState : ViewState()
        object ErrorState : ViewState()
        object AuthenticatedState : ViewState()
    }

    //endregion

    override var referrer: String? = AnalyticsScreen.WATCH.screenName

    //region events

    sealed class Event {
        object NavigateBack : Event()
    }

    private val _events = createEventFlow<Event>()
    val events: Flow<Event> = _events

    //endregion

    private val viewStateFlow = MutableStateFlow<ViewState>(ViewState.LoadingState)
    /**
     * Exposed as a plain Flow so only this class can set the value, while each new collector still
     * receives the latest state.
     */
    val viewState: Flow<ViewState> = viewStateFlow

    //region Construction

    init {
        tveManager
            .state
            .onEach {
                // Any TveManager state not listed falls through to else and leaves the last view
                // state unchanged.
                when (it) {
                    TveManager.TveState.Loading -> viewStateFlow.value = ViewState.LoadingState
                    is TveManager.TveState.Closed -> _events.emitEvent(Event.NavigateBack)
                    is TveManager.TveState.TveStateLoaded -> viewStateFlow.value = ViewState.AuthenticatedState
                    is TveManager.TveState.TveErrorState -> viewStateFlow.value = ViewState.ErrorState
                    else -> Unit
                }
            }
            .launchIn(viewModelScope)
    }

    //endregion
}
