/*
 * Holds the optional image URLs and alert text of a contextual menu header, read from the JSON
 * keys athleteImg, disciplinePicto, nocFlag and alert.
 */
package com.priritra.olympics.results.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContextualMenuHeaderLayoutRemote(
    @Json(name = "athleteImg") val athleteImageUrl: String? = null,
    @Json(name = "disciplinePicto") val pictogramImageUrl: String? = null,
    @Json(name = "nocFlag") val nocFlagImageUrl: String? = null,
    @Json(name = "alert") val alert: String? = null
)
