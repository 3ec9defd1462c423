/*
 * Holds the decoded list of day entries; the list is null when nothing sets it.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.components

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CompetitionDaysRemote(
    @Json(name = "days") val days: List<DayItemRemote>? = null,
)
