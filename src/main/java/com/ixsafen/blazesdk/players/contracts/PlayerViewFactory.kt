package com.ixsafen.blazesdk.players.contracts

import android.content.Context
import android.view.LayoutInflater
import com.ixsafen.blazesdk.base_classes.PlayerRendererBridge

/**
 * Factory interface for creating [PlayerContract] instances.
 */
interface PlayerViewFactory {

    /**
     * Creates a new [PlayerContract] instance.
     *
     * @param context The Android context used to inflate the player layout.
     * @param rendererSurfaceType The type of surface to use for video rendering.
     *        Defaults to [RendererSurfaceType.SURFACE_VIEW].
     * @return A new [PlayerContract] instance.
     */
    fun create(
        context: Context,
        rendererSurfaceType: RendererSurfaceType = RendererSurfaceType.SURFACE_VIEW,
    ): PlayerContract {
        // The inflater is taken from the caller's context, so the created player is built from
        // that context.
        val layoutInflater = LayoutInflater.from(context)
        // Every call returns a new bridge; the default surface type is SURFACE_VIEW unless the
        // caller overrides it.
        return PlayerRendererBridge(
            layoutInflater = layoutInflater,
            rendererSurfaceType = rendererSurfaceType,
        )
    }
}
