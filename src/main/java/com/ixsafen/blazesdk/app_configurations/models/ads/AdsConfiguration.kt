/*
 * Holds the mapped ads rules split into three typed lists, with non-null fields where
 * AdsConfigurationsDto has nullable ones. The AdLocation subclasses give the item placement of a
 * location rule, while interval and position rules use their own types.
 */
package com.ixsafen.blazesdk.app_configurations.models.ads

/**
 * The active ads rules of the app configuration, by kind; each applies between its start and end
 * time.
 */
data class AdsConfiguration(
    val locationConfigs: List<LocationAdsConfig>,
    val positionConfigs: List<PositionAdsConfig>,
    val intervalConfigs: List<IntervalAdsConfig>,
) {
    /**
     * Location rules place ads by one AdLocation variant, with a distance in items for loading ads
     * in advance.
     */
    data class LocationAdsConfig(
        val location: AdLocation,
        val startTime: String,
        val endTime: String,
        val distanceOfItemsToLoadAdsInAdvance: Int,
    )

    /**
     * Position rules pin a single index.
     */
    data class PositionAdsConfig(
        val position: AdPosition,
        val startTime: String,
        val endTime: String,
        val distanceOfItemsToLoadAdsInAdvance: Int,
    )

    /**
     * Interval rules have no loading distance.
     */
    data class IntervalAdsConfig(
        val location: IntervalAdLocation,
        val startTime: String,
        val endTime: String,
    )
}

/** Where ads go among a player's items. */
sealed class AdLocation

/** One ad, at this item index. */
data class FixedIndexAdLocation(val index: Int) : AdLocation()

/** An ad every [index] items. */
data class RepeatingIndexAdLocation(val index: Int) : AdLocation()

/** An ad at each of these item indexes. */
data class IndexesListAdLocation(val indexes: List<Int>) : AdLocation()

/** Ads every [interval], besides any at the given indexes. */
data class IntervalAdLocation(val indexes: List<Int>, val interval: Int)

/** The item index an ad takes. */
data class AdPosition(val index: Int)
