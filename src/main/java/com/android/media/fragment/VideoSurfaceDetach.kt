/*
 * Removes a view from a player with the clear call that matches how that kind of surface was set.
 */
package com.android.media.fragment

import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import androidx.media3.common.Player
import com.github.fengdai.compose.media.SurfaceType

/**
 * Takes [view] off [player] the way it was attached for [surfaceType]; with no surface there is
 * nothing to take off.
 */
internal fun detachVideoSurface(player: Player, surfaceType: SurfaceType, view: View) {
    when (surfaceType) {
        SurfaceType.None -> Unit
        // The cast throws if view is not the kind of view that surfaceType names.
        SurfaceType.SurfaceView -> player.clearVideoSurfaceView(view as SurfaceView)
        SurfaceType.TextureView -> player.clearVideoTextureView(view as TextureView)
    }
}
