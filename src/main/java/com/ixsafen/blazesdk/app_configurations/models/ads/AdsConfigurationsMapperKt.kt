package com.ixsafen.blazesdk.app_configurations.models.ads

import com.ixsafen.blazesdk.shared.BlazeSDK

/**
 * Maps a [AdsConfigurationsDto] to a location based ads configuration.
 * Returns null when the time window is missing or the location type is not supported.
 */
fun toLocationAdsConfig(dto: AdsConfigurationsDto): AdsConfiguration.LocationAdsConfig? {
    if (dto.startTime == null || dto.endTime == null) return null

    // For fixed and repeating kinds an empty index list yields null and the whole config is
    // dropped, while INDEXES_LIST accepts an empty list as is.
    val location: AdLocation = when (dto.adsLocationType) {
        AdsConfigurationsDto.AdsLocationType.FIXED_INDEX ->
            dto.adLocationsIndexes.firstOrNull()?.let { FixedIndexAdLocation(it) }

        AdsConfigurationsDto.AdsLocationType.REPEATING_INDEX ->
            dto.adLocationsIndexes.firstOrNull()?.let { RepeatingIndexAdLocation(it) }

        AdsConfigurationsDto.AdsLocationType.INDEXES_LIST ->
            IndexesListAdLocation(dto.adLocationsIndexes)

        else -> null
    } ?: return null

    // Falls back to a default preload distance that depends on the location kind
    val distanceOfItemsToLoadAdsInAdvance = dto.distanceOfItemsToLoadAdsInAdvance ?: when (location) {
        is FixedIndexAdLocation -> 2
        is RepeatingIndexAdLocation, is IndexesListAdLocation -> 3
    }

    return AdsConfiguration.LocationAdsConfig(
        location,
        dto.startTime,
        dto.endTime,
        distanceOfItemsToLoadAdsInAdvance
    )
}

/**
 * Parses a list of [AdsConfigurationsDto] into an [AdsConfiguration].
 *
 * Inactive configurations are skipped; the remaining ones are sorted by their `type`
 * into location, position and interval configurations. Any failure is reported to the
 * SDK's global throwable catcher and yields an empty configuration.
 */
fun List<AdsConfigurationsDto>.parseAdsConfigurations(): AdsConfiguration {
    return try {
        val locationConfigs = ArrayList<AdsConfiguration.LocationAdsConfig>()
        val positionConfigs = ArrayList<AdsConfiguration.PositionAdsConfig>()
        val intervalConfigs = ArrayList<AdsConfiguration.IntervalAdsConfig>()

        for (dto in this) {
            // Only an explicit true counts as active; a null isActive skips the entry like false
            // does.
            if (dto.isActive != true) continue

            when (dto.type) {
                AdsConfigurationsDto.ConfigType.LOCATION -> {
                    val locationConfig = toLocationAdsConfig(dto)
                    if (locationConfig != null) {
                        locationConfigs.add(locationConfig)
                    }
                }

                AdsConfigurationsDto.ConfigType.POSITION -> {
                    // An empty adLocationsIndexes list drops the position config; only the first
                    // index is used, so later indexes are ignored.
                    val index = if (dto.startTime != null && dto.endTime != null) {
                        dto.adLocationsIndexes.firstOrNull()
                    } else {
                        null
                    }
                    // The time window is checked again here because the index alone being non-null
                    // does not tell the compiler that startTime and endTime are set.
                    val positionConfig = if (dto.startTime != null && dto.endTime != null && index != null) {
                        AdsConfiguration.PositionAdsConfig(
                            AdPosition(index),
                            dto.startTime,
                            dto.endTime,
                            dto.distanceOfItemsToLoadAdsInAdvance ?: 2
                        )
                    } else {
                        null
                    }
                    if (positionConfig != null) {
                        positionConfigs.add(positionConfig)
                    }
                }

                AdsConfigurationsDto.ConfigType.INTERVAL -> {
                    val intervalConfig = toIntervalAdsConfig(dto)
                    if (intervalConfig != null) {
                        intervalConfigs.add(intervalConfig)
                    }
                }

                // Entries with no type are ignored rather than treated as an error.
                null -> {}
            }
        }

        AdsConfiguration(locationConfigs, positionConfigs, intervalConfigs)
    } catch (e: Throwable) {
        // Any throw while mapping discards every config parsed so far, not just the failing entry,
        // and the catcher gets no context.
        BlazeSDK.globalThrowableCatcher(e, null)
        AdsConfiguration(emptyList(), emptyList(), emptyList())
    }
}

/**
 * Maps a [AdsConfigurationsDto] to an interval based ads configuration.
 * Returns null when the time window or interval is missing, or the location type is not an interval.
 */
fun toIntervalAdsConfig(dto: AdsConfigurationsDto): AdsConfiguration.IntervalAdsConfig? {
    if (dto.startTime == null || dto.endTime == null) return null

    val interval = dto.interval ?: return null

    // Only the INTERVAL location type is accepted, so a DTO of type INTERVAL with another location
    // type is skipped.
    val location = when (dto.adsLocationType) {
        // The interval location is built with no explicit indexes; placement depends only on the
        // interval value.
        AdsConfigurationsDto.AdsLocationType.INTERVAL -> IntervalAdLocation(emptyList(), interval)
        else -> null
    } ?: return null

    return AdsConfiguration.IntervalAdsConfig(location, dto.startTime, dto.endTime)
}
