/*
 * Pulls the cached videos for the widget and submits them to the view model.
 */
package com.ixsafen.blazesdk.features.videos.widgets.viewmodels

internal class LoadVideoListLambda(private val viewModel: VideosWidgetViewModel) : suspend (String) -> Unit {
    override suspend fun invoke(cachedKey: String) {
        // Reads the cache by the view model's own cacheKey(), not by the emitted cachedKey.
        val items = viewModel.videosRepository.getCachedVideos(viewModel.cacheKey())
        viewModel.submitVideos(items)
    }
}
