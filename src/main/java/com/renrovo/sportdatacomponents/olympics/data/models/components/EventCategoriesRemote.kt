/*
 * Holds the optional list of event categories read from the "eventCategories" JSON key, and
 * defaults to null when that key is absent.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.components

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class EventCategoriesRemote(
    @Json(name = "eventCategories")
    val eventCategories: List<EventCategoryItemRemote>? = null,
)
