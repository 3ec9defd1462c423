/*
 * Maps an immersive mode to the fragment's enter or exit call. A null mode does nothing, so an
 * unset state leaves the screen as it is.
 */
package com.ixsafen.blazesdk.features.videos.players.ui

import com.ixsafen.blazesdk.features.videos.players.viewmodels.ImmersiveMode

internal class ImmersiveStateHandler(private val owner: PlayerFragment) {

    suspend fun emit(isImmersive: ImmersiveMode?) = when (isImmersive) {
        ImmersiveMode.IMMERSIVE_ON -> {
            owner.enterImmersiveMode()
        }
        ImmersiveMode.IMMERSIVE_OFF -> {
            owner.exitImmersiveMode()
        }
        null -> {}
    }
}
