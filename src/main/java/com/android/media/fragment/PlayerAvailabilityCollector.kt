/*
 * Flow collector that marks the state active when a non-null player arrives while disabled; a null
 * player, or any player while enabled, leaves the state untouched.
 */
package com.android.media.fragment

import androidx.media3.common.Player
import kotlinx.coroutines.flow.FlowCollector

internal class PlayerAvailabilityCollector(
    private val enabled: Boolean,
    private val state: VideoState
) : FlowCollector<Player?> {

    suspend fun collectPlayer(player: Player?) {
        if (player != null && !enabled) {
            state.setActive(true)
        }
    }

    override suspend fun emit(value: Player?) {
        collectPlayer(value)
    }
}
