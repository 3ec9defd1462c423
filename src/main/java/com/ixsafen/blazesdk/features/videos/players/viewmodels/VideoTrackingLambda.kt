/*
 * Sends the video's liked flag to the repository under the current cache key; on an ErrorResult it
 * reports a LikeUpdateFailedError tagged with the video id.
 */
package com.ixsafen.blazesdk.features.videos.players.viewmodels

import com.ixsafen.blazesdk.features.videos.models.ui.VideoModel
import com.ixsafen.blazesdk.shared.results.ErrorResult
import com.ixsafen.blazesdk.shared.results.LikeUpdateFailedError
import com.ixsafen.blazesdk.shared.services.ErrorReporter

internal class VideoTrackingLambda(
    private val viewModel: VideosPlayerViewModel,
    private val videoModel: VideoModel,
) {
    suspend operator fun invoke() {
        val result = viewModel.videosRepository.updateVideoLiked(viewModel.cacheKey(), videoModel.id, videoModel.isLiked)
        // A failure is only reported: nothing is thrown or undone here.
        if (result is ErrorResult) {
            val error = LikeUpdateFailedError()
            error.metadata = mapOf("videoId" to videoModel.id)
            ErrorReporter.report(error)
        }
    }
}
