/*
 * Holds event info and a list of disciplines read by Moshi; either missing key leaves its property
 * null.
 */
package com.priritra.olympics.components.data.models.medals

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class EventMedalsRemote(
    @Json(name = "eventInfo")
    val eventInfo: EventInfoRemote? = null,
    @Json(name = "disciplines")
    val disciplines: List<DisciplineItemRemote>? = null
)
