/*
 * Holds one gender entry read from JSON, with both name and id optional.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.components

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenderItemRemote(
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "id")
    val id: String? = null
)
