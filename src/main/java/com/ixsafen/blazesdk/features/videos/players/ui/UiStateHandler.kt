package com.ixsafen.blazesdk.features.videos.players.ui

import com.ixsafen.blazesdk.players.viewmodels.PlayerViewState

/**
 * Suspending function for handling player UI state changes.
 *
 * This class processes different states:
 *
 * - [ReadyToPrepareUIFor]: Prepares UI elements for playback
 * - Other states [Initial] and [ReadyToPlay]: No action needed
 *
 * @param fragment The hosting player fragment
 */
internal data class UiStateHandler(
    val fragment: PlayerFragment
) {

    /**
     * Processes player view state updates.
     *
     * This method responds to state changes by preparing UI elements when ready to connect to a player.
     *
     * @param it The current player view state to handle
     */
    suspend operator fun invoke(it: PlayerViewState) {
        // The when covers every state without an else, so a new PlayerViewState subtype must be
        // added here.
        when (it) {
            is PlayerViewState.ReadyToPrepareUIFor -> {
                // Only this state touches the UI; Initial and ReadyToPlay are ignored on purpose.
                fragment.prepareUi(it.playable)
            }

            is PlayerViewState.Initial,
            is PlayerViewState.ReadyToPlay -> {}
        }
    }
}
