/*
 * Turns a list of moments into playable items for the player, keeping their order. Each item's
 * content is built from the moment's first rendition, poster and duration, and the moment itself
 * is wrapped as the item's source.
 */
package com.ixsafen.blazesdk.features.moments.models.ui

import com.ixsafen.blazesdk.players.models.BlazePlayableItem
import com.ixsafen.blazesdk.players.models.PlayableLikesHelper
import com.ixsafen.blazesdk.players.models.PlayerItem

// Moments without a rendition URL are skipped.
internal fun List<MomentModel>.toPlayerModels(): ArrayList<BlazePlayableItem> =
    arrayListOf<BlazePlayableItem>().apply {
        // return@forEach acts as continue here, so the output can be shorter than the input: three
        // moments with the middle one lacking renditions yield two items, and positions no longer
        // line up.
        this@toPlayerModels.forEach { momentModel ->
            val content = PlayableLikesHelper.createContent(
                url = momentModel.baseLayer.content.renditions
                    .firstOrNull()
                    ?.url ?: return@forEach,
                likesIndication = momentModel.baseLayer,
                likesThumnailUrl = momentModel.poster.rendition.url,
                duration = momentModel.duration,
            )
            // Every moment item is built as not live, not an ad and not muted, with no thumbnail
            // URL; its expiry comes from assetsExpiryTime.
            val playerItem = BlazePlayableItem(
                id = momentModel.id,
                source = PlayerItem.MomentItem(momentModel),
                content = content,
                title = momentModel.title,
                subtitle = momentModel.subtitle,
                description = momentModel.description,
                thumbnailUrl = null,
                expires = momentModel.assetsExpiryTime,
                cta = momentModel.cta,
                isLive = false,
                isAd = false,
                isMuted = false,
                defaultAds = momentModel.defaultAdsInfo,
            )
            add(playerItem)
        }
    }
