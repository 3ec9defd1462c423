package com.ixsafen.blazesdk.features.moments.players.ui

import androidx.lifecycle.Lifecycle

/** Hands [ViewStateCollector] to the player view for the STARTED state. */
internal class ActivityStartedCollector(val playerView: MomentsPlayerView) {

    suspend fun invokeSuspend() {
        // The collector runs only while the player's lifecycle is at least STARTED.
        playerView.runOnLifecycle(Lifecycle.State.STARTED) { ViewStateCollector(playerView).invokeSuspend() }
    }
}
