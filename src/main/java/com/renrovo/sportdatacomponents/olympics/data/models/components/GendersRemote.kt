/*
 * Wraps the optional list of gender entries found under the JSON key "genders".
 */
package com.renrovo.sportdatacomponents.olympics.data.models.components

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GendersRemote(
    @Json(name = "genders")
    val genders: List<GenderItemRemote>? = null,
)
