package com.renrovo.sportdatacomponents.olympics.data.models.components

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Model class for Venue items.
 */
@JsonClass(generateAdapter = true)
data class VenueItemRemote(
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "id")
    val id: String? = null,
)
