/*
 * Holds the current player mode, starting at EMPTY, for equality checks.
 */
package com.ixsafen.blazesdk.players.inline

internal class PlayerModeManager {
    var mode: PlayerMode = PlayerMode.EMPTY

    fun isInMode(mode: PlayerMode): Boolean = this.mode == mode
}
