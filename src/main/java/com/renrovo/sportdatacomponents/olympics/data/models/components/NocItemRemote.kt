/*
 * Holds one NOC entry from JSON: id, name and longName strings plus the integers nameOrder and
 * longNameOrder, all optional.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.components

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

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
    val longName: String? = null
)
