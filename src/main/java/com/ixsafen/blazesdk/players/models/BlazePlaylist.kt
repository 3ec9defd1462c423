package com.ixsafen.blazesdk.players.models

import com.ixsafen.blazesdk.ads.models.ui.BlazeAdInfoModel
import com.ixsafen.blazesdk.ads.models.ui.BlazeBannerAdInfo

/**
 * Represents a playlist containing a sequence of playable items.
 */
internal data class BlazePlaylist(
    val id: String,
    var playables: List<BlazePlayableItem>,
    var lastPlayingPlayable: BlazePlayableItem?,
    var indexInArray: Int = -1,
    val isRead: Boolean = false,
    val adInfo: BlazeAdInfoModel? = null,
    val bannerAdInfo: BlazeBannerAdInfo? = null,
    val defaultAdsInfo: BlazeAdInfoModel? = null,
) {
    /**
     * Finds the index of the last playing playable item in the playlist.
     */
    fun indexOfLastPlayingPlayable(): Int {
        // A null lastPlayingPlayable compares null to each id; with non-null ids nothing matches,
        // so the result falls back to 0.
        val index = playables.indexOfFirst { it.id == lastPlayingPlayable?.id }
        // Not found maps to 0, so callers cannot tell "first item" from "no match".
        return if (index >= 0) index else 0
    }
}
