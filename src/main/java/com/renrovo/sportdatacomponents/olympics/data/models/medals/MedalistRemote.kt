/*
 * Holds one medalist entry parsed from JSON: a competition code, the list of athletes and an info
 * block, each null when absent.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.medals

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MedalistRemote(

    @Json(name = "competitionCode")
    val competitionCode: String? = null,

    @Json(name = "athletes")
    val athletes: List<AthletesItemRemote>? = null,

    @Json(name = "info")
    val info: InfoRemote? = null
)
