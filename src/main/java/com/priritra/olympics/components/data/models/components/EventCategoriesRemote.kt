/*
 * Holds the decoded "eventCategories" list, which is null when the key is missing from the JSON.
 */
package com.priritra.olympics.components.data.models.components

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventCategoriesRemote(
    @Json(name = "eventCategories") val eventCategories: List<EventCategoryItemRemote>? = null
)
