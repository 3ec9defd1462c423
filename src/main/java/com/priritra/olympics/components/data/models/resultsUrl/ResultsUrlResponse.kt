/*
 * Holds one results-URL response as five optional properties, each mapped to a capitalized JSON
 * key and defaulting to null, with a Moshi-generated adapter.
 */
package com.priritra.olympics.components.data.models.resultsUrl

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResultsUrlResponse(
    @Json(name = "ResponseCode")
    val responseCode: Int? = null,
    @Json(name = "Message")
    val message: String? = null,
    @Json(name = "ValidityTokenRemainingSeconds")
    val validityTokenRemainingSeconds: Int? = null,
    @Json(name = "TotalRows")
    val totalRows: Int? = null,
    @Json(name = "Data")
    val `data`: Data? = null,
)
