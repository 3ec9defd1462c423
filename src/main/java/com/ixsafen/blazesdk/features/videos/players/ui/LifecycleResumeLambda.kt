/*
 * Hands a PageUpdater built from the fragment and its play-button state to the fragment's
 * runOnLifecycleState for the RESUMED state.
 */
package com.ixsafen.blazesdk.features.videos.players.ui

import androidx.lifecycle.Lifecycle
import com.ixsafen.blazesdk.players.viewmodels.PlayerPlayButtonState

internal class LifecycleResumeLambda(
    private val playerHost: PlayerFragment,
    private val viewModel: PlayerPlayButtonState,
) {
    suspend operator fun invoke() {
        playerHost.runOnLifecycleState(Lifecycle.State.RESUMED, PageUpdater(playerHost, viewModel))
    }
}
