/*
 * Wraps a nullable list of day entries that stays null when the JSON omits it.
 */
package com.priritra.olympics.components.data.models.components

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompetitionDaysRemote(
    @Json(name = "days")
    val days: List<DayItemRemote>? = null
)
