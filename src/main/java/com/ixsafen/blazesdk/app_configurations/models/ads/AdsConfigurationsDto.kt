/*
 * Missing JSON keys keep their defaults: null everywhere except adLocationsIndexes, which is
 * empty.
 */
package com.ixsafen.blazesdk.app_configurations.models.ads

import androidx.annotation.Keep

/**
 * One ads rule of the app configuration as the API sends it: its kind, whether it is active, the
 * time window it applies in and where in a player's content the ads go.
 */
@Keep
data class AdsConfigurationsDto @Keep @JvmOverloads constructor(
    val type: ConfigType? = null,
    val isActive: Boolean? = null,
    val adsLocationType: AdsLocationType? = null,
    val adLocationsIndexes: List<Int> = emptyList(),
    val startTime: String? = null,
    val endTime: String? = null,
    val distanceOfItemsToLoadAdsInAdvance: Int? = null,
    val interval: Int? = null,
) {
    /**
     * The same three kinds as the lists in AdsConfiguration.
     */
    enum class ConfigType { LOCATION, POSITION, INTERVAL }

    /**
     * Each value parses from its exact constant name in the JSON.
     */
    enum class AdsLocationType { FIXED_INDEX, REPEATING_INDEX, INDEXES_LIST, INTERVAL }
}
