/*
 * Holds the parsed settings payload and turns it into the domain Settings.
 */
package com.orange.audioforall.sdk.data.settings

import com.orange.audioforall.sdk.domain.settings.Settings
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingsDto(
    val geolocationCacheDuration: Double
){
    /**
     * The fraction is dropped before scaling, so 2.7 becomes 2000.
     */
    fun toSettings() = Settings(
        geolocationCacheDuration = this.geolocationCacheDuration.toLong() * 1000
    )
}
