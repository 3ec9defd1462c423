/*
 * Flow collector that calls onPlayerAvailable for every non-null player emission, so each repeated
 * emission triggers it again; null is ignored.
 */
package com.android.media.fragment

import androidx.media3.common.Player
import kotlinx.coroutines.flow.FlowCollector

internal class PlayerReadyCollector(private val state: VideoState) : FlowCollector<Player?> {
    suspend fun collectPlayerReady(player: Player?) {
        if (player != null) {
            state.onPlayerAvailable()
        }
    }

    override suspend fun emit(value: Player?) {
        collectPlayerReady(value)
    }
}
