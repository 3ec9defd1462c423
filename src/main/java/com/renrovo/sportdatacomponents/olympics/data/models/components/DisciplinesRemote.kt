/*
 * Holds the decoded list of disciplines, which defaults to null when no value is supplied.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.components

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class DisciplinesRemote(
    @Json(name = "disciplines") val disciplines: List<DisciplineItemRemote>? = null,
)
