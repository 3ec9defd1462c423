/*
 * Holds one day's schedule read from JSON: optional lists of groups and units, each null when
 * absent.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.schedule

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyScheduleRemote(
    @Json(name = "groups")
    val groups: List<GroupRemote>? = null,

    @Json(name = "units")
    val units: List<UnitItemRemote>? = null
)
