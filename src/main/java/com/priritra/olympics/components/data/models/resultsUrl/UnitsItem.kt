/*
 * Describes one unit of a discipline: a code, a label, and optional link strings for entries,
 * results, pools, brackets, reports, rankings, records and final results. Every property is
 * nullable and defaults to null, so a missing JSON key leaves its property null.
 */
package com.priritra.olympics.components.data.models.resultsUrl

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnitsItem(
    @Json(name = "rsc")
    val rsc: String? = null,
    @Json(name = "discipline")
    val discipline: String? = null,
    @Json(name = "label")
    val label: String? = null,
    @Json(name = "url")
    val url: String? = null,
    @Json(name = "urlEntries")
    val urlEntries: String? = null,
    @Json(name = "urlResult")
    val urlResult: String? = null,
    @Json(name = "urlPool")
    val urlPool: String? = null,
    @Json(name = "urlBracket")
    val urlBracket: String? = null,
    @Json(name = "urlReport")
    val urlReport: String? = null,
    @Json(name = "urlRanking")
    val urlRanking: String? = null,
    @Json(name = "urlRecord")
    val urlRecord: String? = null,
    @Json(name = "urlResultFinal")
    val urlResultFinal: String? = null,
)
