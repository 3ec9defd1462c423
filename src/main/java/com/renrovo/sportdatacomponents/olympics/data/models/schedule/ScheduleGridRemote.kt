/*
 * Wraps a schedule grid's disciplines list, which is null when the key is absent.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.schedule

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ScheduleGridRemote(

    @Json(name = "disciplines")
    val disciplines: List<DisciplinesItemRemote>? = null
)
