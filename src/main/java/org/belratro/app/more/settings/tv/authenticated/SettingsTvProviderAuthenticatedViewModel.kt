/*
 * Backs the screen shown once a TV provider is linked. It exposes the provider taken from the TVE
 * manager's state, which is null for states other than Connected and error states. It also sends a
 * one-way Authenticated event that the screen can collect, and asks the manager to unlink.
 */
package org.belratro.app.more.settings.tv.authenticated

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.belratro.app.analytics.AnalyticsScreen
import org.belratro.app.base.BaseViewModel
import org.belratro.app.tve.TveManager
import org.belratro.app.tve.TveManager.TveState
import org.belratro.app.tve.model.TvProvider
import org.belratro.app.utilities.extensions.emitEvent
import org.belratro.app.utilities.helpers.createEventFlow

class SettingsTvProviderAuthenticatedViewModel constructor(private val tveManager: TveManager): BaseViewModel() {
    override var screenName: String = AnalyticsScreen.MORE.screenName

    // The provider of the current TVE state, if that state carries one.
    private val providerLiveData = tveManager.state.map {
        when (it) {
            is TveState.Connected -> it.provider
            is TveState.TveErrorState -> it.provider
            else -> null
        }
    }.asLiveData()

    private val mutableEvents = createEventFlow<AuthenticatedState>()
    /**
     * Exposed as a read-only Flow so callers cannot emit into it.
     */
    private val eventFlow: Flow<AuthenticatedState> = mutableEvents

    fun getEventFlow(): Flow<AuthenticatedState> = eventFlow

    fun getProviderLiveData(): LiveData<TvProvider?> = providerLiveData

    /**
     * Collectors of getEventFlow receive a single Authenticated value for each call.
     */
    fun sendReauthEvent() {
        mutableEvents.emitEvent(AuthenticatedState.Authenticated)
    }

    /**
     * Authenticated is the only event, so the event carries no data beyond the fact that it
     * happened.
     */
    sealed class AuthenticatedState {
        object Authenticated: AuthenticatedState()
    }

    fun unlinkProvider() {
        tveManager.unlink(null)
    }
}
