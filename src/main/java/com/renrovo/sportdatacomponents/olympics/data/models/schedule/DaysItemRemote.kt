/*
 * Holds one day entry read from JSON: optional medal events plus optional type and day strings,
 * null when absent.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.schedule

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DaysItemRemote(
    @Json(name = "medalEvents")
    val medalEvents: List<MedalEventsItemRemote>? = null,

    @Json(name = "type")
    val type: String? = null,

    @Json(name = "day")
    val day: String? = null
)
