/*
 * Marks the current item read, shows the overlay and, for video items only, clears that video's
 * player cache.
 */
package com.ixsafen.blazesdk.features.videos.players.viewmodels

import com.ixsafen.blazesdk.extentions.getVolumeValue
import com.ixsafen.blazesdk.features.videos.players.viewmodels.VideosPlayerViewModel.OverlayState
import com.ixsafen.blazesdk.players.models.PlayerItem

internal class ClearPlayerCacheLambda(
    private val viewModel: VideosPlayerViewModel,
) {
    suspend operator fun invoke() {
        (viewModel.currentItem()).let { item ->
            if (item == null) return@let
            viewModel.setOverlayState(OverlayState.ShowOverlay(true))
            item.isRead = true
            when (val type = item.type) {
                is PlayerItem.VideoItem -> {
                    // The volume value and cache key come from the view model's state at this
                    // moment.
                    viewModel.videosRepository.clearPlayerCache(type.video.id, viewModel.playerTag.getVolumeValue(viewModel.currentItem()), viewModel.cacheKey())
                }
                else -> {}
            }
        }
    }
}
