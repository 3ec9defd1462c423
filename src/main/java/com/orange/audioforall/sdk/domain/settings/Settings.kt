package com.orange.audioforall.sdk.domain.settings

/**
 * @param geolocationCacheDuration how long a location fix is reused, in milliseconds
 */
data class Settings(
    val geolocationCacheDuration: Long
)
