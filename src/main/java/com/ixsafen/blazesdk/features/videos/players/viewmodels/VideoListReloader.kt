package com.ixsafen.blazesdk.features.videos.players.viewmodels

import com.ixsafen.blazesdk.ads.models.ui.BlazeVideosAdsConfigType

/**
 * Reloads the cached video list for the current widget.
 */
internal class VideoListReloader(
    private val viewModel: VideosPlayerViewModel,
    private val adsConfigType: BlazeVideosAdsConfigType,
) {
    fun reload() {
        // A mutable copy is made of the cache, so loading does not act on the repository's list.
        val videos = viewModel.videosRepository.getCachedVideos(viewModel.widgetId()).toMutableList()

        // Index is -1 when the video is no longer in the list
        viewModel.currentBroadcasterId
            ?.let { id -> viewModel.currentIndex = videos.indexOfFirst { it.id == id } }

        // The index is updated before loading, so the load sees the current broadcaster's
        // position.
        viewModel.loadPlayables(videos, adsConfigType)
    }
}
