/*
 * Holds the parsed medal standings response: the list of medals-table rows and the event info,
 * both optional.
 */
package com.priritra.olympics.components.data.models.medals

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MedalStandingsRemote(
    @Json(name = "medalsTable") val medalsTable: List<MedalsTableItemRemote>? = null,
    @Json(name = "eventInfo")   val eventInfo: EventInfoRemote? = null

)
