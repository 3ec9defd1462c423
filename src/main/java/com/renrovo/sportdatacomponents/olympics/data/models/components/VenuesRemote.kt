package com.renrovo.sportdatacomponents.olympics.data.models.components

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Container class for venues.
 */
@JsonClass(generateAdapter = true)
data class VenuesRemote(
    @Json(name = "venues")
    val venues: List<VenueItemRemote>? = null,
)
