/*
 * Carries a finished-event count and an update-time string, both nullable and defaulting to null
 * when absent from the JSON.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.medals

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class InfoRemote(
    @Json(name = "finishedEvents")
    val finishedEvents: Int? = null,
    @Json(name = "lastUpdateOdfTime")
    val lastUpdateOdfTime: String? = null,
)
