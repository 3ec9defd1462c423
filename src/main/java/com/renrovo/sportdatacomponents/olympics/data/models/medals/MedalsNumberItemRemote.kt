/*
 * Holds one set of medal counts (gold, silver, bronze and total) plus a type string, each null
 * when its JSON key is absent or null.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.medals

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MedalsNumberItemRemote(
    @Json(name = "gold")
    val gold: Int? = null,
    @Json(name = "total")
    val total: Int? = null,
    @Json(name = "silver")
    val silver: Int? = null,
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "bronze")
    val bronze: Int? = null
)
