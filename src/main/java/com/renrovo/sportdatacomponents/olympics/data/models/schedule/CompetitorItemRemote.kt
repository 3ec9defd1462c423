/*
 * Holds one competitor entry from schedule JSON, with every property nullable and defaulting to
 * null, and its nested results parsed as CompetitorResultsRemote.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.schedule

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompetitorItemRemote(
    @Json(name = "code") val code: String? = null,
    @Json(name = "noc") val noc: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "results") val results: CompetitorResultsRemote? = null,
    @Json(name = "order") val order: Int? = null,
)
