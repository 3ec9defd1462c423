package com.brinotix.common.ui.template

import androidx.compose.runtime.MutableState
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

/**
 * Resets [state] to false when the resume effect is paused or disposed.
 */
class PauseResetEffectResult(
    private val scope: LifecycleResumePauseEffectScope,
    private val state: MutableState<Boolean>,
) : LifecyclePauseOrDisposeEffectResult {
    /**
     * Runs on pause and also on disposal, so the flag resets even if the composable leaves without
     * a pause.
     */
    override fun runPauseOrOnDisposeEffect() {
        state.value = false
    }
}
