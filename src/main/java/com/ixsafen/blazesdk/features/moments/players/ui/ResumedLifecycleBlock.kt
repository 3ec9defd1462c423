package com.ixsafen.blazesdk.features.moments.players.ui

import androidx.lifecycle.Lifecycle
import com.ixsafen.blazesdk.players.viewmodels.PlayerPlayButtonState

/**
 * Handles the block of code to be executed when the lifecycle is at least in the "RESUMED" state.
 */
internal suspend fun MomentsPlayerView.resumedLifecycleBlock(session: PlayerPlayButtonState) {
    repeatOnLifecycle(Lifecycle.State.RESUMED) {
        // Runs again on every resume so the play state is reapplied on return to the foreground;
        // does nothing until moments are ready and a page controller exists.
        if (
            !isMomentsReady ||
            pageController == null
        ) return@repeatOnLifecycle

        pageController?.updatePlayerState(
            playerPlayButtonState = session,
            currentItem = binding.pager.currentItem,
        )
    }
}
