/*
 * Holds the decoded schedule payload: a single optional disciplines list, null when the JSON omits
 * it.
 */
package com.priritra.olympics.components.data.models.schedule

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScheduleGridRemote(

    @Json(name = "disciplines") val disciplines: List<DisciplinesItemRemote>? = null
)
