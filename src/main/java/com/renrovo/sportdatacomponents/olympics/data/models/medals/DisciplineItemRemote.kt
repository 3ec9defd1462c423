/*
 * Pairs a discipline code with its events; both are nullable and default to null.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.medals

import com.squareup.moshi.Json

data class DisciplineItemRemote(
    @Json(name="disciplineCode")
    val disciplineCode: String? = null,
    @Json(name="events")
    val events: List<EventItemRemote>? = null
)
