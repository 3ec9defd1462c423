/*
 * Carries one medal event from JSON as six nullable properties bound to keys of the same names,
 * each defaulting to null, and is marked for a dedicated Moshi adapter.
 */
package com.priritra.olympics.components.data.models.schedule

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MedalEventsItemRemote(
    @Json(name = "eventId") val eventId: String? = null,
    @Json(name = "eventName") val eventName: String? = null,
    @Json(name = "eventUnitName") val eventUnitName: String? = null,
    @Json(name = "eventOrder") val eventOrder: Int? = null,
    @Json(name = "medalFlag") val medalFlag: Int? = null,
    @Json(name = "startDate") val startDate: String? = null,
)
