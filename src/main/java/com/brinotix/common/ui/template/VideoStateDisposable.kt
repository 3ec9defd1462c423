package com.brinotix.common.ui.template

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.android.componentscore.base.video.SmallPlayerState

class VideoStateDisposable(private val state: MutableState<SmallPlayerState>) :
    DisposableEffectResult {
    // Resets the video position when the effect leaves the composition.
    override fun dispose() {
        // Replaces the whole state with a copy so observers of the MutableState see the change.
        state.value = state.value.copy(anchorOffset = 0F)
    }
}
