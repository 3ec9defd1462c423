/*
 * Holds one medal count row read by Moshi: gold, silver, bronze and total as nullable Ints plus a
 * type string, each null when its key is absent.
 */
package com.priritra.olympics.components.data.models.medals

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MedalsNumberItemRemote(
    @Json(name = "gold") val gold: Int? = null,
    @Json(name = "total") val total: Int? = null,
    @Json(name = "silver") val silver: Int? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "bronze") val bronze: Int? = null
)
