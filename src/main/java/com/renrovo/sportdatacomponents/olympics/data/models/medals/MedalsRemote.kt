/*
 * Wraps the medalStandings object of a JSON medals payload; it is null when absent or null.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.medals

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MedalsRemote(
    @Json(name = "medalStandings")
    val medalStandings: MedalStandingsRemote? = null
)
