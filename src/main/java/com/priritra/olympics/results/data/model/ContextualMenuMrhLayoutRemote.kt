/*
 * Models one contextual menu layout from JSON: a title, a country code and a list of
 * ContextualMenuMrhItemRemote items, all nullable.
 */
package com.priritra.olympics.results.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContextualMenuMrhLayoutRemote(
    @Json(name = "title") val title: String? = null,
    @Json(name = "countryCode") val countryCode: String? = null,
    @Json(name = "mrhItems") val mrhItems: List<ContextualMenuMrhItemRemote>? = null,
)
