/*
 * Turns video models into player items, keeping only videos that have a usable stream URL and
 * silently dropping the rest.
 */
package com.ixsafen.blazesdk.features.videos.models.ui

import com.ixsafen.blazesdk.players.models.BlazePlayableItem
import com.ixsafen.blazesdk.players.models.PlayerItem

/**
 * Converts a list of [VideoModel] to a list of [BlazePlayableItem]
 */
internal fun List<VideoModel>.toPlayerVideos(): ArrayList<BlazePlayableItem> {
    // mapNotNullTo skips every model whose lambda yields null, so the result can be shorter than
    // the input, and an empty input gives an empty list.
    return this.mapNotNullTo(ArrayList()) { videoModel ->
        val url = videoModel.baseLayer.content.renditions.firstOrNull()?.url
        val playableLikesContent = if (url != null) {
            // Only the first rendition's URL is used, paired with the poster rendition URL.
            BlazePlayableItem.Content.Video.Mp4(url, videoModel.poster.rendition.url, null, null)
        } else {
            null
        }
        playableLikesContent?.run {
            BlazePlayableItem(
                id = videoModel.id,
                type = PlayerItem.VideoItem(videoModel),
                content = this,
                title = videoModel.title,
                subtitle = videoModel.subtitle,
                description = videoModel.description,
                itemTime = null,
                assetsExpiryTime = videoModel.assetsExpiryTime,
                cta = videoModel.cta,
                isRead = false,
                adInfo = videoModel.adInfo,
                defaultAdsInfo = videoModel.defaultAdsInfo,
            )
        }
    }
}
