/*
 * Holds one discipline entry: its name, its id and its nested event list, each defaulting to null
 * when absent.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.components

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class DisciplineItemRemote(
    @Json(name = "name") val name: String? = null,
    @Json(name = "id") val id: String? = null,
    @Json(name = "events") val events: List<EventItemRemote>? = null,
)
