/*
 * Describes one discipline with an optional name, id and list of events, all null unless the JSON
 * provides them.
 */
package com.priritra.olympics.components.data.models.components

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisciplineItemRemote(
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "events")
    val events: List<EventItemRemote>? = null
)
