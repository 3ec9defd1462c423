/*
 * Resolves the videos for one id and hands them to the view model's loadPlayables along with the
 * ads config type. The repository cache is tried first and a remote fetch is made only when the
 * cache is empty. A null id does nothing.
 */
package com.ixsafen.blazesdk.features.videos.players.viewmodels

import com.ixsafen.blazesdk.ads.models.ui.BlazeVideosAdsConfigType
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.features.videos.models.ui.VideoModel
import com.ixsafen.blazesdk.shared.results.BlazeInternalRemoteResponseSuccess

/**
 * Loads videos for AdsConfig when videoId is provided (from cache, else via data source).
 */
internal class AdsConfigVideosLoader(
    private val videoId: String?,
    private val viewModel: VideosPlayerViewModel,
    private val sourceTag: String,
    private val adsConfigType: BlazeVideosAdsConfigType,
) {
    suspend fun load() {
        // A null id ends the load before any cache lookup, fetch or playable update.
        val videoId = videoId ?: return
        val dataSourceType = BlazeDataSourceType.Ids(listOf(videoId))
        val existing = viewModel.videosRepository.getCachedVideos(videoId)
        if (existing.isNotEmpty()) {
            viewModel.loadPlayables(existing, adsConfigType)
        } else {
            // The request asks for the single id and is tagged with the source tag and the
            // player's tag.
            val fetched =
                viewModel.videosRepository.getVideos(
                    dataSourceType,
                    sourceTag,
                    viewModel.playerTag(),
                    true,
                    true,
                )
            // Any result other than success is ignored, so loadPlayables is not called.
            if (fetched is BlazeInternalRemoteResponseSuccess<List<VideoModel>>) {
                viewModel.loadPlayables(fetched.value, adsConfigType)
            }
        }
    }
}
