package com.ixsafen.blazesdk.features.videos.players.ui

import androidx.lifecycle.Lifecycle

internal suspend fun ProgressCollectorLauncher(collectPlayer: PlayerFragment) {
    // Collection stops below STARTED, so progress is not sent while the player is hidden.
    collectPlayer.repeatOnLifecycleState(Lifecycle.State.STARTED) {
        ProgressFlowCollector(collectPlayer)
    }
}
