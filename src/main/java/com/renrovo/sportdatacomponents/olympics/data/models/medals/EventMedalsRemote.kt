package com.renrovo.sportdatacomponents.olympics.data.models.medals

import com.squareup.moshi.Json

/**
 * A missing or null "disciplines" array leaves the list null rather than empty.
 */
internal data class EventMedalsRemote(
    @Json(name = "disciplines")
    val disciplines: List<DisciplineItemRemote>? = null
)
