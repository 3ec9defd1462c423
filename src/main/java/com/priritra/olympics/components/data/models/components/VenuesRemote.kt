/*
 * Wraps the JSON list under "venues"; the list is null when the key is missing.
 */
package com.priritra.olympics.components.data.models.components

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VenuesRemote(
    @Json(name = "venues")
    val venues: List<VenueItemRemote>? = null
)
