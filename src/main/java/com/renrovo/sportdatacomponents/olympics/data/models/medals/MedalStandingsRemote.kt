/*
 * Pairs a medals table list with event info for Moshi. Each property defaults to null when its key
 * is missing.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.medals

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class MedalStandingsRemote(
    @Json(name = "medalsTable")
    val medalsTable: List<MedalsTableItemRemote>? = null,
    @Json(name = "eventInfo")
    val eventInfo: EventInfoRemote? = null
)
