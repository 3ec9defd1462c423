package com.ixsafen.blazesdk.features.videos.models.ui

import com.ixsafen.blazesdk.players.models.BlazePlayableItem
import com.ixsafen.blazesdk.players.models.PlayableLikesHelper
import com.ixsafen.blazesdk.players.models.PlayerItem

/**
 * Converts a list of [VideoModel] to a list of [BlazePlayableItem]
 */
internal fun List<VideoModel>.toPlayerVideos(): ArrayList<BlazePlayableItem> {
    // With mapNotNullTo, videos without a playable URL or content are dropped, so the output may
    // be shorter than the input. An empty list gives an empty ArrayList.
    return this.mapNotNullTo(ArrayList()) { videoModel ->
        val url = videoModel.baseLayer.files.renditions.firstOrNull()?.url
        val playableLikesContent = if (url != null) {
            PlayableLikesHelper.createContent(
                url = url,
                baseLayer = videoModel.baseLayer,
                imageUrl = videoModel.poster.image.url,
                duration = videoModel.duration,
            )
        } else {
            null
        }
        // Content is only built when a URL exists; run binds it as this and passes it in as
        // content.
        playableLikesContent?.run {
            BlazePlayableItem(
                id = videoModel.id,
                type = PlayerItem.VideoItem(videoModel = videoModel),
                content = this,
                title = videoModel.title,
                subtitle = videoModel.subtitle,
                description = videoModel.description,
                itemTime = null,
                assetsExpiryTime = videoModel.assetsExpiryTime,
                cta = videoModel.cta,
                isRead = false,
                isPlayed = false,
                isLiked = false,
                adInfo = videoModel.adInfo,
                externalContentToShow = videoModel.defaultAdsInfo,
            )
        }
    }
}
