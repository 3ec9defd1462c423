/*
 * Holds one entry from a "nocs" list: names, two sort orders and a medal count.
 */
package com.priritra.olympics.components.data.models.components

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All fields are nullable with null defaults. medalCount arrives as a string, not a number.
 */
@JsonClass(generateAdapter = true)
data class NocItemRemote(
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "nameOrder")
    val nameOrder: Int? = null,
    @Json(name = "longNameOrder")
    val longNameOrder: Int? = null,
    @Json(name = "longName")
    val longName: String? = null,
    @Json(name = "medalCount")
    val medalCount: String? = null
)
