/*
 * Holds a competitor's result fields from schedule JSON. All are nullable strings except
 * detailedMark, which is a list of string lists, and every property defaults to null so absent
 * keys still parse.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.schedule

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompetitorResultsRemote(
    @Json(name = "position") val position: String? = null,
    @Json(name = "mark") val mark: String? = null,
    @Json(name = "additionalMark") val additionalMark: String? = null,
    @Json(name = "detailedMark") val detailedMark: List<List<String>>? = null,
    @Json(name = "winnerLoserTie") val winnerLoserTie: String? = null,
    @Json(name = "medalType") val medalType: String? = null,
    @Json(name = "irm") val irm: String? = null,
    @Json(name = "penalty") val penalty: String? = null,
)
