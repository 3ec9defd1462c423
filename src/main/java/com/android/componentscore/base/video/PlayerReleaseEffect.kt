/*
 * On disposal, releases whatever ControllerState the shared state holds at that moment. If it
 * holds null, nothing happens, and the state is never reset to null.
 */
package com.android.componentscore.base.video

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.android.media.fragment.ControllerState

class PlayerReleaseEffect(private val state: MutableState<ControllerState?>) :
    DisposableEffectResult {
    override fun dispose() {
        state.value?.release()
    }
}
