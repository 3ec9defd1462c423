package com.ixsafen.blazesdk.features.videos.players.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun ProgressCollectorLauncher(collectPlayer: PlayerFragment) {
    // Collection stops below STARTED, so progress is not sent while the player is hidden.
    collectPlayer.repeatOnLifecycle(Lifecycle.State.STARTED) {
        ProgressFlowCollector(collectPlayer)
    }
}
