/*
 * Models one medal-winner entry of a JSON response, with its event, discipline, competitor and
 * medal fields; Moshi decodes it through the generated adapter requested below, matching keys by
 * their @Json names.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.medals

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All thirteen properties are nullable with null defaults, so any subset of keys may be absent;
 * the adapter looks up the constructor by these parameter types in this exact order.
 */
@JsonClass(generateAdapter = true)
data class MedalWinnersItemRemote(
    @param:Json(name = "date") val date: String? = null,
    @param:Json(name = "eventCategory") val eventCategory: String? = null,
    @param:Json(name = "extraData") val extraData: Map<String, String>? = null,
    @param:Json(name = "official") val official: Boolean? = null,
    @param:Json(name = "competitorDisplayName") val competitorDisplayName: String? = null,
    @param:Json(name = "competitorType") val competitorType: String? = null,
    @param:Json(name = "competitorOrder") val competitorOrder: Int? = null,
    @param:Json(name = "eventCode") val eventCode: String? = null,
    @param:Json(name = "medalType") val medalType: String? = null,
    @param:Json(name = "eventDescription") val eventDescription: String? = null,
    @param:Json(name = "competitorCode") val competitorCode: String? = null,
    @param:Json(name = "disciplineCode") val disciplineCode: String? = null,
    @param:Json(name = "eventOrder") val eventOrder: Int? = null
)
