/*
 * Models a response holding a response code, a message, a remaining-seconds count, a row count and
 * a list of nullable DataItem entries, each read from a capitalized JSON key. Every property
 * defaults to null, so an absent key leaves it null.
 */
package com.priritra.olympics.components.data.models.resultsUrl

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class ResultsPageAlertsResponse(
    @Json(name = "ResponseCode")
    val responseCode: Int? = null,

    @Json(name = "Message")
    val message: String? = null,

    @Json(name = "ValidityTokenRemainingSeconds")
    val validityTokenRemainingSeconds: Int? = null,

    @Json(name = "TotalRows")
    val totalRows: Int? = null,

    @Json(name = "Data")
    val data: List<DataItem?>? = null,
)
