/*
 * Holds an event's optional name and id, taken from the "name" and "id" JSON keys; a missing key
 * leaves its field null.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.components

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class EventItemRemote(
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "id")
    val id: String? = null,
)
