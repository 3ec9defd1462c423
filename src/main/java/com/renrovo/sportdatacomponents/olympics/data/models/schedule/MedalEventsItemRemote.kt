/*
 * Holds one medal event read from JSON, with three strings and an order number; each property is
 * nullable and null when its key is missing.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.schedule

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class MedalEventsItemRemote(
    @Json(name = "eventId") val eventId: String? = null,
    @Json(name = "eventName") val eventName: String? = null,
    @Json(name = "eventUnitName") val eventUnitName: String? = null,
    @Json(name = "eventOrder") val eventOrder: Int? = null,
)
