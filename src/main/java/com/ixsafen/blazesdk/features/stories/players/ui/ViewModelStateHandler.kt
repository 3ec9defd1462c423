package com.ixsafen.blazesdk.features.stories.players.ui

import com.ixsafen.blazesdk.players.viewmodels.PlayerViewState

/**
 * Prepares the fragment's UI when the view model reports [PlayerViewState.ReadyToPrepareUIFor];
 * the other states are ignored.
 */
internal suspend fun handleViewModelState(
    fragment: StoriesPlayerFragment,
    state: PlayerViewState,
) {
    // The when covers every PlayerViewState subtype, so adding a new one breaks compilation here
    // until it is handled.
    when (state) {
        is PlayerViewState.ReadyToPrepareUIFor -> {
            fragment.prepareUiFor(state.playable)
        }

        is PlayerViewState.Initial,
        is PlayerViewState.ReadyToPlay,
        -> Unit
    }
}
