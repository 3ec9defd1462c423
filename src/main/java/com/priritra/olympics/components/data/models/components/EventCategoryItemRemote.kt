/*
 * Holds one event category's name and id, each null when that key is absent.
 */
package com.priritra.olympics.components.data.models.components

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventCategoryItemRemote(
    @Json(name = "name") val name: String? = null,
    @Json(name = "id") val id: String? = null
)
