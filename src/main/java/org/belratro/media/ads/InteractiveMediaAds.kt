/*
 * Supplies what a stream's ad requests need: an asset key for each live channel, and parameter and
 * targeting maps built from the item's metadata.
 */
package org.belratro.media.ads

import org.belratro.app.base.navigation.metadata.MediaMetadata

/**
 * The stream ads of the media played (interactive media ads): the parameters and targeting a
 * receiver sends with its ad requests, and the ad asset key of a live channel.
 */
interface InteractiveMediaAds {
    /** The ad asset key of the live channel [channelId]. */
    fun resolveAssetKey(channelId: String): String

    fun adParams(metadata: MediaMetadata): Map<String, String>

    fun adTargeting(metadata: MediaMetadata): Map<String, String>
}
