/*
 * Wraps an optional eventMedals object for Moshi decoding; a missing key leaves it null.
 */
package com.priritra.olympics.components.data.models.medals

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class EventMedalsListRemote(
    @Json(name = "eventMedals")
    val eventMedals: EventMedalsRemote? = null
)
