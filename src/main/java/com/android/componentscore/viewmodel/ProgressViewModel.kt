/*
 * Exposes clock state to the UI, along with a retry action.
 */
package com.android.componentscore.viewmodel

import androidx.compose.runtime.State
import com.android.componentscore.uistate.OmegaClockState

interface ProgressViewModel {

    val state: State<OmegaClockState>

    fun onRetry()
}
