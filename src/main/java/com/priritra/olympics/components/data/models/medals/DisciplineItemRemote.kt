/*
 * Holds one discipline's code and its event items, both null when the JSON omits them.
 */
package com.priritra.olympics.components.data.models.medals

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisciplineItemRemote(
    @Json(name = "disciplineCode") val disciplineCode: String? = null,
    @Json(name = "events") val events: List<EventItemRemote>? = null
)
