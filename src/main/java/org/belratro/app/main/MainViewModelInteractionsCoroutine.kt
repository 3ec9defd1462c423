package org.belratro.app.main

import org.belratro.media.model.MediaState

/** Lambda behind shouldEnablePlayerInteractions — false only when the expanded player's state is [MediaState.Status.DEFAULT_PROGRESS]. */
class MainViewModelInteractionsCoroutine : suspend (MainViewModel.MediaPlayerState, MediaState?) -> Boolean {
    override suspend fun invoke(playerState: MainViewModel.MediaPlayerState, mediaModel: MediaState?): Boolean {
        // Null media state counts as not in progress, so interactions stay enabled.
        return mediaModel?.state != MediaState.Status.DEFAULT_PROGRESS ||
                playerState != MainViewModel.MediaPlayerState.EXPANDED
    }
}
