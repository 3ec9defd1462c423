package com.renrovo.sportdatacomponents.olympics.data.models.medals

import com.squareup.moshi.Json

/**
 * Every field defaults to null, so a missing "eventMedals" key still yields an instance.
 */
internal data class EventMedalsListRemote(
    @Json(name = "eventMedals")
    val eventMedals: EventMedalsRemote? = null
)
