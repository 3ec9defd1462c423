/*
 * For each MediaState it receives, this collector pushes the state's metadata to the local and
 * remote playback managers, then emits Unit downstream as a tick.
 */
package com.android.media

import com.android.media.model.MediaState
import kotlinx.coroutines.flow.FlowCollector

class MetadataTimeCollector(
    private val collector: FlowCollector<Unit>,
    private val viewModel: PlaybackViewModel
) : FlowCollector<MediaState?> {
    override suspend fun emit(value: MediaState?) {
        // Push the new metadata to both the local and the remote playback manager
        viewModel.localPlaybackManager.updateMetadata(
            positionMs = null,
            metadata = value?.mediaMetadata
        )
        viewModel.remotePlaybackManager.updateMetadata(
            positionMs = null,
            metadata = value?.mediaMetadata
        )
        // This emits only after both updates return, so each tick follows a state that has already
        // been pushed.
        collector.emit(Unit)
    }
}
