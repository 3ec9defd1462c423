/*
 * Sets the view model's playing flag from the playback mode; any mode other than NotPlaying,
 * including a null mode, counts as playing.
 */
package com.android.media

import com.android.media.model.MediaState.PlaybackMode
import kotlinx.coroutines.CoroutineScope

class PlayingStateUpdater(
    private val viewModel: PlaybackViewModel,
    private val mode: PlaybackMode?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.getIsPlaying().value = mode !is PlaybackMode.NotPlaying
    }
}
