/*
 * Holds one discipline read from JSON: optional code and name strings and an optional list of
 * days, null when absent.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.schedule

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisciplinesItemRemote(
    @Json(name = "code")
    val code: String? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "days")
    val days: List<DaysItemRemote>? = null
)
