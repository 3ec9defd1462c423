/*
 * Passes each Boolean it receives to the view model's playback as the desired state, and drops it
 * while the playback is null.
 */
package com.android.media

import kotlinx.coroutines.flow.FlowCollector

class PlaybackToggleCollector(private val viewModel: PlaybackViewModel) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.getPlayback()?.setDesiredPlaybackState(value)
    }
}
