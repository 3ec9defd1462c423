package com.ixsafen.blazesdk.features.moments.players.ui

import androidx.lifecycle.Lifecycle

/** Hands [PlayerFlowCollector] to the player view for the STARTED state. */
internal class FlowStartedCollector(val playerView: MomentsPlayerView) {

    suspend fun invokeSuspend() {
        // Event collection runs only while the player's lifecycle is at least STARTED.
        playerView.runOnLifecycle(Lifecycle.State.STARTED) { PlayerFlowCollector(playerView).invokeSuspend() }
    }
}
