/*
 * Clears this widget's cached videos in the repository.
 */
package com.ixsafen.blazesdk.features.videos.widgets.viewmodels

internal class ResetWidgetLambda(private val viewModel: VideosWidgetViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        // The clear uses the view model's current cache key.
        viewModel.videosRepository.clearVideos(viewModel.cacheKey())
    }
}
