/*
 * Turns the TVE manager's state stream into the four states the TV provider settings screen shows,
 * exposed as a Flow.
 */
package org.belratro.app.more.settings.tv

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.belratro.app.analytics.AnalyticsScreen
import org.belratro.app.base.BaseViewModel
import org.belratro.app.tve.TveManager
import org.belratro.app.tve.TveManager.TveState

class SettingsTvProviderViewModel constructor(tveManager: TveManager): BaseViewModel() {
    override var screenName: String = AnalyticsScreen.MORE.screenName

    // Maps the TVE manager state to what the settings screen shows.
    private val stateFlow = tveManager.state.map {
        when (it) {
            // Loading and Closed look the same as Idle here, and both Connected and loaded states
            // show as Connected.
            TveState.Idle, TveState.Loading, TveState.Closed -> TvProviderState.Idle
            is TveState.Connected -> TvProviderState.Connected
            is TveState.TveStateLoaded -> TvProviderState.Connected
            is TveState.TveErrorState -> if (it.provider == null) TvProviderState.NoProvider else TvProviderState.Error
        }
    }

    /**
     * The map is applied separately for each collector of this flow.
     */
    fun getStateFlow(): Flow<TvProviderState> = stateFlow

    sealed class TvProviderState {
        object Connected: TvProviderState()
        object NoProvider: TvProviderState()
        object Idle: TvProviderState()
        object Error: TvProviderState()
    }
}
