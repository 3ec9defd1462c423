/*
 * Holds one day entry's name and id, each defaulting to null when not supplied.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.components

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class DayItemRemote(
    @Json(name = "name") val name: String? = null,
    @Json(name = "id") val id: String? = null,
)
