/*
 * Builds the cache details of a video item: its URL, bit rate, file size and whether it plays as
 * live or on demand.
 */
package com.ixsafen.blazesdk.players.models

import com.ixsafen.blazesdk.players.contracts.DominantVideoType

/** The item's video as media to cache, null for an image. */
internal fun BlazePlayableItem.prepareCacheableMedia(): CacheableMedia? =
    (content as? BlazePlayableItem.Content.Video)?.let {
        // Live items are tagged LIVE and all others VOD.
        CacheableMedia(it.urlString, it.bitRate, it.fileSize, if (isLive) DominantVideoType.LIVE else DominantVideoType.VOD)
    }
