/*
 * Effect cleanup that, on dispose, detaches the video surface of the given type from the view, but
 * only when the view's tag holds a Player.
 */
package com.android.media.fragment

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.common.Player
import com.github.fengdai.compose.media.SurfaceType

class PlayerSurfaceDisposable(
    private val view: View,
    private val surfaceType: SurfaceType) : DisposableEffectResult {
   
   override fun dispose() {
        val tag = view.tag
        val player = tag as? Player ?: return
        detachVideoSurface(player, surfaceType, view)
    }
}
