package com.ixsafen.blazesdk.features.videos.players.viewmodels

import com.ixsafen.blazesdk.ads.models.ui.BlazeVideosAdsConfigType
import com.ixsafen.blazesdk.ads.shared.SharedAdsMarker
import com.ixsafen.blazesdk.app_configurations.models.ads.AdsConfiguration.IntervalAdsConfig
import com.ixsafen.blazesdk.players.models.BlazePlayableItem

/*
 * Stand-in for the videos player's ads state: the ads add-ons (GAM, IMA) are stand-ins, so the
 * player has no ads state with placements; no ad is placed and no placeholder is loaded ahead.
 */
internal fun SharedAdsMarker.insertAdsAfterEveryNItemsForSplitTests1(
    items: List<BlazePlayableItem>,
    currentIndex: Int,
    adsConfigType: BlazeVideosAdsConfigType,
    isExitVisibleForAds: Boolean,
): List<BlazePlayableItem> = items

internal val SharedAdsMarker.prefetchDistance: Int get() = 0

internal val SharedAdsMarker.currentPlacement: IntervalAdsConfig? get() = null
