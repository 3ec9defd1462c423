/*
 * Top-level wrapper holding an optional list of disciplines, null when the JSON lacks it.
 */
package com.priritra.olympics.components.data.models.components

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisciplinesRemote(
    @Json(name = "disciplines")
    val disciplines: List<DisciplineItemRemote>? = null
)
