/*
 * Hilt view model that exposes the observed games-mode preference to the UI as a flow of AppMode
 * values.
 */
package com.brinotix.common.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.android.coreui.usecase.ObserveGamesModeUseCase
import com.android.theme.AppMode
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class AppModeViewModel @Inject constructor(
    getAppModePreference: ObserveGamesModeUseCase
) : ViewModel() {
    /**
     * The use case flow is only wrapped here and not collected, so each UI collector starts its
     * own collection of the source flow.
     */
    val appModeFlow: Flow<AppMode> = AppModeMappedFlow(
        flow = getAppModePreference.observeGamesMode()
    )
}
