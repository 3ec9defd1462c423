/*
 * Holds the top-level medals response, whose only key, medalStandings, may be absent and defaults
 * to null.
 */
package com.priritra.olympics.components.data.models.medals

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MedalsRemote(
    @Json(name = "medalStandings")
    val medalStandings: MedalStandingsRemote? = null
)
