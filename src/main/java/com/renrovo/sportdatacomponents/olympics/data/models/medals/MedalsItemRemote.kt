/*
 * Holds one medal entry parsed from JSON: date, medal type, event and discipline details, an
 * official flag and a map of extra string data.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.medals

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so an absent key and a JSON null end up the same.
 */
@JsonClass(generateAdapter = true)
data class MedalsItemRemote(

    @Json(name = "date")
    val date: String? = null,

    @Json(name = "extraData")
    val extraData: Map<String, String>? = null,

    @Json(name = "medalType")
    val medalType: String? = null,

    @Json(name = "eventName")
    val eventName: String? = null,

    @Json(name = "official")
    val official: Boolean? = null,

    @Json(name = "event")
    val event: String? = null,

    @Json(name = "category")
    val category: String? = null,

    @Json(name = "disciplineCode")
    val disciplineCode: String? = null,

    @Json(name = "disciplineName")
    val disciplineName: String? = null
)
