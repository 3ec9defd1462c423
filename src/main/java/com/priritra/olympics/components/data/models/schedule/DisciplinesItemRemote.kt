package com.priritra.olympics.components.data.models.schedule

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A data class that contains the schedule information for a discipline
 *
 * @param code The code of the discipline
 * @param liveFlag A flag that indicates if the discipline is currently live
 * @param days The list of days in which the discipline is scheduled
 * @param name The name of the discipline
 */
@JsonClass(generateAdapter = true)
public data class DisciplinesItemRemote(
    @Json(name = "code")
    val code: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "liveFlag")
    val liveFlag: Boolean? = null,
    @Json(name = "days")
    val days: List<DaysItemRemote?>? = null
)
