/*
 * Holds the medal-standings info block from JSON: a finished-events count and an update time
 * string, both optional.
 */
package com.priritra.olympics.components.data.models.medals

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InfoRemote(
    @Json(name = "finishedEvents") val finishedEvents: Int? = null,
    @Json(name = "lastUpdateOdfTime") val lastUpdateOdfTime: String? = null
)
